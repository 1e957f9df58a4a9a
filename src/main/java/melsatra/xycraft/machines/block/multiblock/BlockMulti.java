/*
 * Abstract base block whose behaviour comes from the TileMultiBlock at its position. Right clicks
 * go to that tile's onBlockActivated and left clicks to its onBlockClicked, unless player.p.I is
 * set, and light comes from the tile's getLightValue. Both constructors apply XyCraft.tabBlocks
 * and c(2.0F), and hasTileEntity is true for every metadata. Subclasses choose the tile through
 * createTileEntity, and canCreatureSpawn is always false.
 */
package melsatra.xycraft.machines.block.multiblock;

import melsatra.xycraft.core.XyCraft;

import unnamed.agi;
import unnamed.amq;
import unnamed.any;
import unnamed.me;
import unnamed.qx;
import unnamed.yc;
import unnamed.ym;

public abstract class BlockMulti extends amq
{
    protected BlockMulti(int id, agi material)
    {
        super(id, material);
        a(XyCraft.tabBlocks);
        c(2.0F);
    }

    public BlockMulti(int id, int tex, agi material)
    {
        super(id, tex, material);
        a(XyCraft.tabBlocks);
        c(2.0F);
    }

    @Override
    public boolean hasTileEntity(int metadata)
    {
        return true;
    }

    @Override
    public abstract any createTileEntity(yc world, int metadata);

    @Override
    public boolean a(yc world, int x, int y, int z, qx player, int side, float hitX, float hitY, float hitZ)
    {
        if(player.p.I)
            return true;
        // The cast is unchecked: the object q returns here must be a TileMultiBlock or this throws
        // ClassCastException, and the tile's onBlockActivated result becomes the return value.
        TileMultiBlock tile = (TileMultiBlock)world.q(x, y, z);
        return tile.onBlockActivated(player);
    }

    /**
     * called when a player left clicks a multi block part
     */
    @Override
    public void a(yc world, int x, int y, int z, qx player)
    {
        if(player.p.I)
            return;
        
        TileMultiBlock tile = (TileMultiBlock) world.q(x, y, z);
        tile.onBlockClicked(player);
    }

    @Override
    public int getLightValue(ym world, int x, int y, int z)
    {
        any tile = world.q(x, y, z);
        
        if(!(tile instanceof TileMultiBlock))
            return 0;
        
        TileMultiBlock tilemb = (TileMultiBlock) world.q(x, y, z);
        return tilemb == null ? 0 : tilemb.getLightValue();
    }

    @Override
    public boolean canCreatureSpawn(me type, yc world, int x, int y, int z)
    {
        return false;
    }
}
