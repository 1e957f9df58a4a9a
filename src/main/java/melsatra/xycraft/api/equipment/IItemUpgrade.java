package melsatra.xycraft.api.equipment;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import unnamed.ur;

/**
 * An item that can be installed in IItemUpgradable equipment. Callers pass ur stacks; the ur forms
 * hand over to the ItemStack forms unless an upgrade answers them itself.
 */
public interface IItemUpgrade
{
    EnumUpgradeType getUpgradeType();

    /**
     * Sets the action every stack of this upgrade gives, and returns the item for chaining.
     */
    Item setAction(IActionEquipment action);

    /**
     * The action this upgrade gives the equipment, or null.
     */
    IActionEquipment getAction(ItemStack stack, IItemUpgradable upgradedItem, ItemStack upgradeStack);

    default IActionEquipment getAction(ur stack, IItemUpgradable upgradedItem, ur upgradeStack)
    {
        return getAction((ItemStack) stack, upgradedItem, (ItemStack) upgradeStack);
    }

    /**
     * Equipment ids this upgrade fits, or null when it fits nothing.
     */
    List getCompatibleEquipmentID(ItemStack stack);

    default List getCompatibleEquipmentID(ur stack)
    {
        return getCompatibleEquipmentID((ItemStack) stack);
    }

    /**
     * UpgradeProperty values this upgrade gives, or null.
     */
    default List getProperties(ItemStack stack)
    {
        return null;
    }

    default List getProperties(ur stack)
    {
        return getProperties((ItemStack) stack);
    }
}
