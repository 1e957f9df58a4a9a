/*
 * Core upgrade with two variants, 0 and 1, chosen by the stack's j() value. It fits the gauntlet,
 * the hygro sphere, the variant chest plate and the variant helmet. The tooltip, icon and name key
 * all index by that value. Only the hygro sphere gets an action: getAction finds which variant is
 * fitted to stack and wraps amq.F for variant 0 or amq.D for variant 1 in an ActionLiquid, and
 * every other case returns null.
 */
package melsatra.xycraft.machines.item.equipment;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Arrays;
import java.util.List;


import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.XyCraftMachinesItems;

import unnamed.amq;
import unnamed.aul;
import unnamed.qx;
import unnamed.tj;
import unnamed.ur;

public class ItemUpgradeLiquidCore extends ItemUpgrade
{

	public ItemUpgradeLiquidCore(int id, int x, int y)
	{
		super(id, x, y, EnumUpgradeType.Core);
		a(true);
		e(0);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void a(ur stack, qx player, List list, boolean advanced)
	{
		// Only variants 0 and 1 add an element line; the superclass lines follow, and all of them
		// need aul.p() or advanced.
		if (aul.p() || advanced)
		{
			switch (stack.j())
			{
			case 0:
				list.add("Infuses Lava Element");
				break;
			case 1:
				list.add("Infuses Water Element");
				break;
			default:
				break;
			}
			super.a(stack, player, list, advanced);
		}
	}

	private String[] names = new String[]
	{ "Molten Core", "Hydro Core" };

	@Override
	@SideOnly(Side.CLIENT)
	public int b(int meta)
	{
		// Variant icons sit in consecutive slots after iconIndex, so variant 1 gives iconIndex +
		// 1.
		return iconIndex + meta;
	}

	@Override
	public String d(ur stack)
	{
		// The key is super.a() plus the entry from names, so variant 0 gives super.a() + ".Molten
		// Core".
		return super.a() + "." + names[stack.j()];
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void a(int id, tj creativeTab, List list)
	{
		// Lists exactly the two variants that names and the tooltip switch cover.
		for (int i = 0; i < 2; i++)
			list.add(new ur(id, 1, i));
	}

	@Override
	public List getCompatibleEquipmentID(ur stack)
	{
		return Arrays.asList(((IItemUpgradable) XyCraftMachinesItems.gauntlet).getEquipmentID(),
				((IItemUpgradable) XyCraftMachinesItems.hygroSphere).getEquipmentID(),
				((IItemUpgradable) XyCraftMachinesItems.variantChestPlate).getEquipmentID(),
				((IItemUpgradable) XyCraftMachinesItems.variantHelmet).getEquipmentID());
	}

	@Override
	public IActionEquipment getAction(ur stack, IItemUpgradable upgradedItem, ur upgradeStack)
	{
		// Matches the sphere by equipment ID rather than by instance. Variant 0 is tested before
		// variant 1, so if both are fitted the result wraps amq.F.
		if (upgradedItem.getEquipmentID().equals(((IItemUpgradable) XyCraftMachinesItems.hygroSphere).getEquipmentID()))
		{
			if (upgradedItem.hasUpgradeStack(stack, new ur(this, 1, 0))) return new ActionLiquid(amq.F);
			if (upgradedItem.hasUpgradeStack(stack, new ur(this, 1, 1))) return new ActionLiquid(amq.D);
		}
		return null;
	}

	@Override
	public List getProperties(ur stack)
	{
		return null;
	}
}
