/*
 * Base item for the machines module that sets its sprite coordinates and texture file and copies
 * any given info strings into itemInfo.
 */
package melsatra.xycraft.machines.item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import melsatra.xycraft.core.XyItem;
import melsatra.xycraft.core.lib.XyReferences;

import unnamed.ur;

public class ItemMachines extends XyItem {
	protected List itemInfo;

	public ItemMachines(int id, int texX, int texY) {
		this(id, texX, texY, new String[]{});
	}

	public ItemMachines(int id, int texX, int texY, String... info) {
		super(id);
		itemInfo = new ArrayList();
		b(texX, texY);
		setTextureFile(XyReferences.Textures.machinesItemSprites);
		// Null or empty info leaves itemInfo empty; otherwise each string is added in argument
		// order.
		if (info != null && info.length > 0) {
			for (String s : info) {
				itemInfo.add(s);
			}
		}
	}

	@Override
	public List getItemInfo(ur stack) {
		return Arrays.asList(new String[]{"Testing", "testing2"});
	}

}
