/*
 * Defines a small energy node block whose shape is built from model parts: an attachment and post
 * on its mounting side, posts or stubs toward neighbouring nodes, a join, and a core when its tile
 * holds a conductor. operateOnModels lists those parts for one position. The two overrides that
 * take boxes or vectors run the parent block's version once per part, with the block bounds set to
 * that part, and the vector one tags its best result with the part index, 1 meaning the core.
 * Metadata holds a side ordinal below 6 for a node mounted on a solid face, or that ordinal with
 * bit 8 set for a node joined to a coreless neighbour. When its support fails, a node tries to
 * re-route through other nodes before falling back to drop().
 */
package melsatra.xycraft.machines.block.xynergy;

import codechicken.xycraftcopy.core.vec.BlockCoord;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashSet;
import java.util.List;
import java.util.Random;

import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;

import melsatra.util.UtilRender;
import melsatra.xycraft.api.energy.ITileXynergyConductor;
import melsatra.xycraft.api.energy.XynergyPowerClass;
import melsatra.xycraft.api.energy.XynergyPowerFinder;
import melsatra.xycraft.machines.XyCraftMachinesBlocks;
import melsatra.xycraft.machines.XyCraftMachinesItems;
import melsatra.xycraft.machines.block.BlockMachinesContainer;
import melsatra.xycraft.machines.render.ModelXynergyNode;

