package melsatra.util;

import net.minecraftforge.liquids.LiquidStack;

/**
 * Liquid helpers.
 */
public class UtilLiquid
{
    /**
     * Same liquid (id and meta); amounts are not compared. Two nulls are equal.
     */
    public static boolean areLiquidStacksEqual(LiquidStack a, LiquidStack b)
    {
        if (a == null || b == null)
            return a == b;
        return a.itemID == b.itemID && a.itemMeta == b.itemMeta;
    }
}
