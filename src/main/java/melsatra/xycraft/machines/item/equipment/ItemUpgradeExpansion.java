/*
 * Defines Expansion upgrades whose per-variant data lives in a static MetaMap, keyed both by the
 * stack's j() value and by a name id. The static block registers five entries through
 * registerData. Each entry carries an icon index, a tint, tooltip lines, upgrade properties and
 * the equipment items it fits. Every other method looks up its data by meta, so a variant must be
 * registered before it is shown, named or rendered. Variants with a colour render in two passes,
 * while those without defer to the superclass icon and colour. registerNames passes each display
 * name to LanguageRegistry.
 */
package melsatra.xycraft.machines.item.equipment;

import codechicken.xycraftcopy.core.colour.Colour;
import codechicken.xycraftcopy.core.colour.ColourRGBA;

import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.api.equipment.UpgradeProperty;
import melsatra.xycraft.core.MetaMap;
import melsatra.xycraft.machines.XyCraftMachinesItems;

import unnamed.aul;
import unnamed.qx;
import unnamed.tj;
import unnamed.up;
import unnamed.ur;

public class ItemUpgradeExpansion extends ItemUpgrade
{
	/**
	 * Holds one variant's registration. A null or empty prop or upgradables array leaves the
	 * matching field null, and getIUpgradables treats a null equip as no equipment.
	 */
	private static class UpgradeData
	{
		public int index;
		public Colour colour;
		public String[] info;
		public up[] equip;
		public String itemName;
		public String displayName;
		public UpgradeProperty[] prop;

		public UpgradeData(String itemName, String itemDisplay, int index, Colour colour, String[] info, UpgradeProperty[] prop,
				up[] upgradables)
		{
			this.itemName = itemName;
			displayName = itemDisplay;
			this.index = index;
			this.colour = colour;
			// Info is kept only if its first line is non-null, so a one-element array holding null
			// is stored as no info.
			if (info != null && info.length > 0 && info[0] != null) this.info = info;
			if (prop != null && prop.length > 0) this.prop = prop;
			if (upgradables != null && upgradables.length > 0) equip = upgradables;
		}
	}