import unnamed.agi;
import unnamed.any;
import unnamed.aoe;
import unnamed.aoh;
import unnamed.aoi;
import unnamed.aoj;
import unnamed.ayf;
import unnamed.lq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class BlockXynergyNode extends BlockMachinesContainer
{
    public BlockXynergyNode( int id )
    {
        super( id, 239, agi.q );
        setTextureFile( "/melsatra/xycraft/machines/sprites/sprite_multiblocks.png" );
        c( 0.2F );
        MinecraftForge.EVENT_BUS.register( this );
        MinecraftForge.setBlockHarvestLevel( this, "pickaxe", 0 );
    }

    /**
     * One static model supplies the part shapes for every node.
     */
    private static final ModelXynergyNode model = new ModelXynergyNode();

    @Override
    public void a( final yc world, final int x, final int y, final int z, final aoe aabb, final List list, final lq entity )
    {
        // The bounds are saved first because each part call overwrites them, and they are restored
        // after the loop.
        final aoe saved = UtilRender.blockBoundsToAABB( this );
        operateOnModels( world, x, y, z, new UtilRender.ISidedModelOperator()
        {

            @Override
            public boolean operate( ayf model, int side, int partIndex )
            {
                UtilRender.setBlockModelBounds( BlockXynergyNode.this, model, side );
                BlockXynergyNode.super.a( world, x, y, z, aabb, list, entity );
                // Returning true keeps operateOnModels going through every part.
                return true;
            }
        } );
        UtilRender.setBlockBounds( this, saved );
    }

    /**
     * Mutable holder so the anonymous operator can record the best hit; dist starts at 1000 as the
     * value a hit must beat, and aabb defaults to the 0 to 1 box so bounds are still set when
     * nothing is hit.
     */
    public static class MOPInfo
    {
        aoh ret;
        double dist = 1000;
        aoe aabb = aoe.a( 0, 0, 0, 1, 1, 1 );
    }

    @Override
    public aoh a( final yc world, final int x, final int y, final int z, final aoj start, final aoj end )
    {
        final MOPInfo hit = new MOPInfo();

        operateOnModels( world, x, y, z, new UtilRender.ISidedModelOperator()
        {
            @Override
            public boolean operate( ayf model, int side, int partIndex )
            {
                UtilRender.setBlockModelBounds( BlockXynergyNode.this, model, side );

                aoh mop = BlockXynergyNode.super.a( world, x, y, z, start, end );
                if( mop != null && mop.f.d( start ) < hit.dist )
                {
                    hit.ret = mop;
                    // subHit copies the part index: 0 for attachment, post, stub and join, 1 for
                    // the core.
                    hit.ret.subHit = partIndex;
                    hit.dist = mop.f.d( start );
                    hit.aabb = UtilRender.blockBoundsToAABB( BlockXynergyNode.this );
                }
                return true;
            }
        } );
        // Leaves the block bounds at the winning part's box, or the default box when nothing was
        // hit.
        UtilRender.setBlockBounds( this, hit.aabb );

        return hit.ret;
    }

    /**
     * Passes each model part present at the given position to the operator,
     * stopping as soon as the operator returns false.
     */
    public static void operateOnModels( yc world, int x, int y, int z, UtilRender.ISidedModelOperator operator )
    {
        // A joined node has bit 8 set, so meta is 8 to 13 and never equals a side 0 to 5; such a
        // node draws no attachment.
        int meta = world.h( x, y, z );

        // The tile must implement ITileXynergyConductor; a non-null conductor means a core is
        // fitted, which replaces posts and joins with stubs and the core part.
        boolean hasCore = ((ITileXynergyConductor) world.q( x, y, z )).getConductor() != null;

        int connectedSides = 0;
        for( ForgeDirection fside : ForgeDirection.VALID_DIRECTIONS )
        {
            int side = fside.ordinal();
            ForgeDirection iside = fside.getOpposite();

            boolean connected = false;
            if( side == meta )
            {
                connected = true;
                if( !operator.operate( model.attachment, side, 0 ) )
                    return;

                if( !hasCore && !operator.operate( model.post, side, 0 ) )
                    return;
            }
            else if( world.a( x + iside.offsetX, y + iside.offsetY, z + iside.offsetZ ) == XyCraftMachinesBlocks.xynergyNode.cm )
            {
                connected = true;
                if( !hasCore )
                {
                    if( !operator.operate( model.post, side, 0 ) )
                        return;
                }
                else
                {
                    // With a core, a stub is drawn only toward a neighbouring node that has no
                    // core of its own.
                    if( ((ITileXynergyConductor) world.q( x + iside.offsetX,
                                                          y + iside.offsetY,
                                                          z + iside.offsetZ ) ).getConductor() == null
                            && !operator.operate( model.stub, side, 0 ) )
                        return;
                }
            }

            if( connected )
                connectedSides++;
        }
        // A join appears at two or more connections without a core, for example a node on its
        // mounting face with one neighbouring node.
        if( connectedSides >= 2 && !hasCore )
            if( !operator.operate( model.join, 0, 0 ) )
                return;

        // The core is the only part passed with index 1, which the hit test copies into subHit.
        if( hasCore )
            if( !operator.operate( model.core, 0, 1 ) )
                return;
    }

    private boolean canPlaceOnSide( yc world, int x, int y, int z, ForgeDirection fside )
    {
        ForgeDirection iside = fside.getOpposite();
        return world.isBlockSolidOnSide( x + iside.offsetX, y + iside.offsetY, z + iside.offsetZ, fside );
    }

    private boolean canJoinOnSide( yc world, int x, int y, int z, ForgeDirection fside )
    {
        ForgeDirection iside = fside.getOpposite();
        // A join needs a neighbour of this block that has no core and whose own side (meta & 7)
        // does not point back at this position, so a node hanging from this one cannot carry it.
        return world.a( x + iside.offsetX, y + iside.offsetY, z + iside.offsetZ ) == cm
                && ( world.h( x + iside.offsetX, y + iside.offsetY, z + iside.offsetZ ) & 7 ) != iside.ordinal()
                && ((ITileXynergyConductor) world.q( x + iside.offsetX, y + iside.offsetY, z + iside.offsetZ ) ).getConductor() == null;
    }

    private boolean canExist( yc world, int x, int y, int z )
    {
        // An existing node counts only its recorded side or any join; a new one accepts any side
        // that can mount or join.
        boolean rechecking = world.a( x, y, z ) == cm;
        if( rechecking )
        {
            int meta = world.h( x, y, z );
            if( meta < 6 && canPlaceOnSide( world, x, y, z, ForgeDirection.getOrientation( meta ) ) )
                return true;
            for( ForgeDirection fside : ForgeDirection.VALID_DIRECTIONS )
                if( canJoinOnSide( world, x, y, z, fside ) )
                    return true;
        }
        else
        {
            for( ForgeDirection fside : ForgeDirection.VALID_DIRECTIONS )
                if( canPlaceOnSide( world, x, y, z, fside ) )
                    return true;
                else if( canJoinOnSide( world, x, y, z, fside ) )
                    return true;
        }

        return false;
    }

    /**
     * The requested side wins if it can mount (plain ordinal) or join (ordinal | 8). Otherwise the
     * six sides are scanned in order and the first that works is taken, and 0 is returned if none
     * does. A join through side 2 gives 10.
     */
    public int a( yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta )
    {
        ForgeDirection fside = ForgeDirection.getOrientation( side );

        if( canPlaceOnSide( world, x, y, z, fside ) )
            return fside.ordinal();

        if( canJoinOnSide( world, x, y, z, fside ) )
            return fside.ordinal() | 8;

        for( ForgeDirection fside2 : ForgeDirection.VALID_DIRECTIONS )
            if( canPlaceOnSide( world, x, y, z, fside2 ) )
                return fside2.ordinal();
            else if( canJoinOnSide( world, x, y, z, fside2 ) )
                return fside2.ordinal() | 8;

        return 0;
    }

    @Override
    public boolean b( yc world, int x, int y, int z )
    {
        return canExist( world, x, y, z );
    }

    @Override
    public void a( yc world, int x, int y, int z, int blockID )
    {
        // connectedPosts is non-null only while reconnectPost runs, so calls arriving during that
        // search return at once.
        if( connectedPosts != null )
            return;

        int meta = world.h( x, y, z );
        // Below 6 the support is tested as a mount, otherwise as a join on meta & 7; a failed test
        // leads to drop() only if reconnectPost finds no route.
        if( (meta < 6 ? !canPlaceOnSide( world, x, y, z, ForgeDirection.getOrientation( meta & 7 ) ) : !canJoinOnSide( world, x, y, z, ForgeDirection.getOrientation( meta & 7 ) ))
                && !reconnectPost( world, x, y, z ) )
            drop( world, x, y, z );
    }

    /**
     * Visited positions of the running search, kept on the block object and null between searches.
     */
    HashSet connectedPosts;

    private boolean reconnectPost( yc world, int x, int y, int z )
    {
        connectedPosts = new HashSet();
        boolean ret = reconnectPost_do( world, new BlockCoord( x, y, z ) );
        connectedPosts = null;
        return ret;
    }

    private boolean reconnectPost_do( yc world, BlockCoord pos )
    {
        // Depth-first search through coreless neighbouring nodes that ends when one has meta below
        // 6. On success each node on the path rejoins toward the next one: for A beside hanging B
        // beside mounted C, B rejoins toward C and A toward B.
        connectedPosts.add( pos );
        for( ForgeDirection fside : ForgeDirection.VALID_DIRECTIONS )
        {
            ForgeDirection iside = fside.getOpposite();
            BlockCoord spos = new BlockCoord( pos.x + iside.offsetX, pos.y + iside.offsetY, pos.z + iside.offsetZ );
            // Skipping visited positions stops the search from looping between hanging nodes.
            if( connectedPosts.contains( spos ) )
                continue;

            int id = world.a( spos.x, spos.y, spos.z );
            if( id != cm || ((ITileXynergyConductor) world.q( pos.x + iside.offsetX,
                                                              pos.y + iside.offsetY,
                                                              pos.z + iside.offsetZ ) ).getConductor() != null )
                continue;
            int meta = world.h( spos.x, spos.y, spos.z );
            boolean reconnected = meta < 6;
            if( !reconnected )
                reconnected = reconnectPost_do( world, spos );
            if( reconnected )
            {
                // fside.ordinal() | 8 records a join whose opposite offset points at spos, the
                // layout canJoinOnSide checks.
                world.c( pos.x, pos.y, pos.z, fside.ordinal() | 8 );
                world.i( pos.x, pos.y, pos.z );
                return true;
            }
        }
        return false;
    }

    private void drop( yc world, int x, int y, int z )
    {
        dropItems( world, x, y, z );
        world.e( x, y, z, 0 );
    }

    @Override
    public any a( yc world )
    {
        return new TileXynergyNode();
    }

    public int quantityDropped( int meta, int fortune, Random random )
    {
        //we do item dropping on removal by player
        return 0;
    }

    public void dropItems( yc world, int x, int y, int z )
    {
        // A fitted core is rebuilt as an item from the tile's power class and finder and passed to
        // b() before the node item.
        TileXynergyNode tile = ( (TileXynergyNode) world.q( x, y, z ) );
        if( tile.getConductor() != null )
        {
            b( world, x, y, z,
               XyCraftMachinesItems.powerCore.createPowerCore( tile.getPowerClass(),
                                                               tile.getPowerFinder() ) );
        }

        b( world, x, y, z, new ur( this ) );
    }

    @Override
    public boolean removeBlockByPlayer( yc world, qx player, int x, int y, int z )
    {
        // The block is traced again for this player; a miss, or a result whose type isn't aoi.a,
        // leaves the block in place.
        aoh mop = UtilRender.retraceBlock( world, player, x, y, z );
        if( mop == null || mop.a != aoi.a )
            return false;

        TileXynergyNode tile = (TileXynergyNode) world.q( x, y, z );
        // A hit on the core removes only the core, and returning false keeps the node itself; the
        // core item is made only when player.cd.d is false.
        if( mop.subHit == 1 )
        {
            if( !player.cd.d )
                dropCore( world, x, y, z, tile.getPowerClass(), tile.getPowerFinder() );

            tile.remPowerCore();
            return false;
        }

        // Without player.cd.d the node goes through drop(), which hands out items as well; with it
        // the block is only cleared.
        if( !player.cd.d )
            drop( world, x, y, z );
        else
        {
            world.e( x, y, z, 0 );
        }
        return true;
    }

    public void dropCore( yc world, int x, int y, int z, XynergyPowerClass powerClass, XynergyPowerFinder powerFinder )
    {
        b( world, x, y, z, XyCraftMachinesItems.powerCore.createPowerCore( powerClass, powerFinder ) );
    }

    @ForgeSubscribe
    @SideOnly( Side.CLIENT )
    public void onBlockHighlight( DrawBlockHighlightEvent event )
    {
        // Only highlights on a node of this block reach the retrace, and its return value is not
        // used.
        if( event.target.a == aoi.a && event.player.p.a( event.target.b, event.target.c, event.target.d ) == cm )
        {
            UtilRender.retraceBlock( event.player.p, event.player, event.target.b, event.target.c, event.target.d );
        }
    }

    @Override
    public ur getPickBlock( aoh target, yc world, int x, int y, int z )
    {
        // Picking the core yields a core item that matches the tile's power class and finder
        // instead of the node.
        if( target.subHit == 1 )
        {
            TileXynergyNode tile = ( (TileXynergyNode) world.q( x, y, z ) );
            return XyCraftMachinesItems.powerCore.createPowerCore( tile.getPowerClass(),
                                                                                                      tile.getPowerFinder() );
        }
        return super.getPickBlock( target, world, x, y, z );
    }
}
