/*
 * Stores up to eight upgrade stacks in an equipment stack's NBT under the keys Slot0 through
 * Slot7, and answers queries by scanning those eight keys. The IItemUpgradable methods of
 * ItemEquipment delegate here.
 */
package melsatra.xycraft.machines.item.equipment;

import melsatra.util.UtilItemStack;
import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IItemUpgrade;

import unnamed.ur;

public class EquipmentManager
{
    public static ur getUpgradeStack(ur stack, int slot)
    {
        return UtilItemStack.loadStackfromNBT(stack, "Slot" + slot);
    }

    /**
     * Argument order is stack, upgrade, slot, unlike ItemEquipment.setUpgradeStack, which takes
     * the slot before the upgrade.
     */
    public static void setUpgradeStack(ur stack, ur upgrade, int slot)
    {
        UtilItemStack.writeStackToNBT(stack, upgrade, "Slot" + slot);
    }

    public static boolean hasUpgradeStack(ur stack, ur upgrade)
    {
        boolean hasUpgrade = false;

        for (int i = 0; i < 8; i++)
        {
            // Matching uses UtilItemStack.areStacksSimilar, and the scan stops at the first
            // similar slot.
            hasUpgrade = UtilItemStack.areStacksSimilar(upgrade, getUpgradeStack(stack, i));

            if (hasUpgrade)
            {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAnUpgradeInSlot(ur stack, int slot)
    {
        return getUpgradeStack(stack, slot) != null;
    }

    public static boolean hasUpgradeType(ur stack, EnumUpgradeType type)
    {
        if (stack == null) return false;
        boolean hasUpgrade = false;

        for (int i = 0; i < 8; i++)
        {
            ur upgrade = getUpgradeStack(stack, i);
            // Empty slots are skipped; every stored upgrade's item from b() must implement
            // IItemUpgrade or this cast throws.
            hasUpgrade = upgrade != null && type == ((IItemUpgrade)upgrade.b()).getUpgradeType();
            if (hasUpgrade)
            {
                return true;
            }
        }
        return false;
    }

    public static int getUpgradeCount(ur stack)
    {
        int sum = 0;
        for (int i = 0; i < 8; i++)
        {
            if (UtilItemStack.loadStackfromNBT(stack, "Slot" + i) != null)
            {
                sum++;
            }
        }
        return sum;
    }

    public static int getUpgradeCountStack(ur stack, ur upgrade)
    {
        int sum = 0;
        for (int i = 0; i < 8; i++)
        {
            // Duplicates count separately: the same upgrade in slots 2 and 5 gives 2.
            if (UtilItemStack.areStacksSimilar(UtilItemStack.loadStackfromNBT(stack, "Slot" + i), upgrade))
            {
                sum++;
            }
        }
        return sum;
    }
}
