/*
 * Registers the world blocks under the "world.blocks" config tag with IDs based at 1380, then, in
 * init, names all ten xychoridite metadata values and puts the five plain colours in the Forge ore
 * dictionary. init reads the xychoridite field that register assigns, so it relies on register
 * having run first. The colours table is shared with ItemBlockXychoridite, which builds its name
 * keys from it.
 */
package melsatra.xycraft.world;

import codechicken.xycraftcopy.core.config.ConfigTag;

import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraftforge.oredict.OreDictionary;

import melsatra.xycraft.core.TemplateItems;
import melsatra.xycraft.core.XyConfig;
import melsatra.xycraft.core.XyCraftRegistry;
import melsatra.xycraft.world.block.BlockCrystal;
import melsatra.xycraft.world.block.BlockXychoridite2;
import melsatra.xycraft.world.item.ItemBlockXychoridite;

import unnamed.amq;
import unnamed.ur;

public class XyCraftWorldBlocks extends TemplateItems
{
    public static ConfigTag config;

    public static amq xychoridite;
    public static amq crystal;

    /**
     * Colour names by metadata 0-4, the same order as XyReferences.xyColors.
     */
    public static final String[] colours = {"Blue", "Green", "Red", "Dark", "Light"};

    @Override
    public void register(XyCraftRegistry registry)
    {
        // World block IDs sit just below the machines' (base 1400).
        config = XyConfig.config.getTag("world.blocks").useBraces().setSortMode(1).setBaseID(1380);

        // No display name is passed for xychoridite; init names each of its ten metadata values
        // instead.
        xychoridite = registry.registerBlock(BlockXychoridite2.class, ItemBlockXychoridite.class, config, "xychoridite", null, 35);
        crystal = registry.registerBlock(BlockCrystal.class, config, "crystal", "Xy Crystal", 37);
    }

    @Override
    public void init()
    {
        // Metadata 0-4 is plain xychoridite and 5-9 the reinforced form of the same colours.
        for (int meta = 0; meta < 10; meta++)
        {
            // meta % 5 maps both halves onto the same colour: meta 7 gives colours[2], "Red", and
            // the name "Reinforced Red Xychoridite".
            String colour = colours[meta % 5];
            LanguageRegistry.addName(new ur(xychoridite, 1, meta), (meta < 5 ? "" : "Reinforced ") + colour + " Xychoridite");
            // Only the plain forms get ore-dictionary entries, e.g. meta 1 as "xychoriditeGreen";
            // the reinforced ones get none.
            if (meta < 5)
                OreDictionary.registerOre("xychoridite" + colour, new ur(xychoridite, 1, meta));
        }
    }
}
