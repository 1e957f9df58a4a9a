// Stand-in for Forge's LiquidDictionary (liquid names -> liquid).
package net.minecraftforge.liquids;

import java.util.HashMap;
import java.util.Map;

public class LiquidDictionary
{
    private static final Map<String, LiquidStack> liquids = new HashMap<String, LiquidStack>();

    /** Registers the liquid under the name unless the name is taken; returns a copy of the registered one, with the given amount. */
    public static LiquidStack getOrCreateLiquid(String name, LiquidStack liquid)
    {
        LiquidStack known = liquids.get(name);
        if (known == null)
        {
            known = liquid.copy();
            liquids.put(name, known);
        }
        LiquidStack out = known.copy();
        out.amount = liquid.amount;
        return out;
    }

    public static LiquidStack getLiquid(String name, int amount)
    {
        LiquidStack known = liquids.get(name);
        if (known == null)
        {
            return null;
        }
        LiquidStack out = known.copy();
        out.amount = amount;
        return out;
    }
}
