/*
 * Lets a block's item form act as upgradable equipment by passing each upgrade query and change to
 * EquipmentManager. Each method runs its stacks through UtilItemStack.asUr before calling
 * EquipmentManager, and this class keeps no upgrade state of its own. It is abstract, so
 * subclasses supply whatever else IItemUpgradable requires.
 */
package melsatra.xycraft.machines.item.equipment;

import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import melsatra.util.UtilItemStack;
import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IItemUpgradable;

public abstract class ItemUpgradeableMachine extends ItemBlock implements IItemUpgradable {

    public ItemUpgradeableMachine(int id) {
        super(id);
    }

    @Override
    public ItemStack getUpgradeStack(ItemStack stack, int slot) {
        return EquipmentManager.getUpgradeStack(UtilItemStack.asUr(stack), slot);
    }

    @Override
    public void setUpgradeStack(ItemStack stack, int slot, ItemStack upgrade) {
        // EquipmentManager.setUpgradeStack takes the upgrade before the slot, the reverse of this
        // method's order, so keep the arguments in this sequence when editing.
        EquipmentManager.setUpgradeStack(UtilItemStack.asUr(stack), UtilItemStack.asUr(upgrade), slot);
    }

    @Override
    public boolean hasUpgradeStack(ItemStack stack, ItemStack upgrade) {
        // Both the equipment stack and the upgrade stack pass through asUr, so the comparison is
        // made between the converted forms.
        return EquipmentManager.hasUpgradeStack(UtilItemStack.asUr(stack), UtilItemStack.asUr(upgrade));
    }

    @Override
    public boolean hasAnUpgradeInSlot(ItemStack stack, int slot) {
        return EquipmentManager.hasAnUpgradeInSlot(UtilItemStack.asUr(stack), slot);
    }

    @Override
    public boolean hasUpgradeType(ItemStack stack, EnumUpgradeType type) {
        return EquipmentManager.hasUpgradeType(UtilItemStack.asUr(stack), type);
    }

    @Override
    public int getUpgradeCount(ItemStack stack) {
        return EquipmentManager.getUpgradeCount(UtilItemStack.asUr(stack));
    }

    @Override
    public int getUpgradeCountStack(ItemStack stack, ItemStack upgrade) {
        return EquipmentManager.getUpgradeCountStack(UtilItemStack.asUr(stack), UtilItemStack.asUr(upgrade));
    }
}
