/*
 * Block whose createTileEntity and e both return null, and whose m and b(world, x, y, z) always
 * return false. canBlockCatchFire looks up the block at the position in amq.p using the value
 * world.a gives there. It asks that block's isFlammable with the h value and the face, and returns
 * false when the entry is empty.
 */
package melsatra.xycraft.machines.block.multiblock;

import net.minecraftforge.common.ForgeDirection;

import unnamed.agi;
import unnamed.amq;
import unnamed.any;
import unnamed.aoe;
import unnamed.yc;
import unnamed.ym;

public class BlockMultiFire extends BlockMulti
{

    public BlockMultiFire(int id, int tex, agi material)
    {
        super(id, tex, material);
    }

    @Override
    public any createTileEntity(yc world, int metadata)
    {
        return null;
    }

    @Override
    public aoe e(yc world, int x, int y, int z)
    {
        return null;
    }

    public boolean m()
    {
        return false;
    }

    @Override
    public boolean b(yc world, int x, int y, int z)
    {
        return false;
    }

    public boolean canBlockCatchFire(ym world, int x, int y, int z, ForgeDirection face)
    {
        amq block = amq.p[world.a(x, y, z)];
        if(block != null)
            return block.isFlammable(world, x, y, z, world.h(x, y, z), face);
        return false;
    }
}
