package melsatra.xycraft.world.item;

import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraftforge.liquids.LiquidDictionary;
import net.minecraftforge.liquids.LiquidStack;

import unnamed.ur;

/**
 * The world liquids as metadata of one item, each also in Forge's liquid dictionary under its
 * name.
 */
public class ItemLiquid extends ItemWorld
{
    /**
     * Liquid names by metadata.
     */
    public static final String[] names = {"Nitrogen"};

    public ItemLiquid(int id)
    {
        super(id, 0);
        a(true);
    }

    /**
     * The metadata of the named liquid, or -1 for an unknown name.
     */
    public static int getMeta(String name)
    {
        for (int i = 0; i < names.length; i++)
            if (names[i].equals(name))
                return i;
        return -1;
    }

    /**
     * Names each liquid and puts it (1000 mB) in the liquid dictionary.
     */
    public void registerLiquids()
    {
        for (int meta = 0; meta < names.length; meta++)
        {
            LanguageRegistry.addName(new ur(this, 1, meta), "Liquid " + names[meta]);
            LiquidDictionary.getOrCreateLiquid(names[meta], new LiquidStack(cj, 1000, meta));
        }
    }
}
