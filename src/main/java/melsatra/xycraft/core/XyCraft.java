package melsatra.xycraft.core;

import codechicken.xycraftcopy.core.packet.PacketCustom;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import net.minecraftforge.common.MinecraftForge;

import melsatra.xycraft.api.energy.PowerRequestHandler;
import melsatra.xycraft.core.handler.ProxyCore;
import melsatra.xycraft.core.plugin.PluginHandler;
import melsatra.xycraft.core.plugin.PluginHandlerForestry;
import melsatra.xycraft.core.plugin.PluginHandlerIC2;
import melsatra.xycraft.core.plugin.PluginHandlerRailcraft;
import melsatra.xycraft.core.plugin.PluginHandlerThermalExpansion;

import unnamed.tj;

/**
 * The core mod. It loads before the world and machines mods, so the config, the creative tabs and
 * the core packet channel are ready when their preInit runs.
 */
@Mod (modid = "XyCraft", name = "XyCraft", version = "@VERSION@", acceptedMinecraftVersions = "[1.4.7,)")
@NetworkMod (clientSideRequired = true, serverSideRequired = false, tinyPacketHandler = PacketCustom.CustomTinyPacketHandler.class)
public class XyCraft
{
    @Mod.Instance ("XyCraft")
    public static XyCraft instance;
    // Static so it can be read both as XyCraft.proxy and as XyCraft.instance.proxy.
    @SidedProxy (clientSide = "melsatra.xycraft.core.handler.ProxyClientCore", serverSide = "melsatra.xycraft.core.handler.ProxyCore")
    public static ProxyCore proxy;
    public static Logger logger = Logger.getLogger("XyCraft");
    // Block constructors read this tab, so it exists from class load on.
    public static XyCreativeTab tabBlocks = new XyCreativeTab("xyBlocks");
    public static tj tabItems = new XyCreativeTab("xyItems");
    public static List<PluginHandler> plugins = new ArrayList<PluginHandler>();

    @Mod.PreInit
    public void preInit(FMLPreInitializationEvent event)
    {
        XyConfig.load(new File(event.getModConfigurationDirectory(), "XyCraft.cfg"));
        proxy.registerPacketHandler();
        proxy.registerTickHandler();
        // Pays power requests from equipment out of the player's power sources, on both sides.
        MinecraftForge.EVENT_BUS.register(new PowerRequestHandler());
    }

    @Mod.Init
    public void init(FMLInitializationEvent event)
    {
        LanguageRegistry.instance().addStringLocalization("itemGroup.xyBlocks", "XyCraft Blocks");
        LanguageRegistry.instance().addStringLocalization("itemGroup.xyItems", "XyCraft Items");
        plugins.add(new PluginHandlerIC2());
        plugins.add(new PluginHandlerForestry());
        plugins.add(new PluginHandlerRailcraft());
        plugins.add(new PluginHandlerThermalExpansion());
    }

    @Mod.PostInit
    public void postInit(FMLPostInitializationEvent event)
    {
        // Recipes that use other mods' items are added only for the mods that are present.
        for(PluginHandler plugin : plugins)
        {
            plugin.load();
        }
        XyConfig.save();
    }
}
