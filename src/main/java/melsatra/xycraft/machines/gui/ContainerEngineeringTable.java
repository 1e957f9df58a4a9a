/*
 * Ties a TileEngineeringTable to a crafting screen. Table indices 0 to 8 are a SlotEngiUpgradable
 * at 0, SlotEngineeringTable entries at 1 to 7, and a SlotEngineerResult at 8, followed by the
 * player's 36. slotChanged branches on those numbers: it copies upgrades out of the item at 0,
 * writes matrix changes back into it, or recomputes table[8] through EngineeringCraftingManager.
 * The overridden merge and b handle shift-transfers, and the click override blocks index 0 while
 * the matrix holds items.
 */
package melsatra.xycraft.machines.gui;

import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.block.TileEngineeringTable;
import melsatra.xycraft.machines.manager.EngineeringCraftingManager;
import melsatra.xycraft.machines.manager.EngineeringRecipe;

import unnamed.qw;
import unnamed.qx;
import unnamed.rq;
import unnamed.sr;
import unnamed.ur;

public class ContainerEngineeringTable extends rq {

    /**
     * Passed to every table entry built below; slotChanged and updateResult read and write its
     * table array directly.
     */
    protected TileEngineeringTable tileTable;

    public ContainerEngineeringTable(qw invPlayer, TileEngineeringTable tileTable) {
        this.tileTable = tileTable;

        // Third arguments 0 to 8 index the tile, and b and slotChanged rely on 0, 1 to 7 and 8
        // keeping these roles.
        a(new SlotEngiUpgradable(this, tileTable, 0, 14, 58));

        a(new SlotEngineeringTable(this, tileTable, 1, 80, 29));
        a(new SlotEngineeringTable(this, tileTable, 2, 106, 44));
        a(new SlotEngineeringTable(this, tileTable, 3, 106, 74));
        a(new SlotEngineeringTable(this, tileTable, 4, 80, 89));
        a(new SlotEngineeringTable(this, tileTable, 5, 54, 74));
        a(new SlotEngineeringTable(this, tileTable, 6, 54, 44));
        a(new SlotEngineeringTable(this, tileTable, 7, 80, 59));

        a(new SlotEngineerResult(this, tileTable, 8, 148, 58));

        bindPlayerInventory(invPlayer);
    }

    @Override
    public boolean a(qx player) {
        // Whether the player may keep using this is left to tileTable.a_.
        return tileTable.a_(player);
    }

