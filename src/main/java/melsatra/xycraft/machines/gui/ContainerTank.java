/*
 * Mirrors the first tank of a MultiTank by registering a PositionedTankSync and a SlotIOSync as
 * sync variables. It adds a SlotLiquidContainer at index 0 and a SlotOutput at 1 before the player
 * inventory at 8, 93.
 */
package melsatra.xycraft.machines.gui;

import melsatra.xycraft.machines.block.multiblock.MultiTank;

import unnamed.qw;
import unnamed.ur;

public class ContainerTank extends ContainerXycraft {

    public PositionedTankSync tank;

    public ContainerTank(qw inventoryPlayer, MultiTank multiTank) {
        tank = new PositionedTankSync(multiTank.getTanks()[0]);
        addSyncVar(tank);
        addSyncVar(new SlotIOSync(multiTank));

        a(new SlotLiquidContainer(multiTank, 0, 98, 47));
        a(new SlotOutput(multiTank, 1, 151, 47));

        bindPlayerInventory(inventoryPlayer, 8, 93);
    }

    @Override
    public boolean doMergeStackAreas(int slotno, ur itemstack) {
        // Indices 0 and 1 go to 2 to 38 from the end. Any other index goes only to 0, and only if
        // a(0).a accepts it.
        if (slotno <= 1) {
            return a(itemstack, 2, 38, true);
        } else {
            if (a(0).a(itemstack)) {
                return a(itemstack, 0, 1, true);
            } else {
                return false;
            }
        }
    }
}
