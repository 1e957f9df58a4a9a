// Stand-in for Forge's ILiquidTank (one tank: its liquid, capacity, fill and drain).
package net.minecraftforge.liquids;

public interface ILiquidTank
{
    LiquidStack getLiquid();

    int getCapacity();

    /** Returns the amount filled (or that would be, when doFill is false). */
    int fill(LiquidStack resource, boolean doFill);

    /** Returns what was drained (or would be), null when nothing. */
    LiquidStack drain(int maxDrain, boolean doDrain);
}
