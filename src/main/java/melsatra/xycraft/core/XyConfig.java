package melsatra.xycraft.core;

import codechicken.xycraftcopy.core.colour.Colour;
import codechicken.xycraftcopy.core.colour.ColourRGBA;
import codechicken.xycraftcopy.core.config.ConfigFile;

import java.io.File;

/**
 * Options shared by the XyCraft mods. The core loads them in its preInit, before the world and
 * machines mods start.
 */
public class XyConfig
{
    public static ConfigFile config;
    public static boolean enableMachines = true;
    // Set before any machine class reads it: ItemUpgradeData copies it in its static initialiser.
    public static Colour machineColor = new ColourRGBA(0x3CB4FFFF);
    public static int highlightId = 0;
    public static boolean HDTextures = false;
    public static boolean particles = true;

    public static void load(File file)
    {
        config = new ConfigFile(file);
        enableMachines = config.getTag("enableMachines").getBooleanValue(true);
        machineColor = new ColourRGBA(config.getTag("machineColor").getHexValue(0x3CB4FFFF));
        // One of the 16 rows of the multiblock highlight texture.
        highlightId = config.getTag("highlightId").getIntValue(0) & 15;
        HDTextures = config.getTag("HDTextures").getBooleanValue(false);
        particles = config.getTag("particles").getBooleanValue(true);
    }

    public static void save()
    {
        if(config != null)
        {
            config.save();
        }
    }
}
