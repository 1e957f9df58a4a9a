/*
 * Adapts a SlotIOList to MappedInventoryAccess for one fixed mode: a slot is accessible only when
 * the list finds that mode compatible with the slot's setting.
 */
package melsatra.xycraft.machines.gui;

import codechicken.xycraftcopy.core.inventory.MappedInventoryAccess;

public class SlotIOAccess implements MappedInventoryAccess.InventoryAccessor
{
    private SlotIOList slotIOList;
    private SlotIO mode;

    public SlotIOAccess(SlotIOList slotIOList, SlotIO mode)
    {
        this.slotIOList = slotIOList;
        this.mode = mode;
    }

    @Override
    public boolean canAccessSlot(int slot)
    {
        return slotIOList.compatible(getMode(), slot);
    }

    public SlotIO getMode()
    {
        return mode;
    }
}
