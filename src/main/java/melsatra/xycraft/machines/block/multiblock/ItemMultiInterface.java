/*
 * Supplies text lines and a name string for three values of stack.j(). Both use the same order as
 * blockType: 0 energyBase, 1 valve, 2 io.
 */
package melsatra.xycraft.machines.block.multiblock;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import melsatra.xycraft.core.lib.XyReferences;

import unnamed.aul;
import unnamed.qx;
import unnamed.ur;
import unnamed.vq;

public class ItemMultiInterface extends vq {

	public ItemMultiInterface(int id) {
		super(id);
		e(0);
		a(true);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void a(ur stack, qx player, List list, boolean debug) {
		// Unless aul.p() is true or debug is set, only the one-line Shift hint is added; the
		// detail lines below appear otherwise.
		if (!aul.p() && !debug)
			list.add(XyReferences.FormatText.formatS("Press ", XyReferences.FormatText.EnumFormatting.GREY)
					+ XyReferences.FormatText.formatS("Shift ", XyReferences.FormatText.EnumFormatting.LIME_GREEN,
							XyReferences.FormatText.EnumFormatting.ITALIC)
					+ XyReferences.FormatText.formatS("for info", XyReferences.FormatText.EnumFormatting.GREY));
		else {
			int meta = stack.j();
			list.add(XyReferences.FormatText.getPrefix(XyReferences.FormatText.EnumFormatting.YELLOW,
					XyReferences.FormatText.EnumFormatting.ITALIC) + "Interface");
			// Values outside 0 to 2 get only the Interface header line.
			switch (meta) {

			case 0:
				list.add(XyReferences.FormatText.getPrefix(XyReferences.FormatText.EnumFormatting.ITALIC) + "Allows Xynergy to pass through");
				break;
			case 1:
				list.add(XyReferences.FormatText.getPrefix(XyReferences.FormatText.EnumFormatting.ITALIC) + "Allows for liquids to pass through");
				list.add(XyReferences.FormatText.getPrefix(XyReferences.FormatText.EnumFormatting.ITALIC) + "Liquids balance between valves");
				break;
			case 2:
				list.add(XyReferences.FormatText.getPrefix(XyReferences.FormatText.EnumFormatting.ITALIC) + "Allows for items to pass through");
				list.add(XyReferences.FormatText.getPrefix(XyReferences.FormatText.EnumFormatting.ITALIC) + "Increases control over flow of items");
				break;

			}

		}
	}

	/**
	 * Passes the value through unchanged.
	 */
	public int a(int meta) {
		return meta;
	}

	public static final String[] blockType = new String[] { "energyBase", "valve", "io" };

	@Override
	public String d(ur itemstack) {
		// For example, value 1 gives "aesthvalve"; values outside 0 to 2 throw
		// ArrayIndexOutOfBoundsException.
		return "aesth" + blockType[itemstack.j()];
	}
}