	public ItemUpgradeExpansion(int id)
	{
		super(id, 0, 0, EnumUpgradeType.Expansion);
		a(true);
		e(0);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void a(ur stack, qx player, List list, boolean advanced)
	{
		super.a(stack, player, list, advanced);
		// Info lines follow the superclass lines, only when aul.p() or advanced holds; null and
		// empty lines are skipped.
		if (aul.p() || advanced) for (String info : getInfo(stack.j()))
			if (info != null && !info.equals("")) list.add(info);
	}

	@Override
	public List getCompatibleEquipmentID(ur stack)
	{
		return getIUpgradables(stack.j());
	}

	@SideOnly(Side.CLIENT)
	public boolean b()
	{
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int b(int meta)
	{
		return getIndex(meta);
	}

	@Override
	public int getIconIndex(ur stack, int pass)
	{
		int meta = stack.j();
		// A coloured variant uses its registered icon on pass 1 and 255 on the tinted pass; an
		// uncoloured variant defers entirely to the superclass.
		if (getColor(meta) != null)
		{
			return pass == 1 ? getIndex(meta) : 255;
		}
		else return super.getIconIndex(stack, pass);
	}

	public int getRenderPasses(int metadata)
	{
		// Uses the same colour test as getIconIndex and a(), so a second pass exists only for
		// coloured variants.
		return getColor(metadata) != null ? 2 : 1;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public int a(ur stack, int pass)
	{
		// Pass 1 keeps the superclass colour; the other pass uses the registered colour's rgb(),
		// or the superclass colour when none is set.
		if (pass == 1) return super.a(stack, pass);
		Colour color = getColor(stack.j());
		return color != null ? color.rgb() : super.a(stack, pass);
	}

	@Override
	public String d(ur stack)
	{
		// Appends the registered itemName to the superclass key, so meta 4 gives super.d(stack) +
		// "expImpactShielding".
		return super.d(stack) + ((UpgradeData) upgrades.get(stack.j())).itemName;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void a(int id, tj creative, List list)
	{
		// Lists one stack per registered meta, in the map's iteration order.
		for (Map.Entry entry : (Set<Map.Entry>) upgrades.entrySet())
			list.add(new ur(id, 1, (Integer) entry.getKey()));
	}

	public void registerNames()
	{
		for (Map.Entry entry : (Set<Map.Entry>) upgrades.entrySet())
			LanguageRegistry.addName(new ur(cj, 1, (Integer) entry.getKey()), ((UpgradeData) entry.getValue()).displayName);
	}

	public static int getMeta(String nameId)
	{
		return upgrades.getMeta(nameId);
	}

	public static int getIndex(int meta)
	{
		return ((UpgradeData) upgrades.get(meta)).index;
	}

	public static Colour getColor(int meta)
	{
		return ((UpgradeData) upgrades.get(meta)).colour;
	}

	public static String[] getInfo(int meta)
	{
		return ((UpgradeData) upgrades.get(meta)).info;
	}

	public static List getIUpgradables(int meta)
	{
		// Returns null when the variant has no equipment. Otherwise it returns the equipment IDs
		// of the entries that are IItemUpgradable, skipping nulls and any other type.
		up[] equip = ((UpgradeData) upgrades.get(meta)).equip;
		if (equip == null) return null;
		List result = new ArrayList();
		for (up upgradable : equip)
			if (upgradable != null && upgradable instanceof IItemUpgradable) result.add(((IItemUpgradable) upgradable)
					.getEquipmentID());
		return result;
	}

	public static void registerData(int meta, String itemName, String itemDisplay, int index, Colour color, String[] info,
			UpgradeProperty[] prop, up... upgradables)
	{
		// Stores the entry under both meta and itemName, which lets getMeta map the name back to
		// its meta.
		upgrades.add(meta, itemName, new UpgradeData(itemName, itemDisplay, index, color, info, prop, upgradables));
	}

	/**
	 * Declared before the static block, so it is already set when registerData runs there; static
	 * initialisers run in source order, and placing this after the block would leave it null
	 * during registration.
	 */
	private static MetaMap upgrades = new MetaMap();
	static
	{
		// Mk1 to Mk4 all use icon index 0 and fit only the gauntlet; they differ in tint and in
		// the energyOptimize value, which rises from 0.25 to 1 in steps of 0.25.
		registerData(0, "expEnergyOptimizerMk1", "Energy Optimizer Mk1", 0, new ColourRGBA(0xffc800ff),
				new String[]
				{ "Increases Energy Efficiency" }, new UpgradeProperty[]
				{ new UpgradeProperty("energyOptimize", 0.25f) }, XyCraftMachinesItems.gauntlet);
		registerData(1, "expEnergyOptimizerMk2", "Energy Optimizer Mk2", 0, new ColourRGBA(0xff00ffff),
				new String[]
				{ "Increases Energy Efficiency" }, new UpgradeProperty[]
				{ new UpgradeProperty("energyOptimize", 0.5f) }, XyCraftMachinesItems.gauntlet);
		registerData(2, "expEnergyOptimizerMk3", "Energy Optimizer Mk3", 0, new ColourRGBA(0xff00ff),
				new String[]
				{ "Increases Energy Efficiency" }, new UpgradeProperty[]
				{ new UpgradeProperty("energyOptimize", 0.75f) }, XyCraftMachinesItems.gauntlet);
		registerData(3, "expEnergyOptimizerMk4", "Energy Optimizer Mk4", 0, new ColourRGBA(0xffffff),
				new String[]
				{ "Increases Energy Efficiency" }, new UpgradeProperty[]
				{ new UpgradeProperty("energyOptimize", 1f) }, XyCraftMachinesItems.gauntlet);
		// Uses icon index 1, adds a shieldOptimize property of 0.25 and fits only the variant
		// chest plate.
		registerData(4, "expImpactShielding", "Impact Shielding", 1, new ColourRGBA(0xffffff),
				new String[]
				{ "Improves Armor" }, new UpgradeProperty[]
				{ new UpgradeProperty("shieldOptimize", 0.25f) }, XyCraftMachinesItems.variantChestPlate);
	}
	
	@Override
	public List getProperties(ur stack)
	{
		return null;
	}
}
