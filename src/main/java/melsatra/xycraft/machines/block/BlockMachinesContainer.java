/*
 * A container-based base block that sets the creative tab, c(2.0F) and the shared sprite sheet.
 * Its use handler defers to the parent unchanged. a(yc) returns null, d() returns -1, and both c()
 * and b() return false.
 */
package melsatra.xycraft.machines.block;

import java.util.Random;

import melsatra.xycraft.core.XyCraft;

import unnamed.agi;
import unnamed.akb;
import unnamed.any;
import unnamed.aoh;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class BlockMachinesContainer extends akb
{
    protected BlockMachinesContainer(int id, int texture, agi material)
    {
        super(id, texture, material);
        a(XyCraft.tabBlocks);
        c(2.0F);
        setTextureFile("/melsatra/xycraft/machines/sprites/sprite_blocks.png");
    }

    @Override
    public boolean a(yc world, int x, int y, int z, qx player, int side, float hitX, float hitY, float hitZ)
    {
        return super.a(world, x, y, z, player, side, hitX, hitY, hitZ);
    }

    public any a(yc world)
    {
        return null;
    }

    /**
     * Returns cm whatever meta, random or fortune are passed.
     */
    public int a(int meta, Random random, int fortune)
    {
        return this.cm;
    }

    @Override
    public int d()
    {
        return -1;
    }

    public boolean c()
    {
        return false;
    }

    @Override
    public boolean b()
    {
        return false;
    }

    public ur getPickBlock(aoh target, yc world, int x, int y, int z)
    {
        // Builds a one-item stack of this block carrying world.h at the position.
        return new ur(this, 1, world.h(x, y, z));
    }
}
