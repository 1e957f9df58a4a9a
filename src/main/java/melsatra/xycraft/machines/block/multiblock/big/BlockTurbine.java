package melsatra.xycraft.machines.block.multiblock.big;

import codechicken.xycraftcopy.core.vec.BlockCoord;
import codechicken.xycraftcopy.core.vec.CuboidCoord;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeDirection;

import unnamed.agi;
import unnamed.any;
import unnamed.ur;
import unnamed.yc;

/**
 * This is an example implementation of a BigBlock. Refer to TileTurbine
 * for details on how the block state is handled. The TileTurbine solely holds 
 * state for this block. One tile becomes the parent and holds the state and
 * logic while the rest of the tiles just are markers of occupation.
 * 
 * Lets start off with getPlacedSize which decides how big the block is.
 */
public class BlockTurbine extends BlockBig
{
    public BlockTurbine(int id)
    {
        super(id, 239, agi.f);//texture 239 from sprite_multiblocks.png
        setTextureFile("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png");//load the textures
    }
    
    @Override
    public boolean b()
    {
        return false;
    }

    @Override
    public int d() 
    {
        return -1;//-1 means dont render the block on its own
    }

    public boolean c()
    {
        return false;
    }

    @Override
    public any createTileEntity(yc world, int metadata)
    {
        return new TileTurbine();
    }
    
    @Override
    public List getDroppedItems(TileBigBlock tile, int blockID, int md)
    {
        // The stack size holds the turbine size. Radius 3 gives a stack of 2, and radius 1 gives a
        // stack of 0.
        return Arrays.asList(new ur(blockID, ((TileTurbine)tile).radius-1, md));
    }

    @Override
    public CuboidCoord getPlacedSize(yc world, int x, int y, int z, ForgeDirection side) 
    {
        // Starts as the single clicked position and grows by 1 in the four directions across the
        // clicked side. This gives a 3x3 slab one block thick; for example, side up at (0,0,0)
        // covers x -1..1, y 0, z -1..1.
        CuboidCoord bounds = new CuboidCoord(new BlockCoord(x, y, z));
        
        for(ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
            if(dir!=side && dir!=side.getOpposite())//target the four directions perpendicular to the placed side
                bounds.expand(dir.ordinal(), 1);//expand outwards by 1
        
        return bounds;
    }
}
