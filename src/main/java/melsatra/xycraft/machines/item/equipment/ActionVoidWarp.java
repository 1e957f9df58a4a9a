/*
 * Moves the player next to the block face they look at, up to 64 blocks away, for 32 energy
 * requested through PlayerPowerRequestEvent; every other callback does nothing.
 */
package melsatra.xycraft.machines.item.equipment;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;

import melsatra.xycraft.api.energy.PlayerPowerRequestEvent;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.XyCraftMachinesItems;

import unnamed.aoh;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class ActionVoidWarp implements IActionEquipment
{

    @Override
    public String getActionName()
    {
        return "Void Field";
    }

    @Override
    public int getActionEnergyUse()
    {
        return 32;
    }

    @Override
    public ur onActionRightClick(ur stack, yc world, qx player)
    {
        // A null result from player.a means nothing is in reach, and the stack is returned
        // untouched.
        aoh mop = player.a(64.0, 1F);
        
        if(mop == null || player == null)
            return stack;
        
        ForgeDirection side = ForgeDirection.getOrientation(mop.e);
        
        PlayerPowerRequestEvent event = new PlayerPowerRequestEvent(player, getActionEnergyUse());
        // A cancelled event aborts the warp; the move happens only when a handler marks the event
        // handled, and only while world.I is not set.
        if(MinecraftForge.EVENT_BUS.post(event))
            return stack;

        if(event.isHandeled())
        {
            if(!world.I)
            {
                // The destination is the hit block shifted one step out along the hit face and
                // centred on x and z: mop.b 10, mop.c 64, mop.d -3 on face UP gives 10.5, 65,
                // -2.5.
                player.a(mop.b + side.offsetX + 0.5, mop.c + side.offsetY, mop.d + side.offsetZ + 0.5);
                player.S = 0F;
            }
        }
        
        return stack;
    }

    @Override
    public boolean onActionPlace(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    @Override
    public String getActionDescription()
    {
        return null;
    }

    @Override
    public List getCompatibleEquipmentID()
    {
        return Arrays.asList(((IItemUpgradable)XyCraftMachinesItems.gauntlet).getEquipmentID());
    }

    @Override
    public boolean onActionUseFirst(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

}
