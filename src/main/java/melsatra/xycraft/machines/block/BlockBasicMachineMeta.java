/*
 * Maps a meta to itself and names each ur from blockType, whose entries follow the same 0 to 4
 * order as BlockBasicMachine's metas.
 */
package melsatra.xycraft.machines.block;

import unnamed.ur;
import unnamed.vq;

public class BlockBasicMachineMeta extends vq {
    public BlockBasicMachineMeta(int id) {
        super(id);
        e(0);
        a(true);
    }

    public int a(int meta) {
        return meta;
    }

    public static final String[] blockType = {
            "WaterBlock",
            "planterBlock",
            "FireBasin",
            "phantomBlock",
            "luminousBlock"
    };

    /**
     * For a j() of 2 this gives aesthFireBasin; a j() outside 0 to 4 throws
     * ArrayIndexOutOfBoundsException.
     */
    public String d(ur itemstack) {
        return "aesth" + blockType[itemstack.j()];
    }
}
