/*
 * Declares the relay block, backed by a TileXynergyRelay and drawn through RenderXynergyRelay's
 * render ID; its metadata holds a three-bit value in the low bits and a flag in bit 8.
 */
package melsatra.xycraft.machines.block.xynergy;

import net.minecraftforge.common.MinecraftForge;

import melsatra.xycraft.machines.block.BlockMachinesContainer;
import melsatra.xycraft.machines.render.RenderXynergyRelay;

import unnamed.agi;
import unnamed.any;
import unnamed.yc;

public class BlockXynergyRelay extends BlockMachinesContainer
{

    public BlockXynergyRelay( int id )
    {
        super( id, 239, agi.q );
        setTextureFile( "/melsatra/xycraft/machines/sprites/sprite_multiblocks.png" );
        c( 2.0F );
        MinecraftForge.setBlockHarvestLevel( this, "pickaxe", 0 );
    }

    @Override
    public any a( yc world )
    {
        return new TileXynergyRelay();
    }

    @Override
    public int d()
    {
        return RenderXynergyRelay.renderID;
    }

    @Override
    public void a( yc world, int x, int y, int z, int id )
    {
        // Keeps bits 0 to 2 and sets bit 8 only while world.A(x, y, z) holds, clearing it
        // otherwise; meta 3 becomes 11 or stays 3.
        world.d( x, y, z, ( ( world.h( x, y, z ) & 7 )
                | ( world.A( x, y, z ) ? 8 : 0 ) ) );
    }
}
