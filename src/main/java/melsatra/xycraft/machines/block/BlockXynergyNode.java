/*
 * Builds a node block's shape from model parts picked from its own state and its neighbours.
 * operateOnModels walks the six directions and passes each part that applies to a callback. The
 * box-gathering and ray-trace overrides both use it to narrow the block bounds to one part at a
 * time. Placement stores a side in meta, with bit 8 set when the node hangs off another node. When
 * that support fails, reconnectPost searches through coreless nodes, with the connectedPosts field
 * as shared visited state, before the node drops.
 */
package melsatra.xycraft.machines.block;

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
    /**
     * A single model instance serves every node, and the static operateOnModels passes its
     * attachment, post, stub, join and core parts to the callback.
     */
    private static final ModelXynergyNode model = new ModelXynergyNode();

    public BlockXynergyNode(int id)
    {
        super(id, 239, agi.q);
        setTextureFile("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png");
        c(0.2F);
        // Registering on the event bus is what lets onBlockHighlight receive
        // DrawBlockHighlightEvent.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.setBlockHarvestLevel(this, "pickaxe", 0);
    }

    /**
     * For each part, the bounds are narrowed to that part and the inherited a runs with the same
     * arguments, so the list collects every part's boxes. The operator always returns true, so no
     * part is skipped. The bounds are saved first and restored afterwards because
     * setBlockModelBounds changes them on the block itself.
     */
    @Override
    public void a(final yc world, final int x, final int y, final int z, final aoe aabb, final List list, final lq entity)
    {
        final aoe saved = UtilRender.blockBoundsToAABB(this);
        operateOnModels(world, x, y, z, new UtilRender.ISidedModelOperator()
        {
            @Override
            public boolean operate(ayf model, int side, int partIndex)
            {
                UtilRender.setBlockModelBounds(BlockXynergyNode.this, model, side);
                BlockXynergyNode.super.a(world, x, y, z, aabb, list, entity);
                return true;
            }
        });
        UtilRender.setBlockBounds(this, saved);
    }

    /**
     * Traces each part in turn and keeps the hit with the smallest mop.f.d(start), starting from
     * the limit of 1000 in MOPInfo. The winner's subHit becomes its part index (1 for the core, 0
     * otherwise), and its bounds are captured.
     */
    @Override
    public aoh a(final yc world, final int x, final int y, final int z, final aoj start, final aoj end)
    {
        final MOPInfo hit = new MOPInfo();
        operateOnModels(world, x, y, z, new UtilRender.ISidedModelOperator()
        {
            @Override
            public boolean operate(ayf model, int side, int partIndex)
            {
                UtilRender.setBlockModelBounds(BlockXynergyNode.this, model, side);
                aoh mop = BlockXynergyNode.super.a(world, x, y, z, start, end);
                if (mop != null && mop.f.d(start) < hit.dist)
                {
                    hit.ret = mop;
                    hit.ret.subHit = partIndex;
                    hit.dist = mop.f.d(start);
                    hit.aabb = UtilRender.blockBoundsToAABB(BlockXynergyNode.this);
                }
                return true;
            }
        });
        // Bounds stay at the winning part's box rather than being restored; with no hit they take
        // MOPInfo's default box, and null is returned.
        UtilRender.setBlockBounds(this, hit.aabb);
        return hit.ret;
    }

    /**
     * Parts come in a fixed order: attachment, post or stub for each direction, then join, then
     * the core last with part index 1. An operator returning false ends the walk at once.
     */
    public static void operateOnModels(yc world, int x, int y, int z, UtilRender.ISidedModelOperator operator)
    {
        int meta = world.h(x, y, z);

        // The cast assumes the tile here implements ITileXynergyConductor; a present conductor
        // means the node carries a core.
        boolean hasCore = ((ITileXynergyConductor) world.q(x, y, z)).getConductor() != null;
        int connectedSides = 0;
        for (ForgeDirection fside : ForgeDirection.VALID_DIRECTIONS)
        {
            int side = fside.ordinal();
            ForgeDirection iside = fside.getOpposite();
            boolean connected = false;
            // Meta is compared whole, so a joined node (bit 8 set, e.g. 9) matches no direction
            // and gets no attachment part.
            if (side == meta)
            {
                connected = true;

                if (!operator.operate(model.attachment, side, 0))
                {
                    return;
                }
                if (!hasCore && !operator.operate(model.post, side, 0))
                {
                    return;
                }
            }
            else if (world.a(x + iside.offsetX, y + iside.offsetY, z + iside.offsetZ) == XyCraftMachinesBlocks.xynergyNode.cm)
            {
                // A neighbouring node counts as connected even when nothing is drawn toward it.
                // With a core here, a stub is drawn only toward a coreless neighbour, so two cored
                // nodes side by side draw nothing.
                connected = true;

                if (!hasCore)
                {
                    if (!operator.operate(model.post, side, 0))
                    {
                        return;
                    }
                }
                else if (((ITileXynergyConductor) world.q(x + iside.offsetX, y + iside.offsetY, z + iside.offsetZ)).getConductor() == null)
                {
                    if (!operator.operate(model.stub, side, 0))
                    {
                        return;
                    }
                }
            }

            if (connected)
            {
                connectedSides++;
            }
        }

        // Two or more connections without a core add the join part, reported with side 0. For
        // example, an attachment plus one neighbouring node gives 2.
        if (connectedSides >= 2 && !hasCore)
        {
            if (!operator.operate(model.join, 0, 0))
            {
                return;
            }
        }

        if (hasCore)
        {
            if (!operator.operate(model.core, 0, 1))
            {
                return;
            }
        }
    }

    /**
     * True when the block one step opposite fside is solid on its fside face, the face that
     * touches this position.
     */
    private boolean canPlaceOnSide(yc world, int x, int y, int z, ForgeDirection fside)
    {
        ForgeDirection iside = fside.getOpposite();
        return world.isBlockSolidOnSide(x + iside.offsetX, y + iside.offsetY, z + iside.offsetZ, fside);
    }

    /**
     * Only a coreless node whose own side (meta & 7) is not iside can be joined. For example,
     * fside UP looks at the node below; if that node's side is DOWN, its support would be this
     * position, so the two would hold each other up.
     */
    private boolean canJoinOnSide(yc world, int x, int y, int z, ForgeDirection fside)
    {
        ForgeDirection iside = fside.getOpposite();
        return world.a(x + iside.offsetX, y + iside.offsetY, z + iside.offsetZ) == this.cm
                && (world.h(x + iside.offsetX, y + iside.offsetY, z + iside.offsetZ) & 7) != iside.ordinal()
                && ((ITileXynergyConductor) world.q(x + iside.offsetX, y + iside.offsetY, z + iside.offsetZ)).getConductor() == null;
    }

    private boolean canExist(yc world, int x, int y, int z)
    {
        // Once the block is in place, its stored side (when meta is below 6) or any joinable
        // neighbour keeps it. Before placement, any direction with a solid face or a joinable node
        // is enough.
        boolean rechecking = world.a(x, y, z) == this.cm;
        if (rechecking)
        {
            int meta = world.h(x, y, z);
            if (meta < 6 && canPlaceOnSide(world, x, y, z, ForgeDirection.getOrientation(meta)))
            {
                return true;
            }
            for (ForgeDirection fside : ForgeDirection.VALID_DIRECTIONS)
            {
                if (canJoinOnSide(world, x, y, z, fside))
                {
                    return true;
                }
            }
        }
        else
        {
            for (ForgeDirection fside : ForgeDirection.VALID_DIRECTIONS)
            {
                if (canPlaceOnSide(world, x, y, z, fside) || canJoinOnSide(world, x, y, z, fside))
                {
                    return true;
                }
            }
        }

        return false;
    }

    // Meta holds the facing side; bit 8 marks a node joined to another node instead of a solid block
    public int a(yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
    {
        // The clicked side is tried first, solid support before joining, and only then are all six
        // directions scanned. For example, no solid face behind side 2 but a coreless node there
        // gives 2 | 8 = 10. When nothing qualifies, the result is 0.
        ForgeDirection fside = ForgeDirection.getOrientation(side);
        if (canPlaceOnSide(world, x, y, z, fside))
        {
            return fside.ordinal();
        }
        if (canJoinOnSide(world, x, y, z, fside))
        {
            return fside.ordinal() | 8;
        }
        for (ForgeDirection candidate : ForgeDirection.VALID_DIRECTIONS)
        {
            if (canPlaceOnSide(world, x, y, z, candidate))
            {
                return candidate.ordinal();
            }
            else if (canJoinOnSide(world, x, y, z, candidate))
            {
                return candidate.ordinal() | 8;
            }
        }
        return 0;
    }

    @Override
    public boolean b(yc world, int x, int y, int z)
    {
        return canExist(world, x, y, z);
    }

    @Override
    public void a(yc world, int x, int y, int z, int blockID)
    {
        // connectedPosts is non-null only while reconnectPost runs, so calls arriving during a
        // search return at once instead of nesting a search or dropping nodes midway.
        if (connectedPosts != null)
        {
            return;
        }
        int meta = world.h(x, y, z);
        // Meta below 6 means attached to a solid face; otherwise the low three bits name the
        // joined side. Losing that support triggers the search before dropping.
        if (meta < 6 ? !canPlaceOnSide(world, x, y, z, ForgeDirection.getOrientation(meta & 7)) : !canJoinOnSide(world, x, y, z, ForgeDirection.getOrientation(meta & 7)))
        {
            if (!reconnectPost(world, x, y, z))
            {
                drop(world, x, y, z);
            }
        }
    }

    HashSet<BlockCoord> connectedPosts;

    private boolean reconnectPost(yc world, int x, int y, int z)
    {
        connectedPosts = new HashSet<BlockCoord>();
        boolean ret = reconnectPost_do(world, new BlockCoord(x, y, z));
        connectedPosts = null;
        return ret;
    }

    /**
     * Depth-first search that marks pos visited, then checks unvisited coreless neighbours. A
     * neighbour with meta below 6 counts as anchored; any other neighbour is searched from in
     * turn. On success, each node on the path, unwinding back to the start, gets meta fside | 8
     * pointing at the next node, followed by world.i. For example, start A with a coreless node B
     * below it at meta 9 and a neighbour of B at meta 3: B is rewritten toward that neighbour,
     * then A becomes 1 | 8 = 9.
     */
    private boolean reconnectPost_do(yc world, BlockCoord pos)
    {
        connectedPosts.add(pos);
        for (ForgeDirection fside : ForgeDirection.VALID_DIRECTIONS)
        {
            ForgeDirection iside = fside.getOpposite();
            BlockCoord spos = new BlockCoord(pos.x + iside.offsetX, pos.y + iside.offsetY, pos.z + iside.offsetZ);
            if (!connectedPosts.contains(spos))
            {
                int id = world.a(spos.x, spos.y, spos.z);
                if (id == this.cm
                        && ((ITileXynergyConductor) world.q(pos.x + iside.offsetX, pos.y + iside.offsetY, pos.z + iside.offsetZ)).getConductor() == null)
                {
                    int meta = world.h(spos.x, spos.y, spos.z);
                    boolean reconnected = meta < 6;
                    if (!reconnected)
                    {
                        reconnected = reconnectPost_do(world, spos);
                    }
                    if (reconnected)
                    {
                        world.c(pos.x, pos.y, pos.z, fside.ordinal() | 8);
                        world.i(pos.x, pos.y, pos.z);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * dropItems reads the tile at this position, so it runs before world.e.
     */
    private void drop(yc world, int x, int y, int z)
    {
        dropItems(world, x, y, z);
        world.e(x, y, z, 0);
    }

    @Override
    public any a(yc world)
    {
        return new TileXynergyNode();
    }

    /**
     * Returns 0 because dropItems spawns the node item, plus a power core rebuilt from the tile
     * when a conductor is present.
     */
    public int quantityDropped(int meta, int fortune, Random random)
    {
        return 0;
    }

    public void dropItems(yc world, int x, int y, int z)
    {
        TileXynergyNode tile = (TileXynergyNode) world.q(x, y, z);

        if (tile.getConductor() != null)
        {
            b(world, x, y, z, XyCraftMachinesItems.powerCore.createPowerCore(tile.getPowerClass(), tile.getPowerFinder()));
        }

        b(world, x, y, z, new ur(this));
    }

    /**
     * Acts on the part found by retraceBlock. A core hit (subHit 1) removes only the core,
     * spawning it unless player.cd.d is set, and returns false so the node stays. Any other part
     * goes through drop, or straight to world.e when player.cd.d is set, and returns true.
     */
    @Override
    public boolean removeBlockByPlayer(yc world, qx player, int x, int y, int z)
    {
        aoh mop = UtilRender.retraceBlock(world, player, x, y, z);
        if (mop == null || mop.a != aoi.a)
        {
            return false;
        }

        TileXynergyNode tile = (TileXynergyNode) world.q(x, y, z);

        if (mop.subHit == 1)
        {
            if (!player.cd.d)
            {
                dropCore(world, x, y, z, tile.getPowerClass(), tile.getPowerFinder());
            }
            tile.remPowerCore();
            return false;
        }

        if (!player.cd.d)
        {
            drop(world, x, y, z);
        }
        else
        {
            world.e(x, y, z, 0);
        }
        return true;
    }

    public void dropCore(yc world, int x, int y, int z, XynergyPowerClass powerClass, XynergyPowerFinder powerFinder)
    {
        b(world, x, y, z, XyCraftMachinesItems.powerCore.createPowerCore(powerClass, powerFinder));
    }

    @SideOnly(Side.CLIENT)
    @ForgeSubscribe
    public void onBlockHighlight(DrawBlockHighlightEvent event)
    {
        // Acts only on this block's id at the target; the hit from retraceBlock is discarded, so
        // the call is made only for its side effects.
        if (event.target.a == aoi.a && event.player.p.a(event.target.b, event.target.c, event.target.d) == cm)
        {
            UtilRender.retraceBlock(event.player.p, event.player, event.target.b, event.target.c, event.target.d);
        }
    }

    @Override
    public ur getPickBlock(aoh target, yc world, int x, int y, int z)
    {
        // A core hit picks a power core matching the tile's class and finder; other parts use the
        // inherited pick.
        if (target.subHit == 1)
        {
            TileXynergyNode tile = (TileXynergyNode) world.q(x, y, z);
            return XyCraftMachinesItems.powerCore.createPowerCore(tile.getPowerClass(), tile.getPowerFinder());
        }
        return super.getPickBlock(target, world, x, y, z);
    }

    /**
     * Mutable holder that lets the anonymous operator update the best hit, its distance and its
     * bounds across parts.
     */
    public static class MOPInfo
    {
        aoh ret;
        double dist = 1000;
        aoe aabb = aoe.a(0, 0, 0, 1, 1, 1);
    }
}
