/*
 * Defines a Core upgrade with three variants, chosen by the stack's j() value 0 to 2, each tied to
 * one XynergyPowerFinder mode. The constructor fills the static upgrades array with one stack per
 * variant. getLense checks that array against an upgradable item to find which variant is fitted,
 * and getXynergyPowerFinder turns the result into a mode. getLenseFor maps a mode back to a new
 * stack. The tooltip, name key, creative list and two-pass tint all index by the same 0 to 2
 * value.
 */
package melsatra.xycraft.machines.item.equipment;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;


import melsatra.xycraft.api.energy.XynergyPowerFinder;
import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IItemUpgradable;

import unnamed.aul;
import unnamed.qx;
import unnamed.tj;
import unnamed.ur;

public class ItemUpgradeEnergyLense extends ItemUpgrade
{
	/**
	 * Filled by the constructor in order 0, 1, 2; getLense checks the entries in that order and
	 * returns the first fitted one.
	 */
	public static ur[] upgrades = new ur[3];

	public ItemUpgradeEnergyLense(int id, int x, int y)
	{
		super(id, x, y, EnumUpgradeType.Core);
		a(true);
		e(0);
		
		for (int i = 0; i < 3; i++) upgrades[i] = new ur(this, 1, i);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void a(ur stack, qx player, List list, boolean advanced)
	{
		// The power line and the superclass lines appear only when aul.p() is true or advanced is
		// set.
		if (aul.p() || advanced)
		{
			list.add("Powers " + getPowerType(stack.j()));
			super.a(stack, player, list, advanced);
		}
	}

	@SideOnly(Side.CLIENT)
	public boolean b()
	{
		return true;
	}

	@Override
	public int getIconIndex(ur stack, int pass)
	{
		// Pass 1 draws the per-variant icon from b; any other pass returns 255.
		return pass == 1 ? b(stack.j()) : 255;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int b(int meta)
	{
		// Variant icons sit in consecutive slots after iconIndex, so value 2 gives iconIndex + 2.
		return iconIndex + meta;
	}

	public int getRenderPasses(int metadata)
	{
		return 2;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int a(ur stack, int pass)
	{
		// Pass 1 keeps the superclass colour and the other pass tints by variant; the % 3 wraps
		// the value, so 4 tints RED like 1.
		if (pass == 1) return super.a(stack, pass);

		Color[] colors = new Color[]
		{ Color.GREEN, Color.RED, Color.MAGENTA };
		return colors[stack.j() % 3].getRGB();
	}

	private String getPowerType(int meta)
	{
		switch (meta)
		{
		case 0:
			return "long distance line";
		case 1:
			return "blocks through obstacles";
		case 2:
			return "blocks within range";
		default:
			return "N/A";
		}
	}

	private String[] names = new String[]
	{ "long", "penetrating", "aoe" };

	@Override
	public String d(ur stack)
	{
		// The key is super.a() plus the variant suffix, so value 1 gives super.a() +
		// ".penetrating".
		return super.a() + "." + names[stack.j()];
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void a(int id, tj creativeTab, List list)
	{
		for (int i = 0; i < 3; i++)
			list.add(new ur(id, 1, i));
	}

	@Override
	public List getCompatibleEquipmentID(ur stack)
	{
		return Arrays.asList("powerCore");
	}

	public String getPropertyName(int meta)
	{
		switch (meta)
		{
		case 0:
			return "§2Long Range";
		case 1:
			return "§BPenetrating";
		case 2:
			return "§5Radial";
		default:
			return "N/A";
		}
	}

	public XynergyPowerFinder getXynergyPowerFinder(int lense)
	{
		switch (lense)
		{
		case 0:
			return XynergyPowerFinder.LONGDISTANCE;
		case 1:
			return XynergyPowerFinder.PENETRATING;
		case 2:
			return XynergyPowerFinder.RADIAL;
		default:
			return XynergyPowerFinder.STRAIGHT;
		}
	}
	
	public ur getLenseFor(XynergyPowerFinder powerFinder)
	{
		// Only the three lens modes map to a stack; STRAIGHT or any other mode gives null.
		switch (powerFinder)
		{
			case LONGDISTANCE:
				return new ur(this, 1, 0);
			case PENETRATING:
				return new ur(this, 1, 1);
			case RADIAL:
				return new ur(this, 1, 2);
			default:
				return null;
		}
	}

	/**
	 * Returns the j() value of the first array stack the upgradable reports as fitted to stack, or
	 * -1 when none is; getXynergyPowerFinder maps -1 to its default, STRAIGHT.
	 */
	public int getLense(ur stack, IItemUpgradable upgradeable)
	{
		for (ur upgrade : upgrades)
			if (upgradeable.hasUpgradeStack(stack, upgrade)) return upgrade.j();
		return -1;
	}

	public XynergyPowerFinder getXynergyPowerFinder(ur stack, IItemUpgradable upgradeable)
	{
		return getXynergyPowerFinder(getLense(stack, upgradeable));
	}

	@Override
	public List getProperties(ur stack)
	{
		return null;
	}

}
