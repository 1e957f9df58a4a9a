/*
 * Module upgrade that fits only the gauntlet; getAction defers to the superclass and getProperties
 * returns null.
 */
package melsatra.xycraft.machines.item.equipment;

import java.util.Arrays;
import java.util.List;

import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.XyCraftMachinesItems;

import unnamed.ur;

public class ItemUpgradeGrapple extends ItemUpgrade
{

	public ItemUpgradeGrapple(int id, int x, int y)
	{
		super(id, x, y, EnumUpgradeType.Module);
	}

	@Override
	public IActionEquipment getAction(ur stack, IItemUpgradable upgradedItem, ur upgradeStack)
	{
		if (upgradedItem instanceof ItemEquipmentGauntlet)
		{

		}
		return super.getAction(stack, upgradedItem, upgradeStack);
	}

	@Override
	public List getCompatibleEquipmentID(ur stack)
	{
		// The compatibility list holds one entry, the gauntlet's equipment ID, read through an
		// IItemUpgradable cast, so the gauntlet must implement that interface.
		return Arrays.asList(((IItemUpgradable) XyCraftMachinesItems.gauntlet).getEquipmentID());
	}

	@Override
	public List getProperties(ur stack)
	{
		return null;
	}
}
