/*
 * Builds a three-by-three block with second arguments 0 to 8, a tenth entry at 134, 42 that
 * accepts only IItemUpgradable items, then 36 entries from bindPlayerInventory. b routes
 * shift-transfers between these groups by index, and a accepts every player.
 */
package melsatra.xycraft.machines.gui;

import melsatra.xycraft.api.equipment.IItemUpgradable;

import unnamed.qw;
import unnamed.qx;
import unnamed.rq;
import unnamed.sr;
import unnamed.ur;

public class ContainerCutter extends rq {

    public ContainerCutter(qw inventoryPlayer) {
        // The second argument i*3 + j walks 0 to 8 row by row. x is 62, 80 or 98, and y is 24, 42
        // or 60.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                a(new sr(inventoryPlayer, i * 3 + j, 62 + j * 18, 24 + i * 18)); // Input
            }
        }

        a(new sr(inventoryPlayer, 9, 134, 42) {

            @Override
            public boolean a(ur itemstack) {
                // Only stacks whose b() is an IItemUpgradable pass this check.
                return itemstack.b() instanceof IItemUpgradable;
            }
        }); // Upgrade Card

        bindPlayerInventory(inventoryPlayer);
    }

    protected void bindPlayerInventory(qw inventoryPlayer) {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // The second argument j + i*9 + 9 gives 9 to 35, on rows at y 93, 111 and 129.
                a(new sr(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 93 + i * 18));
            }
        }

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
            // Indices 0 to 9 go to 10 to 46 from the end. Any other index is first tested with
            // a(0).a and then goes to 0 to 9.
            if (slotIndex <= 9) {
                if (!a(stack, 10, 46, true)) {
                    return null;
                }
            } else {
                if (!a(0).a(stack)) {
                    return null;
                }

                if (!a(stack, 0, 9, true)) {
                    return null;
                }
            }

            // An emptied stack clears the source; a partial move calls e() instead.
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
