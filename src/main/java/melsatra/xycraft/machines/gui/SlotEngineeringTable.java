/*
 * Table slot that accepts anything outside upgrade mode. In upgrade mode it returns 1 instead of
 * 64 from a(), and accepts only upgrades compatible with the slot-0 item that don't clash with
 * those in slots 1 to 7.
 */
package melsatra.xycraft.machines.gui;

import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.api.equipment.IItemUpgrade;
import melsatra.xycraft.machines.block.TileEngineeringTable;

import unnamed.la;
import unnamed.sr;
import unnamed.ur;

/**
 * Limit stackpile to 1 if in Apply upgrades mode
 *
 */

public class SlotEngineeringTable extends sr
{
    TileEngineeringTable tileTable;
    ContainerEngineeringTable cont;

    public SlotEngineeringTable(ContainerEngineeringTable cont, la inventory, int slotIndex, int xPos, int yPos)
    {
        super(inventory, slotIndex, xPos, yPos);
        this.tileTable = (TileEngineeringTable) inventory;
        this.cont = cont;
    }

    @Override
    public int a()
    {
        // Returns 1 in upgrade mode and 64 otherwise.
        return tileTable.upgradeMode() ? 1 : 64;
    }

    @Override
    public boolean a(ur item)
    {
        // Outside upgrade mode every item is accepted.
        if (!tileTable.upgradeMode())
            return true;

        IItemUpgrade upgradeInSlot = item.b() instanceof IItemUpgrade ? (IItemUpgrade) item.b() : null;

        // Requires an IItemUpgrade whose compatible list holds "all" or the equipment ID of
        // tileTable.table[0]'s item, which must then be IItemUpgradable.
        if (upgradeInSlot != null && upgradeInSlot.getCompatibleEquipmentID(item) != null && (upgradeInSlot.getCompatibleEquipmentID(item).contains("all") || upgradeInSlot.getCompatibleEquipmentID(item).contains(((IItemUpgradable) tileTable.table[0].b()).getEquipmentID())))
        {
            // Slot 0 holds the upgradable item, so only slots 1 to 7 are checked, and each filled
            // one must hold an IItemUpgrade.
            for (int i = 1; i < 8; i++)
            {
                ur upgrade = tileTable.a(i);
                if (upgrade != null && upgradeInSlot != null)
                {
                    // Only one Module is allowed, so a second Module is refused if any slot
                    // already has one; a Core is refused when a slot holds the same c, and Data
                    // when both c and j() match.
                    if (upgradeInSlot.getUpgradeType() == EnumUpgradeType.Module && ((IItemUpgrade) upgrade.b()).getUpgradeType() == EnumUpgradeType.Module)
                        return false;
                    if (upgradeInSlot.getUpgradeType() == EnumUpgradeType.Core && upgrade.c == item.c)
                        return false;
                    if (upgradeInSlot.getUpgradeType() == EnumUpgradeType.Data && upgrade.c == item.c && upgrade.j() == item.j())
                        return false;
                }
            }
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
