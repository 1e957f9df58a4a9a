/*
 * Defines a module upgrade that fits the gauntlet and the hygroSphere, and supplies its own void
 * warp action only when installed in a gauntlet.
 */
package melsatra.xycraft.machines.item.equipment;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.XyCraftMachinesItems;

public class ItemUpgradeVoidField extends ItemUpgrade {

    public ItemUpgradeVoidField(int id, int x, int y) {
        super(id, x, y, EnumUpgradeType.Module);
    }

    @Override
    public IActionEquipment getAction(ItemStack stack, IItemUpgradable upgradedItem, ItemStack upgradeStack) {
        // A new ActionVoidWarp is made on each gauntlet call. Any other upgraded item, the
        // hygroSphere included, gets whatever ItemUpgrade returns.
        if (upgradedItem instanceof ItemEquipmentGauntlet)
            return new ActionVoidWarp();
        return super.getAction(stack, upgradedItem, upgradeStack);
    }

    @Override
    public List getCompatibleEquipmentID(ItemStack stack) {
        // Both IDs are read from their items at call time, so each must be set and implement
        // IItemUpgradable by then.
        return Arrays.asList(((IItemUpgradable) XyCraftMachinesItems.gauntlet).getEquipmentID(), ((IItemUpgradable) XyCraftMachinesItems.hygroSphere).getEquipmentID());
    }

    @Override
    public List getProperties(ItemStack stack) {
        return null;
    }

}
