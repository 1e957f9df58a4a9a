/*
 * Maps the value of stack.j(), 0 to 2, to "aesth" plus blockType; for example, 0 gives
 * "aesthironPlate".
 */
package melsatra.xycraft.machines.block.multiblock;

import unnamed.ur;
import unnamed.vq;

public class ItemMultiMisc extends vq {

	public ItemMultiMisc(int id) {
		super(id);
		e(0);
		a(true);
	}

	public int a(int meta) {
		return meta;
	}

	public static final String[] blockType = new String[] { "ironPlate", "liquidDetector", "nitrogenExtractor" };

	@Override
	public String d(ur itemstack) {
		return "aesth" + blockType[itemstack.j()];
	}
}
