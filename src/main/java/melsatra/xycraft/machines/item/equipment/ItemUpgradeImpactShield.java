/*
 * Upgrade whose type is set by the caller and which fits the four variant armour pieces; it
 * defines no action of its own, and getProperties returns null.
 */
package melsatra.xycraft.machines.item.equipment;

import java.util.Arrays;
import java.util.List;

import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.XyCraftMachinesItems;

import unnamed.ur;

public class ItemUpgradeImpactShield extends ItemUpgrade
{
	public ItemUpgradeImpactShield(int id, int x, int y, EnumUpgradeType type)
	{
		super(id, x, y, type);
	}

	@Override
	public List getCompatibleEquipmentID(ur stack)
	{
		// The list order is helmet, chest plate, leggings, boots. Each item is read through an
		// IItemUpgradable cast, so each must implement that interface or the call throws
		// ClassCastException.
		return Arrays.asList(((IItemUpgradable) XyCraftMachinesItems.variantHelmet).getEquipmentID(),
				((IItemUpgradable) XyCraftMachinesItems.variantChestPlate).getEquipmentID(),
				((IItemUpgradable) XyCraftMachinesItems.variantLeggings).getEquipmentID(),
				((IItemUpgradable) XyCraftMachinesItems.variantBoots).getEquipmentID());
	}

	@Override
	public List getProperties(ur stack)
	{
		return null;
	}
}
