/*
 * Adds no entries of its own, only those from bindPlayerInventory at offset 8, 93, and answers
 * every doMergeStackAreas call with false.
 */
package melsatra.xycraft.machines.gui;

import codechicken.xycraftcopy.core.inventory.ContainerExtended;

import unnamed.qw;
import unnamed.ur;

public class ContainerCrusher extends ContainerExtended {

    public ContainerCrusher(qw inventoryPlayer) {
        bindPlayerInventory(inventoryPlayer, 8, 93);
    }

    @Override
    public boolean doMergeStackAreas(int slotno, ur itemstack) {
        return false;
    }
}
