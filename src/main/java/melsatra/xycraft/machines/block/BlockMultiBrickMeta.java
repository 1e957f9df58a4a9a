/*
 * The item form of the multibrick block. It returns the metadata unchanged from a(meta) and names
 * each stack "aesth" plus the blockType entry picked by itemstack.j().
 */
package melsatra.xycraft.machines.block;

import unnamed.ur;
import unnamed.vq;

public class BlockMultiBrickMeta extends vq
{
    public BlockMultiBrickMeta(int id)
    {
        super(id);
        e(0);
        a(true);
    }

    public int a(int meta)
    {
        return meta;
    }

    public static final String[] blockType = new String[]
    {
            "BlueMultiBrick", "GreenMultiBrick", "RedMultiBrick", "DarkMultiBrick", "LightMultiBrick"
    };

    public String d(ur itemstack)
    {
        // For example, j() of 2 gives "aesthRedMultiBrick". Any value outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        return "aesth" + blockType[itemstack.j()];
    }
}
