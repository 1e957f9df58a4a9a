/*
 * Module upgrade that fits only the gauntlet. When the upgraded item is an ItemEquipmentGauntlet
 * it supplies an ActionLaser, and any other item gets the superclass action.
 */
package melsatra.xycraft.machines.item.equipment;

import java.util.Arrays;
import java.util.List;

import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.XyCraftMachinesItems;

import unnamed.ur;

public class ItemUpgradeLaser extends ItemUpgrade
{
	public ItemUpgradeLaser(int id, int x, int y)
	{
		super(id, x, y, EnumUpgradeType.Module);
	}

	@Override
	public IActionEquipment getAction(ur stack, IItemUpgradable upgradedItem, ur upgradeStack)
	{
		// A new action object is made on each call, so no action state carries over between calls.
		if (upgradedItem instanceof ItemEquipmentGauntlet) return new ActionLaser();
		return super.getAction(stack, upgradedItem, upgradeStack);
	}

	@Override
	public List getCompatibleEquipmentID(ur stack)
	{
		// The compatibility list holds one entry, the gauntlet's equipment ID, read through an
		// IItemUpgradable cast.
		return Arrays.asList(((IItemUpgradable) XyCraftMachinesItems.gauntlet).getEquipmentID());
	}

	@Override
	public List getProperties(ur stack)
	{
		return null;
	}
}
