/*
 * Describes one item whose metadata values are separate materials. registerData fills parallel
 * TreeMaps keyed by meta, plus a name-to-meta map, and the static block registers the materials
 * when the class loads. Tooltips, icon indices, tint colors, render passes, names, the creative
 * list and language names all read those maps. A meta with a registered Colour renders in two
 * passes: a tinted pass 0 and an icon pass 1.
 */
package melsatra.xycraft.machines.item;

import codechicken.xycraftcopy.core.colour.Colour;

import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;


import unnamed.aul;
import unnamed.qx;
import unnamed.tj;
import unnamed.ur;

public class ItemMaterial extends ItemMachines {
	public ItemMaterial(int id) {
		super(id, 0, 0);
		this.a(true);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void a(ur stack, qx player, List list, boolean advanced) {
		super.a(stack, player, list, advanced);

		// Info lines show when aul.p() or advanced is true. Null and empty lines are skipped.
		if (aul.p() || advanced) {
			// A meta registered without info has no metaToInfo entry, so getInfo returns null and
			// nothing is added.
			if (getInfo(stack.j()) == null) {
				return;
			}
			for (String s : getInfo(stack.j())) {
				if (s != null && !s.equals("")) {
					list.add(s);
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public boolean b() {
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int b(int meta) {
		// An unregistered meta has no index and falls back to the item's own icon.
		Integer index = getIndex(meta);
		return index != null ? index : super.b(meta);
	}

	@Override
	public int getIconIndex(ur stack, int meta) {
		int metadata = stack.j();
		if (getColor(metadata) != null) {
			// A colored meta draws pass 1 with its registered index and any other pass with index
			// 255. None of the static block's entries gives a color, so those take the super path.
			return meta == 1 ? getIndex(metadata) : 255;
		}
		return super.getIconIndex(stack, meta);
	}

	public int getRenderPasses(int metadata) {
		return getColor(metadata) != null ? 2 : 1;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int a(ur stack, int pass) {
		// Pass 1 is never tinted; pass 0 takes the registered Colour's rgb() when there is one.
		if (pass == 1) {
			return super.a(stack, pass);
		}

		Colour c = getColor(stack.j());

		return c != null ? c.rgb() : super.a(stack, pass);
	}

	@Override
	public String d(ur stack) {
		// Appends the registered name to the super result; for example, meta 17 adds
		// "siliconIngot".
		return super.d(stack) + metaToID.get(stack.j());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void a(int id, tj creativeTab, List list) {
		// TreeMap iterates in ascending meta order, so the list runs 0, 1, 2, 3, 16, ... 52, with
		// one entry per registered meta.
		for (Object o : metaToID.entrySet()) {
			Map.Entry e = (Map.Entry) o;
			list.add(new ur(id, 1, ((Integer) e.getKey()).intValue()));
		}
	}

	public void registerNames() {
		for (Object o : metaToDisplayName.entrySet()) {
			Map.Entry e = (Map.Entry) o;
			LanguageRegistry.addName(new ur(cj, 1, ((Integer) e.getKey()).intValue()), (String) e.getValue());
		}
	}

	/**
	 * Each of these lookups returns null for an unregistered key.
	 */
	public static Integer getMeta(String id) {
		return (Integer) idToMeta.get(id);
	}

	public static Integer getIndex(int meta) {
		return (Integer) metaToIndex.get(meta);
	}

	public static Colour getColor(int meta) {
		return (Colour) metaToColor.get(meta);
	}

	public static String[] getInfo(int meta) {
		return (String[]) metaToInfo.get(meta);
	}

	/**
	 * Registering an existing meta again overwrites its entries. Its older name still maps to it
	 * in idToMeta, and when the new info is empty the old info stays.
	 */
	public static void registerData(int meta, String name, String displayName, int index, Colour color, String... info) {
		idToMeta.put(name, Integer.valueOf(meta));

		metaToID.put(Integer.valueOf(meta), name);
		metaToDisplayName.put(Integer.valueOf(meta), displayName);

		metaToIndex.put(Integer.valueOf(meta), index);
		metaToColor.put(meta, color);

		// Info is stored only when its first element is non-null; the four-argument overload
		// passes {null} so that nothing is stored.
		if (info != null && info.length > 0 && info[0] != null) {
			metaToInfo.put(meta, info);
		}
	}

	public static void registerData(int meta, String name, String displayName, int index) {
		registerData(meta, name, displayName, index, null, new String[]{null});
	}

	/**
	 * These initializers must stay above the static block. Static initialization runs in source
	 * order, and registerData would otherwise find the maps null.
	 */
	private static TreeMap idToMeta = new TreeMap();

	private static TreeMap metaToID = new TreeMap();
	private static TreeMap metaToDisplayName = new TreeMap();

	private static TreeMap metaToIndex = new TreeMap();
	private static TreeMap metaToInfo = new TreeMap();
	private static TreeMap metaToColor = new TreeMap();

	static {
		registerData(0, "platedIron", "Plated Iron", 0);
		registerData(1, "platedGold", "Plated Gold", 1);
		registerData(2, "pinGold", "Gold Pin", 2);
		registerData(3, "pinIron", "Iron Pin", 3);
		registerData(16, "silicate", "Silicate", 16);
		registerData(17, "siliconIngot", "Silicon Ingot", 17);
		registerData(18, "mulch", "Mulch", 18);
		registerData(19, "wireIron", "Iron Wire", 19);
		registerData(20, "wireAluminum", "Aluminum Wire", 20);
		registerData(21, "blankCard", "SD Card", 21, null, "Requires information to run");
		// The five molds share icon index 64 while keeping distinct metas and names.
		registerData(48, "hedronMold", "Hedron Mold", 64);
		registerData(49, "blockMold", "Block Mold", 64);
		registerData(50, "ingotMold", "Ingot Mold", 64);
		registerData(51, "triMold", "Tri Mold", 64);
		registerData(52, "pinMold", "Pin Mold", 64);
	}

}
