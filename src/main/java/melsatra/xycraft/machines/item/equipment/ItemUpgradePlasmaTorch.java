/*
 * Defines a module upgrade that always yields the plasma torch action and fits only the gauntlet.
 */
package melsatra.xycraft.machines.item.equipment;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.XyCraftMachinesItems;

public class ItemUpgradePlasmaTorch extends ItemUpgrade {

    public ItemUpgradePlasmaTorch(int id, int x, int y) {
        super(id, x, y, EnumUpgradeType.Module);
    }

    @Override
    public IActionEquipment getAction(ItemStack stack, IItemUpgradable upgradedItem, ItemStack upgradeStack) {
        // Returns a new ActionPlasmaTorch on each call rather than one stored instance.
        return new ActionPlasmaTorch();
    }

    @Override
    public List getCompatibleEquipmentID(ItemStack stack) {
        // The single ID is read from the gauntlet item at call time, so that item must be set and
        // implement IItemUpgradable by then.
        return Arrays.asList(((IItemUpgradable) XyCraftMachinesItems.gauntlet).getEquipmentID());
    }

    @Override
    public List getProperties(ItemStack stack) {
        return null;
    }

}
