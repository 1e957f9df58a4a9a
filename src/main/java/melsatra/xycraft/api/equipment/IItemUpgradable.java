package melsatra.xycraft.api.equipment;

import net.minecraft.item.ItemStack;

import melsatra.util.UtilItemStack;

import unnamed.ur;

/**
 * Equipment that holds upgrade stacks in eight slots. The ItemStack forms work on any stack: a
 * plain ItemStack is viewed as a ur sharing its tag, so what is written reaches the stack.
 */
public interface IItemUpgradable
{
    /**
     * Key matched against the compatibility lists of upgrades and actions.
     */
    String getEquipmentID();

    ur getUpgradeStack(ur stack, int slot);

    void setUpgradeStack(ur stack, int slot, ur upgrade);

    boolean hasUpgradeStack(ur stack, ur upgrade);

    boolean hasAnUpgradeInSlot(ur stack, int slot);

    boolean hasUpgradeType(ur stack, EnumUpgradeType type);

    int getUpgradeCount(ur stack);

    int getUpgradeCountStack(ur stack, ur upgrade);

    default ItemStack getUpgradeStack(ItemStack stack, int slot)
    {
        return getUpgradeStack(UtilItemStack.asUr(stack), slot);
    }

    default void setUpgradeStack(ItemStack stack, int slot, ItemStack upgrade)
    {
        setUpgradeStack(UtilItemStack.asUr(stack), slot, UtilItemStack.asUr(upgrade));
    }

    default boolean hasUpgradeStack(ItemStack stack, ItemStack upgrade)
    {
        return hasUpgradeStack(UtilItemStack.asUr(stack), UtilItemStack.asUr(upgrade));
    }

    default boolean hasAnUpgradeInSlot(ItemStack stack, int slot)
    {
        return hasAnUpgradeInSlot(UtilItemStack.asUr(stack), slot);
    }

    default boolean hasUpgradeType(ItemStack stack, EnumUpgradeType type)
    {
        return hasUpgradeType(UtilItemStack.asUr(stack), type);
    }

    default int getUpgradeCount(ItemStack stack)
    {
        return getUpgradeCount(UtilItemStack.asUr(stack));
    }

    default int getUpgradeCountStack(ItemStack stack, ItemStack upgrade)
    {
        return getUpgradeCountStack(UtilItemStack.asUr(stack), UtilItemStack.asUr(upgrade));
    }
}