    protected void bindPlayerInventory(qw inventoryPlayer) {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 9; j++) {
                // The second argument j + i*9 + 9 gives 9 to 35. The rows sit at y 119, 137 and
                // 155, lower than in the other containers to fit the taller screen.
                a(new sr(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 119 + i * 18));
            }
        }

        for (int i = 0; i < 9; i++) {
            a(new sr(inventoryPlayer, i, 8 + i * 18, 177));
        }
    }

    @Override
    protected boolean a(ur itemStack, int minIndex, int maxIndex, boolean inverseDirection) {
        boolean successful = false;
        int currentIndex = inverseDirection ? maxIndex - 1 : minIndex;
        if (itemStack == null)// If the itemStack doesn't exist it returns false
        {
            return false;
        }
        if (itemStack.e())// Stackable items are first merged into matching stacks
        {
            while (itemStack.a > 0 && (inverseDirection ? currentIndex >= minIndex : currentIndex < maxIndex)) {
                sr slot = (sr) this.c.get(currentIndex);
                ur checkItemStack = slot.c();

                // A match needs the same c, the same j() when g() is true, and ur.b agreeing on
                // both stacks.
                if (checkItemStack != null && checkItemStack.c == itemStack.c && (!itemStack.g() || itemStack.j() == checkItemStack.j()) && ur.b(itemStack, checkItemStack)) {
                    int combined = checkItemStack.a + itemStack.a;
                    int maxSize = Math.min(itemStack.d(), slot.a());

                    if (combined <= maxSize) {
                        itemStack.a = 0;
                        checkItemStack.a = combined;
                        slot.e();
                        successful = true;
                    } else if (checkItemStack.a < maxSize) {
                        itemStack.a -= maxSize - checkItemStack.a;
                        checkItemStack.a = maxSize;
                        slot.e();
                        successful = true;
                    }
                }

                currentIndex += inverseDirection ? -1 : 1;
            }

        }
        if (itemStack.a > 0)// Whatever is left goes into empty slots
        {
            // The second pass restarts from the same end as the first.
            currentIndex = inverseDirection ? maxIndex - 1 : minIndex;
            while (itemStack.a > 0 && (inverseDirection ? currentIndex >= minIndex : currentIndex < maxIndex)) {
                sr slot = (sr) this.c.get(currentIndex);

                if (!slot.d() && slot.a(itemStack)) {
                    int maxSize = Math.min(itemStack.d(), slot.a());

                    if (itemStack.a <= maxSize) {
                        slot.c(itemStack.l());
                        slot.e();
                        itemStack.a = 0;
                        successful = true;
                    } else {
                        // Otherwise itemStack.a(maxSize) is placed, and the loop carries on while
                        // itemStack.a stays above zero.
                        slot.c(itemStack.a(maxSize));
                        slot.e();
                        successful = true;
                    }
                }

                currentIndex += inverseDirection ? -1 : 1;
            }

        }

        return successful;
    }

    @Override
    public ur b(qx player, int slotIndex) {
        sr slotObject = a(slotIndex);
        ur itemStack = slotObject.c();

        if (slotIndex >= 0 && slotIndex < 8) {
            if (!a(itemStack, 9, c.size(), true)) {
                return null;
            }
        } else if (slotIndex == 8) {
            return null;
        } else if (!a(itemStack, 0, 8, false)) {
            return null;
        }

        if (itemStack.a == 0) {
            slotObject.c(null);
        } else {
            slotObject.e();
        }

        return null;
    }

    /**
     * A change at 0 copies the item's upgrades into 1 to 7, or clears 1 to 7 outside upgrade mode.
     * A change at 8 consumes the recipe and recomputes the result. Any other change writes back to
     * the item or recomputes the result.
     */
    public void slotChanged(int slotNumber) {
        if (slotNumber == 0) {
            // Only indices where hasAnUpgradeInSlot is true are overwritten; the others keep their
            // current content.
            if (tileTable.upgradeMode()) {
                ur equipment = a(slotNumber).c();
                IItemUpgradable iUpgradable = (IItemUpgradable) equipment.b();
                for (int i = 1; i < 8; i++) {
                    if (iUpgradable.hasAnUpgradeInSlot(equipment, i)) {
                        a(i, iUpgradable.getUpgradeStack(equipment, i));
                    }
                }
            } else {
                for (int i = 1; i < 8; i++) {
                    tileTable.a(i, null);
                }
            }
        } else if (slotNumber == 8) {
            // useRecipe runs before updateResult, so the new result reflects the matrix after
            // consumption.
            EngineeringCraftingManager.useRecipe(tileTable);
            updateResult();
        } else if (tileTable.upgradeMode()) {
            // Writes this index's content back into the item in table[0], and only when its b() is
            // an IItemUpgradable.
            ur equipment = tileTable.table[0];
            if (equipment.b() instanceof IItemUpgradable) {
                IItemUpgradable iUpgradable = (IItemUpgradable) equipment.b();
                iUpgradable.setUpgradeStack(equipment, slotNumber, a(slotNumber).c());
            }
        } else {
            updateResult();
        }
    }

    /**
     * Sets table[8] to the matching recipe's result, or to null when no recipe matches.
     */
    private void updateResult() {
        EngineeringRecipe eRecipe = EngineeringCraftingManager.getMatchingRecipe(tileTable);
        tileTable.table[8] = eRecipe == null ? null : eRecipe.getResult();
    }

    @Override
    public ur a(int slot, int button, int shift, qx player) {
        if (slot == 0 && tileTable.hasItemsInMatrix() && !a(slot).d()) {
            return null;
        }
        return super.a(slot, button, shift, player);
    }
}
