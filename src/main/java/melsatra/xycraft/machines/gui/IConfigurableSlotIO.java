package melsatra.xycraft.machines.gui;

import unnamed.la;

/**
 * If your inventory implements this method, you get the IO menu.
 */
public interface IConfigurableSlotIO extends la
{
    /**
     * Returns the SlotIOList behind this inventory's IO menu.
     */
    public SlotIOList getSlotIO();
}
