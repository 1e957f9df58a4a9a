package melsatra.xycraft.api.liquid;

import unnamed.ym;

/**
 * A block that takes liquid from an adjacent tank valve each valve tick.
 */
public interface ILiquidVoid
{
    /**
     * The amount the valve drains into the block per tick.
     */
    int getDrainAmount(ym access, int x, int y, int z);
}
