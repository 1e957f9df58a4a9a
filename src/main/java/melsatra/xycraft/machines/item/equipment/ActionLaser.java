/*
 * Fires from the gauntlet on right-click. When the held stack's item is an IItemUpgradable and a
 * PlayerPowerRequestEvent for 16 is not canceled and isHandeled(), it spawns an EntityXynergyPulse
 * (only when world.I is false) and plays XySounds.LASER at the player. Every path returns the
 * stack it was given; block clicks return false.
 */
package melsatra.xycraft.machines.item.equipment;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraftforge.common.MinecraftForge;

import melsatra.xycraft.api.energy.PlayerPowerRequestEvent;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.core.lib.XySounds;
import melsatra.xycraft.machines.XyCraftMachinesItems;
import melsatra.xycraft.machines.entities.EntityLaser;
import melsatra.xycraft.machines.entities.EntityXynergyPulse;

import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class ActionLaser implements IActionEquipment
{
	@Override
	public String getActionName ()
	{
		return "Laser";
	}
	
	@Override
	public String getActionDescription ()
	{
		return null;
	}
	
	@Override
	public int getActionEnergyUse ()
	{
		return 16;
	}
	
	@Override
	public List getCompatibleEquipmentID ()
	{
		return Arrays.asList(((IItemUpgradable)XyCraftMachinesItems.gauntlet).getEquipmentID());
	}
	
	@Override
	public ur onActionRightClick (ur stack, yc world, qx player)
	{
		if (stack != null && stack.b() instanceof IItemUpgradable)
		{
			IItemUpgradable equip = (IItemUpgradable)stack.b();
			
			PlayerPowerRequestEvent event = new PlayerPowerRequestEvent(player, getActionEnergyUse());
			// A canceled request ends the action here without spawning or sound.
			if (MinecraftForge.EVENT_BUS.post(event)) return stack;
			if (event.isHandeled())
			{
				EntityLaser laser = new EntityLaser(world, player, 2F);

				// Built with 4F, 32.0 and the player on both sides, but added through world.d only
				// when world.I is false.
				EntityXynergyPulse pulse = new EntityXynergyPulse(world, 4F, 32.0, player);
				if (!world.I) world.d(pulse);
				
				// The last argument is 1 / (r * 0.2 + 0.9) for r in [0, 1), so it lies between
				// about 0.91 and 1.11.
				world.a(player, XySounds.LASER, 3F, 1.0F / (new Random().nextFloat() * 0.2F + 0.9F));
				return stack;
			}
		}

		return stack;
	}

	@Override
	public boolean onActionUseFirst(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	@Override
	public boolean onActionPlace(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}
}
