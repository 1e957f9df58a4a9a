/*
 * Provides the shared energy store for items that power equipment. The current charge is kept as a
 * float under the Energy key of the stack's tag. Capacity is the subclass's base capacity plus a
 * bonus from expansion upgrades, and adds and requests are clamped or checked against that total.
 * Reading the charge on a fresh stack initializes it, so the first read decides the starting
 * charge. findPowerSource finds a stack in a player's inventory that can cover a request, and
 * requestPower deducts from a given stack.
 */
package melsatra.xycraft.machines.item.equipment;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import melsatra.util.UtilItemStack;
import melsatra.xycraft.api.energy.IItemPowerSource;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.machines.XyCraftMachinesItems;

import unnamed.qx;
import unnamed.ur;

public abstract class ItemPowerSource extends ItemEquipment implements IItemPowerSource
{

    public ItemPowerSource(int id, int x, int y)
    {
        super(id, x, y);
    }

    @Override
    public boolean getShareTag()
    {
        // Returning true asks for the stack's tag, which holds the charge, to be shared along with
        // the stack.
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void a(ur stack, qx player, List list, boolean advanced)
    {
        if (stack == null)
            return;
        // Both numbers are cast to int for display, so a charge of 99.7 shows as 99.
        list.add("§bEnergy:  " + (int) getEnergyCurrent(stack) + " / " + (int) (getEnergyCapacity(stack) + getEnergyCapacityMod(stack)));
        super.a(stack, player, list, advanced);
    }

    public boolean addEnergy(ItemStack source, float amount)
    {
        // Guards against a stack whose item is not an IItemPowerSource: the problem is reported
        // through FML and false is returned without touching the tag.
        if (!(source.getItem() instanceof IItemPowerSource))
        {
            FMLCommonHandler.instance().raiseException(new IllegalStateException("PowerSource is overloading!"), "The item you tried is not an instanceof IItemPowerSource, check the code again :)", true);
            return false;
        }

        // The charge is clamped only at the top: with a total capacity of 256, a charge of 250
        // plus 10 is stored as 256.
        float cap = getEnergyCapacity(source) + getEnergyCapacityMod(source);
        float energy = getEnergyCurrent(source) + amount;
        if (energy > cap)
            energy = cap;
        setEnergyCurrent(source, energy);
        return true;
    }

    public void setEnergyCurrent(ItemStack source, float amount)
    {
        UtilItemStack.initTag(source).setFloat("Energy", amount);
    }

    public float getEnergyCurrent(ItemStack source)
    {
        NBTTagCompound prop = UtilItemStack.initTag(source);
        if (prop.hasKey("Energy"))
            return prop.getFloat("Energy");
        // With no stored value, a non-chargeable source starts full at its base capacity and a
        // chargeable one starts empty. Either way the value is written, so later reads find the
        // key.
        if (!isChargable(source))
        {
            setEnergyCurrent(source, getEnergyCapacity(source));
            return getEnergyCapacity(source);
        }
        setEnergyCurrent(source, 0);
        return 0;
    }

    public static ur findPowerSource(EntityPlayer player, float amount)
    {
        if (player == null)
            return null;
        // Only the main inventory is searched, in slot order. The first match is returned without
        // any energy being taken from it.
        for (ur source : player.inventory.mainInventory)
        {
            if (source != null && source.getItem() instanceof IItemPowerSource)
            {
                IItemPowerSource powerSource = (IItemPowerSource) source.getItem();
                if (powerSource.canRequestedAmount(source, amount))
                    return source;
            }
        }
        return null;
    }

    public boolean requestPower(ItemStack source, float amount)
    {
        if (isPowerSource(source) && canRequestedAmount(source, amount))
        {
            // canRequestedAmount has already ensured amount <= current, so a positive request
            // cannot go below zero. A negative request is a charge, clamped as addEnergy clamps.
            if (amount < 0)
                return addEnergy(source, -amount);
            setEnergyCurrent(source, getEnergyCurrent(source) - amount);
            return true;
        }
        return false;
    }

    public boolean isFull(ItemStack source)
    {
        return getEnergyCurrent(source) >= (getEnergyCapacity(source) + getEnergyCapacityMod(source));
    }

    public boolean canRequestedAmount(ItemStack source, float amount)
    {
        // A negative amount is a charge request and is refused when full; otherwise it always
        // passes the next check. With 100 stored, a request of 30 is allowed and one of 120 is
        // not.
        if (amount < 0 && isFull(source))
            return false;
        return amount <= getEnergyCurrent(source);
    }

    @Override
    public String getEquipmentName()
    {
        return "§a";
    }

    public float getEnergyCapacityMod(ItemStack source)
    {
        // An expansion upgrade with damage i adds (i + 1) quarters of base capacity for each
        // installed copy, so damage 0 to 3 give 25, 50, 75 and 100 percent. For a base of 256 with
        // one damage-0 and one damage-2 expansion, this is 64 + 192 = 256. The compound assignment
        // into an int truncates each term.
        int mod = 0;
        for (int i = 0; i < 4; i++)
            mod += (getEnergyCapacity(source) * ((.25 * i) + .25)) * getUpgradeCountStack(source, new ItemStack(XyCraftMachinesItems.upgradeExpansion, 1, i));

        return mod;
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
}
