package melsatra.xycraft.api.liquid;

import net.minecraftforge.liquids.LiquidStack;

import unnamed.ym;

/**
 * A block that offers liquid to an adjacent tank valve each valve tick.
 */
public interface ILiquidSource
{
    /**
     * The liquid offered at the position, or null for none.
     */
    LiquidStack getLiquid(ym access, int x, int y, int z);
}
