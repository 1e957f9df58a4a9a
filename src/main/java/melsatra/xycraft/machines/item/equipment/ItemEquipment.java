/*
 * Base item for upgradable equipment. Its upgrades live in the stack's NBT through
 * EquipmentManager, and the first compatible action found among them receives the item's
 * right-click, place and use-first callbacks. Subclasses supply getEquipmentID, getEquipmentName
 * and getEnergyUse, which decide action compatibility and the tooltip. With no loaded action the
 * callbacks return the stack or false.
 */
package melsatra.xycraft.machines.item.equipment;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.api.equipment.IEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.api.equipment.IItemUpgrade;
import melsatra.xycraft.machines.item.ItemMachines;

import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public abstract class ItemEquipment extends ItemMachines implements IItemUpgradable, IEquipment
{

    public ItemEquipment(int id, int x, int y)
    {
        super(id, x, y);
        d(1);
        o();
    }

    @SideOnly(Side.CLIENT)

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void a(ur stack, qx player, List list, boolean advanced)
    {
        if(stack == null) return;
        
        // The energy line appears only when getEnergyUse is positive, so equipment with zero use
        // shows none.
        int energy = (int)this.getEnergyUse();
        if(energy > 0)
            list.add("§3Energy Use:  " + energy );
        
        int count = getUpgradeCount(stack);
        
        // A count of 7 is printed as Max; any other positive count is printed as the number.
        if(count > 0)
        list.add("Upgrade Count: " + ((count == 7) ? "Max" : count));
        
        // The action lines come from the same getLoadedAction scan the use callbacks run, so the
        // tooltip names the action that would fire.
        IActionEquipment action = getLoadedAction(stack);
        
        if(action != null)
        {
            list.add("§6Action Name: " + action.getActionName());
            list.add("§cAction Energy: " + action.getActionEnergyUse());
        }

    }

    public ur a(ur stack, yc world, qx player)
    {
        // The loaded action is looked up again on every call, so a change of upgrades takes effect
        // at the next click.
        IActionEquipment action = getLoadedAction(stack);

        if (action != null)
            return action.onActionRightClick(stack, world, player);
           
        return stack;
    }

    public boolean a(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        IActionEquipment action = getLoadedAction(stack);

        if (action != null)
            return action.onActionPlace(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
        

        return false;
    }
    
    public boolean onItemUseFirst(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        IActionEquipment action = getLoadedAction(stack);

        if (action != null)
            return action.onActionUseFirst(stack, player, world, x, y, z, side, hitX, hitY, hitZ);

        return false;
    }


    public boolean q()
    {
        return true;
    }

     @Override
     public IActionEquipment getLoadedAction(ur stack)
     {
         // Slots are scanned from 0 to 7, and the first upgrade whose getAction result lists this
         // equipment's ID wins; later compatible actions are never used. A null action or a
         // missing ID moves on to the next slot. Each stored item from b() must be an IItemUpgrade
         // or the cast throws.
         if(stack == null)
             return null;
        
         IActionEquipment action = null;
        
         for(int i = 0; i < 8; i++)
         {
             if(hasAnUpgradeInSlot(stack, i))
             {
                 action = ((IItemUpgrade)getUpgradeStack(stack, i).b()).getAction(stack, this, getUpgradeStack(stack, i));
                 if(action != null)
                 {
                     if(action.getCompatibleEquipmentID().contains(getEquipmentID()))
                         return action;
                 }
             }
         }
         return null;
     }

    @Override
    public ur getUpgradeStack(ur stack, int slot)
    {
        // Each IItemUpgradable method below forwards to the matching EquipmentManager static, so
        // it shares slot storage with any code that calls EquipmentManager directly.
        return EquipmentManager.getUpgradeStack(stack, slot);
    }

    @Override
    public void setUpgradeStack(ur stack, int slot, ur upgrade)
    {
        EquipmentManager.setUpgradeStack(stack, upgrade, slot);
    }

    @Override
    public boolean hasUpgradeStack(ur stack, ur upgrade)
    {
        return EquipmentManager.hasUpgradeStack(stack, upgrade);
    }

    @Override
    public boolean hasAnUpgradeInSlot(ur stack, int slot)
    {
        return EquipmentManager.hasAnUpgradeInSlot(stack, slot);
    }

    @Override
    public boolean hasUpgradeType(ur stack, EnumUpgradeType type)
    {
        return EquipmentManager.hasUpgradeType(stack, type);
    }

    @Override
    public int getUpgradeCount(ur stack)
    {
        return EquipmentManager.getUpgradeCount(stack);
    }

    @Override
    public int getUpgradeCountStack(ur stack, ur upgrade)
    {
        return EquipmentManager.getUpgradeCountStack(stack, upgrade);
    }
}
