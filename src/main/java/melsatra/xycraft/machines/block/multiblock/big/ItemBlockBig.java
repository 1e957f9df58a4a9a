package melsatra.xycraft.machines.block.multiblock.big;

import codechicken.xycraftcopy.core.vec.BlockCoord;
import codechicken.xycraftcopy.core.vec.CuboidCoord;

import net.minecraftforge.common.ForgeDirection;

import unnamed.amq;
import unnamed.qx;
import unnamed.ur;
import unnamed.vq;
import unnamed.yc;

public class ItemBlockBig extends vq
{
    /**
     * Resolved once when the item is constructed. The cast throws if that table entry is not a
     * BlockBig.
     */
    public final BlockBig block = (BlockBig) amq.p[g()];
    
    public ItemBlockBig(int id)
    {
        super(id);
    }
    
    public boolean placeBlockAt(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata)
    {
        // The clicked position is placed first; if that fails, nothing else is placed.
        if(!world.c(x, y, z, g(), metadata))
            return false;
        
        if(world.I)
            return true;
        
        BlockCoord base = new BlockCoord(x, y, z);
        CuboidCoord bounds = block.getPlacedSize(world, x, y, z, ForgeDirection.getOrientation(side));
        
        // Every other position in the bounds gets the same block, and its tile points back at the
        // clicked position, which makes the clicked tile the parent.
        for(int i = bounds.min.x; i <= bounds.max.x; i++)
        for(int j = bounds.min.y; j <= bounds.max.y; j++)
        for(int k = bounds.min.z; k <= bounds.max.z; k++)
            if(i!=x || j!=y || k!=z)
            {
                world.c(i, j, k, g(), metadata);
                ((TileBigBlock)world.q(i, j, k)).setParent(base);
            }
        //form the blocks in the shape supplied
        
        ((TileBigBlock)world.q(x, y, z)).initParent(bounds, ForgeDirection.getOrientation(side));
        //initialise the base tile. 
        //the tile gets the supplied side which it can use at its own discretion. usually to determine the rotation of the shape
        return true;
    }
}
