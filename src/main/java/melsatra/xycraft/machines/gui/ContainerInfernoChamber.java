/*
 * Builds a three-by-three block of entries with second arguments 0 to 8, then 36 player entries. b
 * moves stacks between the block and the rest by index, and a accepts every player.
 */
package melsatra.xycraft.machines.gui;

import codechicken.xycraftcopy.core.inventory.ContainerExtended;

import unnamed.qw;
import unnamed.qx;
import unnamed.sr;
import unnamed.ur;

public class ContainerInfernoChamber extends ContainerExtended {
    public ContainerInfernoChamber(qw inventoryPlayer) {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // The second argument i*3 + j gives 0 to 8; x is 35, 53 or 71, and y is 24, 42 or
                // 60.
                a(new sr(inventoryPlayer, i * 3 + j, 35 + j * 18, 24 + i * 18)); // Input
            }
        }

        bindPlayerInventory(inventoryPlayer);
    }

    @Override
    protected void bindPlayerInventory(qw inventoryPlayer) {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // The second argument j + i*9 + 9 gives 9 to 35, with a final row of 0 to 8 at y
                // 151.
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
        // When tSlot is null or d() is false, nothing moves and null is returned.
        if (tSlot != null && tSlot.d()) {
            ur stack = tSlot.c();
            // This copy from l() is what b returns once the merge succeeds.
            transferredStack = stack.l();
            // Indices 0 to 8 merge into 9 up to 45, from the end.
            if (slotIndex <= 8) {
                if (!a(stack, 9, 45, true)) {
                    return null;
                }
            } else {
                // Other indices merge into indices 0 to 8 only if a(0) accepts the stack.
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
