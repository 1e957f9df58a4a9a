/*
 * Result slot that refuses every stack offered to it and calls cont.slotChanged(g) before the base
 * a(qx, ur).
 */
package melsatra.xycraft.machines.gui;

import melsatra.xycraft.machines.block.TileEngineeringTable;

import unnamed.la;
import unnamed.qx;
import unnamed.sr;
import unnamed.ur;

public class SlotEngineerResult extends sr
{
    TileEngineeringTable tileTable;
    ContainerEngineeringTable cont;

    public SlotEngineerResult(ContainerEngineeringTable cont, la inventory, int slotIndex, int xPos, int yPos)
    {
        super(inventory, slotIndex, xPos, yPos);
        this.tileTable = (TileEngineeringTable) inventory;
        this.cont = cont;
    }

    @Override
    public boolean a(ur stack)
    {
        // Always false, whatever stack is offered.
        return false;
    }

    @Override
    public void a(qx player, ur stack)
    {
        // Notifies the container before the base handling.
        cont.slotChanged(g);
        super.a(player, stack);
    }
}
