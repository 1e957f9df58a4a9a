package melsatra.xycraft.world;

import codechicken.xycraftcopy.core.config.ConfigTag;

import melsatra.xycraft.core.TemplateItems;
import melsatra.xycraft.core.XyConfig;
import melsatra.xycraft.core.XyCraftRegistry;
import melsatra.xycraft.world.item.ItemLiquid;
import melsatra.xycraft.world.item.ItemWorld;

import unnamed.up;

public class XyCraftWorldItems extends TemplateItems
{
    public static ConfigTag config;

    /**
     * One item for every world liquid; the liquid is the metadata (ItemLiquid.getMeta).
     */
    public static up liquids;
    /**
     * Fertiliser: the gauntlet's farm manager uses it when no bone meal is carried.
     */
    public static up sulfurGoo;

    @Override
    public void register(XyCraftRegistry registry)
    {
        config = XyConfig.config.getTag("world.items").useBraces().setSortMode(1).setBaseID(24380);

        liquids = registry.registerItem(ItemLiquid.class, config, "liquids", null);
        sulfurGoo = registry.registerItem(ItemWorld.class, config, "sulfurGoo", "Sulfur Goo", 1);
    }

    @Override
    public void init()
    {
        ((ItemLiquid) liquids).registerLiquids();
    }
}
