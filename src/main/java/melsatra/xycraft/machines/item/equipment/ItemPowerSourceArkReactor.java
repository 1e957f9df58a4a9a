/*
 * Defines the Ark Reactor power source: a chargeable store with a base capacity of 8192 before
 * expansion bonuses, reporting the OMNIPOTENT charge tier. Its name is the parent's prefix
 * followed by Ark Reactor, and its equipment ID is its unlocalized name. Like its parent, it uses
 * no energy and has no loaded action.
 */
package melsatra.xycraft.machines.item.equipment;

import net.minecraft.item.ItemStack;

import melsatra.xycraft.api.equipment.IActionEquipment;

public class ItemPowerSourceArkReactor extends ItemPowerSource
{

    public ItemPowerSourceArkReactor(int id, int x, int y)
    {
        super(id, x, y);
    }

    public String getEquipmentName()
    {
        return super.getEquipmentName() + "Ark Reactor";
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

    @Override
    public IActionEquipment getLoadedAction(ItemStack stack)
    {
        return null;
    }

    @Override
    public float getEnergyCapacity(ItemStack source)
    {
        return 8192;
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
        return EnumChargeTier.OMNIPOTENT;
    }
}
