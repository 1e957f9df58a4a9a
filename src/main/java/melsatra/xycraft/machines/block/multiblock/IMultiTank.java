/*
 * Liquid storage spread over a multiblock: exposes its positioned tanks, finds tanks by position
 * and liquid, and fills or drains through a given position and side.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.vec.BlockCoord;

import net.minecraftforge.liquids.LiquidStack;

public interface IMultiTank {

    public PositionedLiquidTank[] getTanks();

    public PositionedLiquidTank.PositionedTankInterface getTank(BlockCoord pos, LiquidStack resource);

    public PositionedLiquidTank.PositionedTankInterface[] getTanks(BlockCoord pos);

    public int fill(BlockCoord from, int side, LiquidStack resource, boolean doFill);

    public LiquidStack drain(BlockCoord from, int side, int maxDrain, boolean doDrain);


}
