/*
 * A block built with material agi.q that calls a(1.0F) and passes a null tab. Only metadata 0
 * carries a TilePlasmaTorch tile. It is replaceable when its metadata is nonzero, drops nothing,
 * and returns null from e. Its bounds are set from size before each collision query.
 */
package melsatra.xycraft.machines.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import unnamed.agi;
import unnamed.any;
import unnamed.aoe;
import unnamed.lq;
import unnamed.tj;
import unnamed.yc;
import unnamed.ym;

public class BlockPlasmaTorch extends BlockMachines
{
    public BlockPlasmaTorch(int id, int texture)
    {
        super(id, texture, agi.q);
        a(1.0F);
        a((tj) null);
    }

    /**
     * Declares no fields or methods of its own beyond those inherited from any.
     */
    public static class TilePlasmaTorch extends any
    {


    }

    @Override
    public boolean hasTileEntity(int metadata)
    {
        // Metadata 0 is the only value that gets a tile.
        return metadata == 0;
    }

    public any createTileEntity(yc world, int metadata)
    {
        return new TilePlasmaTorch();
    }

    public boolean isBlockReplaceable(yc world, int x, int y, int z)
    {
        // Replaceable only when world.h at the position is greater than 0, so the metadata 0 torch
        // cannot be replaced this way.
        return world.h(x, y, z) > 0;
    }

    @Override
    public void g(yc world, int x, int y, int z)
    {
        super.g(world, x, y, z);
    }

    public int quantityDropped(int meta, int fortune, Random random)
    {
        return 0;
    }

    @Override
    public aoe e(yc world, int x, int y, int z)
    {
        return null;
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

    @Override
    public int d()
    {
        return -1;
    }

    @SideOnly(Side.CLIENT)
    public void a(yc world, int x, int y, int z, Random rand)
    {

    }

    /**
     * One field is shared by every torch of this block and stays 0.2; a(ym, ...) sets the bounds
     * from 0.4 without changing it.
     */
    float size = 0.2f;

    public void a(ym iBlockAccess, int x, int y, int z)
    {
        // With 0.4 the box spans 0.4 to 0.6 on each axis, a cube 0.2 wide.
        float size = 0.4f;
        a(size, size, size, 1.0F - size, 1.0F-size, 1.0F - size);
    }

    public void f()
    {
        // With size at 0.2 the box spans 0.2 to 0.8 on each axis.
        a(size, size, size, 1.0F - size, 1.0F-size, 1.0F - size);
    }

    @Override
    public void a(yc world, int x, int y, int z, aoe boundingBox, List collidingBoxes, lq entity)
    {
        
        // The bounds are reset from size before the parent collision check. This way the check
        // uses the 0.2 box, not whatever a(ym, ...) last set.
        a(size, size, size, 1.0F - size, 1.0F-size, 1.0F - size);
        super.a(world, x, y, z, boundingBox, collidingBoxes, entity);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int a(yc world, int x, int y, int z)
    {
        return 0;
    }

}
