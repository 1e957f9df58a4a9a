/*
 * Slot that accepts only IItemUpgradable items while the table's other slots are empty, and calls
 * cont.slotChanged before the base e().
 */
package melsatra.xycraft.machines.gui;

import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.block.TileEngineeringTable;

import unnamed.la;
import unnamed.sr;
import unnamed.ur;

/**
 * Special slot for the upgradable item
 *
 */

public class SlotEngiUpgradable extends sr
{
    TileEngineeringTable tileTable;
    ContainerEngineeringTable cont;

    public SlotEngiUpgradable(ContainerEngineeringTable cont, la inventory, int slotIndex, int xPos, int yPos)
    {
        super(inventory, slotIndex, xPos, yPos);
        this.tileTable = (TileEngineeringTable) inventory;
        this.cont = cont;
    }

    @Override
    public int a()
    {
        // Returns 1, where SlotEngineeringTable returns 1 or 64 depending on upgradeMode.
        return 1;
    }

    @Override
    public boolean a(ur item)
    {
        // Accepts only when item.b() is IItemUpgradable and cont.a(i).c() is null for every i from
        // 0 to 7.
        if (item.b() instanceof IItemUpgradable)
        {
            //Nothing else in table
            for (int i = 0; i < 8; i++)
                if (cont.a(i).c() != null)
                    return false;
            return true;
        }
        return false;
    }

    @Override
    public void e()
    {
        // The container is told before the base e() runs.
        cont.slotChanged(g);
        super.e();
    }
}
