/*
 * Defines the B-Battery power source, a chargeable store with a base capacity of 256 before
 * expansion bonuses and the LOW charge tier. Because it is chargeable, the parent's first charge
 * read sets a fresh stack to zero.
 */
package melsatra.xycraft.machines.item.equipment;

import net.minecraft.item.ItemStack;

public class ItemPowerSourceBBattery extends ItemPowerSource
{

    public ItemPowerSourceBBattery(int id, int x, int y)
    {
        super(id, x, y);
    }

    @Override
    public String getEquipmentName()
    {
        return super.getEquipmentName() + "B-Battery";
    }

    @Override
    public String getEquipmentID()
    {
        return this.getUnlocalizedName();
    }

    @Override
    public float getEnergyCapacity(ItemStack source)
    {
        return 256;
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
        return EnumChargeTier.LOW;
    }
}
