/*
 * Defines a core-type upgrade that fits the gauntlet and the boots variant and returns no
 * properties.
 */
package melsatra.xycraft.machines.item.equipment;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.XyCraftMachinesItems;

public class ItemUpgradeSubZeroCore extends ItemUpgrade {

    public ItemUpgradeSubZeroCore(int id, int x, int y) {
        super(id, x, y, EnumUpgradeType.Core);
    }

    @Override
    public List getCompatibleEquipmentID(ItemStack stack) {
        // Both IDs are read from their items at call time, so each must be set and implement
        // IItemUpgradable by then.
        return Arrays.asList(((IItemUpgradable) XyCraftMachinesItems.gauntlet).getEquipmentID(), ((IItemUpgradable) XyCraftMachinesItems.variantBoots).getEquipmentID());

    }

    @Override
    public List getProperties(ItemStack stack) {
        return null;
    }
}
