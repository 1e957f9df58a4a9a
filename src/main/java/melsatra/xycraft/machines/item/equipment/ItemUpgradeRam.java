/*
 * Declares an expansion-type upgrade that returns null for both its compatible equipment IDs and
 * its properties, with the rest inherited from ItemUpgrade.
 */
package melsatra.xycraft.machines.item.equipment;

import java.util.List;

import net.minecraft.item.ItemStack;

import melsatra.xycraft.api.equipment.EnumUpgradeType;

public class ItemUpgradeRam extends ItemUpgrade {

    public ItemUpgradeRam(int id, int x, int y) {
        super(id, x, y, EnumUpgradeType.Expansion);
    }

    @Override
    public List getCompatibleEquipmentID(ItemStack stack) {
        return null;
    }

    @Override
    public List getProperties(ItemStack stack) {
        return null;
    }

}
