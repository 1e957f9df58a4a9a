/*
 * Holds a machine's per-slot IO settings, works out which modes those settings make usable, and
 * keeps a count for each mode of how many users have it active. Settings use the encoding of input
 * and output below, and compatible passes the per-slot check on to SlotIO.
 */
package melsatra.xycraft.machines.gui;

import java.util.HashSet;

public class SlotIOList
{
    private int[] slotSettings;
    private int[] activeIOs = new int[SlotIO.values().length];
    private HashSet usableIOs = new HashSet<SlotIO>();

    public SlotIOList(int[] slotSettings)
    {
        this.slotSettings = slotSettings;
        // Tracks the highest input and output numbers; for example, settings {2, 4, 3} give maxIn
        // 2 and maxOut 1, so ANY, ALLIN, ALLOUT, IN1 and IN2 are usable but OUT1 and OUT2 are not.
        int maxIn = 0, maxOut = 0;
        for(int i : slotSettings) {
            int v = i >> 1;
            if ((i&1) == 0) maxIn = Math.max(v, maxIn);
            else maxOut = Math.max(v, maxOut);
        }

        usableIOs.add(SlotIO.ANY);
        if(maxIn > 0) usableIOs.add(SlotIO.ALLIN);
        if(maxOut > 0) usableIOs.add(SlotIO.ALLOUT);
        if(maxIn >= 2) {
            usableIOs.add(SlotIO.IN1);
            usableIOs.add(SlotIO.IN2);
        }
        if(maxOut >= 2) {
            usableIOs.add(SlotIO.OUT1);
            usableIOs.add(SlotIO.OUT2);
        }
    }

    public void addIO(SlotIO io)
    {
        // Counts rather than flags, so a mode stays active until each addIO has been matched by a
        // remIO.
        activeIOs[io.ordinal()]++;
    }

    public void remIO(SlotIO io)
    {
        activeIOs[io.ordinal()]--;
    }

    public boolean canUseIO(SlotIO io)
    {
        return usableIOs.contains(io);
    }

    // slot settings keep the IO number in the upper bits and the output flag in bit 0
    public static int input(int inputNo)
    {
        return inputNo<<1;
    }

    public static int output(int outputNo)
    {
        return (outputNo<<1)|1;
    }

    public boolean isIOactive(SlotIO io, int slot)
    {
        return activeIOs[io.ordinal()] > 0 && compatible(io, slot);
    }

    public boolean isIOactive(SlotIO io)
    {
        return activeIOs[io.ordinal()] > 0;
    }

    public boolean compatible(SlotIO io, int slot)
    {
        // The slot must be a valid index into slotSettings.
        return io.compatible(slotSettings[slot]);
    }
}
