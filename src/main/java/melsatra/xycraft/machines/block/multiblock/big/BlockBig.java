/*
 * Base for blocks that fill a cuboid, which the subclass chooses in getPlacedSize from the
 * position and the clicked side. Placement is allowed only when every cell passes world.c and
 * world.f. Drops come only from the parent tile, whose parent is null.
 */
package melsatra.xycraft.machines.block.multiblock.big;

import codechicken.xycraftcopy.core.vec.CuboidCoord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraftforge.common.ForgeDirection;

import melsatra.xycraft.machines.block.multiblock.BlockMulti;

import unnamed.agi;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public abstract class BlockBig extends BlockMulti
{
    public BlockBig(int id, int texture, agi material)
    {
        super(id, texture, material);
    }
    
    public boolean b_(yc world, int x, int y, int z, int side)
    {
        CuboidCoord coord = getPlacedSize(world, x, y, z, ForgeDirection.getOrientation(side));

        // Bounds are inclusive. BlockTurbine placed on the top side expands by 1 along x and z, so
        // 3 × 1 × 3 = 9 cells are checked.
        for(int i = coord.min.x; i <= coord.max.x; i++)
        for(int j = coord.min.y; j <= coord.max.y; j++)
        for(int k = coord.min.z; k <= coord.max.z; k++)
            if(!world.c(i, j, k) || !world.f(i, j, k))
                return false;
        return true;
    }
        
    @Override
    public boolean removeBlockByPlayer(yc world, qx player, int x, int y, int z)
    {
        if(!player.cd.d && !world.I)
            c(world, x, y, z, world.h(x, y, z), 0);
        
        world.e(x, y, z, 0);
        return true;
    }
    
    public int quantityDropped(int meta, int fortune, Random random)
    {
        return 0;
    }
    
    @Override
    public ArrayList getBlockDropped(yc world, int x, int y, int z, int metadata, int fortune)
    {
        ArrayList drops = new ArrayList();
        if(world.I)
            return drops;
        
        TileBigBlock tile = (TileBigBlock) world.q(x, y, z);
        // Tiles with a parent return an empty list, and only the parent cell adds getDroppedItems.
        // The cast expects a TileBigBlock at this position.
        if(tile != null && tile.parent == null)
            drops.addAll(getDroppedItems(tile, cm, metadata));
        
        return drops;
    }
    
    public List getDroppedItems(TileBigBlock tile, int blockID, int md)
    {
        return Arrays.asList(new ur(blockID, 1, md));
    }
    
    public abstract CuboidCoord getPlacedSize(yc world, int x, int y, int z, ForgeDirection side);
}
