/*
 * Defines the Coal Cell power source, with a base capacity of 64 and the LOW charge tier. Its name
 * adds Coal Cell to the parent's prefix, and its equipment ID is its unlocalized name.
 */
package melsatra.xycraft.machines.item.equipment;

import net.minecraft.item.ItemStack;

import melsatra.xycraft.api.equipment.IActionEquipment;

public class ItemPowerSourceCoalCell extends ItemPowerSource
{

    public ItemPowerSourceCoalCell(int id, int x, int y)
    {
        super(id, x, y);
    }

    public String getEquipmentName()
    {
        return super.getEquipmentName() + "Coal Cell";
    }

    @Override
    public String getEquipmentID()
    {
        return getUnlocalizedName();
    }

    @Override
    public float getEnergyUse()
    {
        return 0;
    }

    @Override
    public IActionEquipment getLoadedAction(ItemStack stack)
    {
        return null;
    }

    @Override
    public float getEnergyCapacity(ItemStack source)
    {
        return 64;
    }

    @Override
    public boolean isChargable(ItemStack source)
    {
        // Being non-chargeable, a fresh stack's first charge read fills it to 64 rather than zero,
        // and requests draw it down from there.
        return false;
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
