/*
 * Builds two entries on the player object at x 133 (y 24 and 60), then 36 more from
 * bindPlayerInventory. b routes shift-transfers by index between those first two and the rest, and
 * a accepts every player.
 */
package melsatra.xycraft.machines.gui;

import codechicken.xycraftcopy.core.inventory.ContainerExtended;

import unnamed.qw;
import unnamed.qx;
import unnamed.sr;
import unnamed.ur;

public class ContainerCoolingChamber extends ContainerExtended {
    public ContainerCoolingChamber(qw inventoryPlayer) {
        a(new sr(inventoryPlayer, 0, 133, 24)); // Input
        a(new sr(inventoryPlayer, 1, 133, 60)); // Output

        bindPlayerInventory(inventoryPlayer);
    }

    @Override
    protected void bindPlayerInventory(qw inventoryPlayer) {
        // Three rows of nine. The second argument j + i*9 + 9 runs 9 to 35 row by row, x steps 18
        // from 8, and y is 93, 111 or 129.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                a(new sr(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 93 + i * 18));
            }
        }

        // One more row with second argument 0 to 8 at y 151, below the grid.
        for (int i = 0; i < 9; i++) {
            a(new sr(inventoryPlayer, i, 8 + i * 18, 151));
        }
    }

    @Override
    public ur b(qx player, int slotIndex) {
        ur transferredStack = null;
        sr tSlot = (sr) c.get(slotIndex);
        if (tSlot != null && tSlot.d()) {
            ur stack = tSlot.c();
            transferredStack = stack.l();
            // Indices 0 and 1 go to the range 2 to 38 from the end. Any other index must first
            // pass a(0).a, then goes to 0 to 1.
            if (slotIndex <= 1) {
                if (!a(stack, 2, 38, true)) {
                    return null;
                }
            } else {
                if (!a(0).a(stack)) {
                    return null;
                }
                if (!a(stack, 0, 1, true)) {
                    return null;
                }
            }

            // A count of 0 means the whole stack moved, so the source is set to null; otherwise
            // e() is called on it.
            if (stack.a == 0) {
                tSlot.c(null);
            } else {
                tSlot.e();
            }
        }
        return transferredStack;
    }

    @Override
    public boolean a(qx player) {
        return true;
    }
}
