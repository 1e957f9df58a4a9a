/*
 * Defines the ZPM power source: chargeable, with a base capacity of 1024 before expansion bonuses
 * and the HIGH charge tier. A fresh stack reads as empty. With one expansion of each of the four
 * damages installed, its total becomes 1024 + 256 + 512 + 768 + 1024 = 3584.
 */
package melsatra.xycraft.machines.item.equipment;

import net.minecraft.item.ItemStack;

import melsatra.xycraft.api.equipment.IActionEquipment;

public class ItemPowerSourceZPM extends ItemPowerSource
{

    public ItemPowerSourceZPM(int id, int x, int y)
    {
        super(id, x, y);
    }

    @Override
    public String getEquipmentName()
    {
        return super.getEquipmentName() + "ZPM";
    }

    public String getEquipmentID()
    {
        return getUnlocalizedName();
    }

    @Override
    public float getEnergyUse()
    {
        return 0;
    }

    public IActionEquipment getLoadedAction(ItemStack stack)
    {
        return null;
    }

    @Override
    public float getEnergyCapacity(ItemStack source)
    {
        return 1024;
    }

    @Override
    public boolean isChargable(ItemStack source)
    {
        return true;
    }

    @Override
    public boolean isPowerSource(ItemStack source)
    {
        return true;
    }

    public EnumChargeTier getTier(ItemStack stack)
    {
        return EnumChargeTier.HIGH;
    }
}
