/*
 * Base for a structure built from many blocks: positions are recorded with add, and validate turns
 * each into a TileMultiBlock, joins it, and attaches update and render hooks at the first block.
 * The position list and the chunk set derived from it are the shared state that save/load, the
 * sync packets, light updates and invalidate all walk. The expected order is add, then validate.
 * invalidate detaches the tiles, and when world.I is false it first hands tank liquid back to
 * valves and drops inventory contents. Subclasses supply the position encoding through
 * compressComposingBlocks and decompressComposingBlocks, which both the NBT save and the
 * description packet use.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.data.MCDataInput;
import codechicken.xycraftcopy.core.data.MCDataOutput;
import codechicken.xycraftcopy.core.data.NBTDataWrapper;
import codechicken.xycraftcopy.core.featurehack.EntityRenderHook;
import codechicken.xycraftcopy.core.featurehack.EntityUpdateHook;
import codechicken.xycraftcopy.core.inventory.InventoryUtils;
import codechicken.xycraftcopy.core.inventory.MappedInventoryAccess;
import codechicken.xycraftcopy.core.packet.PacketCustom;
import codechicken.xycraftcopy.core.vec.BlockCoord;
import codechicken.xycraftcopy.core.vec.CuboidCoord;
import codechicken.xycraftcopy.core.vec.Vector3;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.SetMultimap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import net.minecraftforge.liquids.ILiquidTank;
import net.minecraftforge.liquids.LiquidStack;

import melsatra.xycraft.machines.block.XyCraftChunkExtension;
import melsatra.xycraft.machines.block.XyCraftWEI;
import melsatra.xycraft.machines.block.XyCraftWorldExtension;
import melsatra.xycraft.machines.handler.MachineSPH;

import unnamed.any;
import unnamed.bq;
import unnamed.ef;
import unnamed.qx;
import unnamed.ur;
import unnamed.xv;
import unnamed.yc;
import unnamed.yo;

public abstract class MultiBlock implements EntityUpdateHook.IUpdateCallback, EntityRenderHook.IRenderCallback
{
    /**
     * Positions in insertion order; duplicates are kept, and index 0 is where validate attaches
     * the hooks.
     */
    private ArrayList composingBlocks = new ArrayList();
    /**
     * Chunk coordinates (x >> 4, z >> 4) of every added position; as a set it holds each chunk
     * once, however many positions share it.
     */
    private HashSet spannedChunks = new HashSet();

    /**
     * Drawn from the world extension by both constructors; equals and hashCode rely on it alone,
     * and both sync packets carry it.
     */
    public final int multiBlockID;
    public final XyCraftChunkExtension chunkext;
    public final XyCraftWorldExtension worldext;

    public final yc world;
    /**
     * Set false by invalidate and true only when validate succeeds; isValid exposes it through the
     * hook callback interfaces.
     */
    private boolean valid;
    public boolean reqUpdatePacket;

    public MultiBlock(XyCraftWorldExtension ext, XyCraftChunkExtension cext) {
        worldext = ext;
        chunkext = cext;
        world = ext.world;
        multiBlockID = ext.getNextMultiBlockID();
    }

    /**
     * Looks up the world and chunk extensions itself, where the other constructor receives them
     * ready-made.
     */
    public MultiBlock(yc world, xv chunk) {
        this.world = world;
        worldext = XyCraftWEI.forWorld(world);
        chunkext = worldext.getChunkExtension(chunk);
        multiBlockID = worldext.getNextMultiBlockID();
    }

    /**
     * Joins the tile to this structure and then lets tileJoined react; a position without a
     * TileMultiBlock is only reported on stderr.
     */
    private void joinTile(int x, int y, int z) {
        any t = world.q(x, y, z);

        if (t instanceof TileMultiBlock) {
            ((TileMultiBlock) t).join(this);
            tileJoined((TileMultiBlock) t);
        } else {
            System.err.println("Tile not valid!: " + x + ", " + y + ", " + z);
        }
    }

    /**
     * When a valve joins a tank structure, its dormant liquid is poured into the tank that getTank
     * picks for the valve's position. The valve is then emptied and marked with flag 1.
     */
    public void tileJoined(TileMultiBlock t) {
        if (t instanceof TileValve && this instanceof IMultiTank) {
            TileValve valve = (TileValve) t;
            ILiquidTank tank = ((IMultiTank) this).getTank(new BlockCoord(t), valve.dormantLiquid);
            if (tank != null) {
                tank.fill(valve.dormantLiquid, true);
            }
            valve.dormantLiquid = new LiquidStack(0, 0);
            valve.markForUpdate(1);
        }
    }

    /**
     * Converts the block only when its tile is not already a TileMultiBlock; the position is
     * recorded even if convertBlock returns null.
     */
    public void addAndConvert(int x, int y, int z) {
        any t = world.q(x, y, z);
        if (!(t instanceof TileMultiBlock))
            MultiBlockManager.convertBlock(world, x, y, z);

        add(x, y, z);
    }

    public void add(BlockCoord pos) {
        add(pos.x, pos.y, pos.z);
    }

    /**
     * Bounds are inclusive on all three axes: min (0,0,0) to max (1,0,2) adds 2 x 1 x 3 = 6
     * positions.
     */
    protected void add(CuboidCoord bounds) {
        for (int x = bounds.min.x; x <= bounds.max.x; x++) {
            for (int y = bounds.min.y; y <= bounds.max.y; y++) {
                for (int z = bounds.min.z; z <= bounds.max.z; z++) {
                    add(x, y, z);
                }
            }
        }
    }

    public void add(int x, int y, int z) {
        composingBlocks.add(new BlockCoord(x, y, z));
        // The arithmetic shift floors toward negative infinity, so x = 37, z = -5 lands in chunk
        // (2, -1).
        spannedChunks.add(new xv(x >> 4, z >> 4));
    }

    /**
     * Subclass fields are written first and the encoded positions under their own key; load reads
     * them back in the same order.
     */
    public final void save(bq nbt) {
        writeToTag(nbt);
        NBTDataWrapper data = new NBTDataWrapper();
        compressComposingBlocks(data);
        nbt.a("composingBlocks", data.toTag());
    }

    public final void load(bq nbt) {
        readFromTag(nbt);
        decompressComposingBlocks(new NBTDataWrapper(nbt.m("composingBlocks")));
    }

    public void writeToTag(bq nbt) {
    }

    public void readFromTag(bq nbt) {
    }

    public void invalidate(boolean validChunk) {
        // Liquids and items are handed out before the tiles are detached below, and only when
        // world.I is false and the chunk is valid.
        if (!world.I && validChunk) {
            if (this instanceof IMultiTank) {
                splitLiquids();
            }
            if (this instanceof IMultiInventory) {
                dropItems();
            }
        }
        valid = false;

        // Positions whose tile is no longer a TileMultiBlock are skipped.
        for (Iterator iterator = composingBlocks.iterator(); iterator.hasNext(); ) {
            BlockCoord pos = (BlockCoord) iterator.next();
            any t = world.q(pos.x, pos.y, pos.z);
            if (t instanceof TileMultiBlock)
                ((TileMultiBlock) t).remove(this);
        }
        updateLight();
    }

    public void dropItems() {
        IMultiInventory iinv = (IMultiInventory) this;
        Vector3 dropLocation = getDropLocation();
        // Drops each non-null stack from slot indices below iinv.k_(), all at one shared location.
        for (int i = 0; i < iinv.k_(); i++) {
            ur stack = iinv.a(i);
            if (stack != null) {
                InventoryUtils.dropItem(stack, world, dropLocation);
            }
        }
    }

    public Vector3 getDropLocation() {
        // Returns null unless a subclass overrides it; dropItems passes this value straight to
        // InventoryUtils.dropItem.
        return null;
    }

    public void updateLight() {
        for (Iterator iterator = composingBlocks.iterator(); iterator.hasNext(); ) {
            BlockCoord c = (BlockCoord) iterator.next();
            world.c(yo.b, c.x, c.y, c.z);
        }
    }

    /**
     * Every position is checked before any is joined, so a failure leaves no tile joined.
     * Conversion is attempted only when world.I is false; otherwise a missing tile fails at once.
     */
    public boolean validate() {
        for (Iterator iterator = composingBlocks.iterator(); iterator.hasNext(); ) {
            BlockCoord pos = (BlockCoord) iterator.next();
            any t = world.q(pos.x, pos.y, pos.z);
            if (!(t instanceof TileMultiBlock) && !world.I)
                t = MultiBlockManager.convertBlock(world, pos.x, pos.y, pos.z);
            if (!(t instanceof TileMultiBlock)) {
                return false;
            }
        }
        for (Iterator iterator = composingBlocks.iterator(); iterator.hasNext(); ) {
            BlockCoord c = (BlockCoord) iterator.next();
            joinTile(c.x, c.y, c.z);
        }
        // An empty list passes both loops without effect and ends here, since there is no block to
        // carry the hooks.
        if (composingBlocks.isEmpty()) {
            System.err.println("No blocks composing multiblock. Cannot create hooks");
            return false;
        }
        BlockCoord firstBlock = (BlockCoord) composingBlocks.get(0);
        world.d(new EntityUpdateHook(world, firstBlock.x, firstBlock.y, firstBlock.z, this));
        // The update hook is always added, the render hook only when world.I is true.
        if (world.I) {
            world.d(new EntityRenderHook(world, firstBlock.x, firstBlock.y, firstBlock.z, this));
        }
        valid = true;
        return true;
    }

    /**
     * Read-only view over the live list, not a snapshot.
     */
    public Collection getComposingBlocks() {
        return Collections.unmodifiableList(composingBlocks);
    }

    /* SYNCHRONISATION CODE */
    public final ef getDescriptionPacket() {
        // Layout: structure ID, class ID, chunk coordinates a and b, subclass description data,
        // encoded positions, then update data. handleDescriptionPacket reads the last three in
        // that same order.
        PacketCustom packet = new PacketCustom(MachineSPH.channel, 6);
        packet.setChunkDataPacket();
        packet.writeInt(multiBlockID);
        packet.writeInt(getClassID());
        packet.writeInt(chunkext.coord.a);
        packet.writeInt(chunkext.coord.b);
        writeDescPacket(packet);
        compressComposingBlocks(packet);
        writeUpdatePacket(packet);
        return packet.toPacket();
    }

    public abstract void compressComposingBlocks(MCDataOutput o);

    public abstract void decompressComposingBlocks(MCDataInput i);

    public final ef getUpdatePacket() {
        // Carries only the structure ID and the subclass update data.
        PacketCustom packet = new PacketCustom(MachineSPH.channel, 7);
        packet.setChunkDataPacket();
        packet.writeInt(multiBlockID);
        writeUpdatePacket(packet);
        return packet.toPacket();
    }

    public void writeDescPacket(PacketCustom packet) {
    }

    public void writeUpdatePacket(PacketCustom packet) {
    }

    /**
     * The four header ints are not read here, so the caller must already have consumed them.
     */
    public final void handleDescriptionPacket(PacketCustom packet) {
        readDescPacket(packet);
        decompressComposingBlocks(packet);
        readUpdatePacket(packet);
    }

    public void checkRelight() {
    }

    /**
     * Only update packets trigger checkRelight; description packets do not.
     */
    public final void handleUpdatePacket(PacketCustom packet) {
        readUpdatePacket(packet);
        checkRelight();
    }

    public void readUpdatePacket(PacketCustom packet) {
    }

    public void readDescPacket(PacketCustom packet) {
    }

    /**
     * True when every spanned chunk has a chunk extension; with no positions added, the set is
     * empty and the answer is true.
     */
    public boolean allChunksLoaded() {
        for (Iterator iterator = spannedChunks.iterator(); iterator.hasNext(); ) {
            xv c = (xv) iterator.next();

            if (worldext.getChunkExtension(c) == null) {
                return false;
            }
        }
        return true;
    }

    public Set getSpannedChunks() {
        return Collections.unmodifiableSet(spannedChunks);
    }

    public int onBlockActivated(int x, int y, int z, qx player) {
        return 0;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    public final int hashCode() {
        return multiBlockID;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MultiBlock && multiBlockID == ((MultiBlock) obj).multiBlockID;
    }

    public abstract int getClassID();

    public void d() {
        markForUpdate(1);
    }

    /**
     * Uses flag 3 where d() above uses flag 1; chunkext.markMultiUpdate receives the value.
     */
    public void onLiquidChanged() {
        markForUpdate(3);
    }

    public void markForUpdate(int updateFlags) {
        chunkext.markMultiUpdate(this, updateFlags);
    }

    public int getLightValue(int x, int y, int z) {
        return 0;
    }

    /**
     * Maps each tank reachable from a valve position to those valves. Each valve that still
     * reports this structure through getMultiTank(-1), and whose dormant liquid the tank accepts,
     * then gets an equal share of the tank's liquid.
     */
    public void splitLiquids() {
        IMultiTank itank = (IMultiTank) this;
        SetMultimap tanksToValves = HashMultimap.create();
        for (BlockCoord pos : (ArrayList<BlockCoord>) composingBlocks) {
            any t = world.q(pos.x, pos.y, pos.z);
            if (t instanceof TileValve) {
                PositionedLiquidTank.PositionedTankInterface[] tanks = itank.getTanks(pos);
                for (PositionedLiquidTank.PositionedTankInterface pTank : tanks) {
                    tanksToValves.put(pTank.getTank(), (TileValve) t);
                }
            }
        }

        // Iterates over a copy of the keys, because clearing a key's valve collection removes that
        // key from the multimap's live key set.
        for (Iterator tankIterator = new ArrayList(tanksToValves.keySet()).iterator(); tankIterator.hasNext(); ) {
            PositionedLiquidTank tank = (PositionedLiquidTank) tankIterator.next();
            // Empty tanks leave their valves untouched.
            if (tank.getLiquid().amount == 0)
                continue;

            LiquidStack tankLiquid = tank.getLiquid();
            Collection valves = tanksToValves.get(tank);
            for (Iterator valveIterator = valves.iterator(); valveIterator.hasNext(); ) {
                TileValve valve = (TileValve) valveIterator.next();

                if (valve.getMultiTank(-1) != this || !tank.canAccept(valve.dormantLiquid)) {
                    valveIterator.remove();
                }
            }

            if (valves.isEmpty())
                continue;

            // Integer division: 1000 shared by 3 valves leaves an amount of 333.
            tankLiquid.amount /= valves.size();

            TileValve valve;
            // Every kept valve gets the same LiquidStack object; the update clause marks each
            // valve after its assignment.
            for (Iterator valveIterator = valves.iterator(); valveIterator.hasNext(); valve.markForUpdate(1)) {
                valve = (TileValve) valveIterator.next();
                valve.dormantLiquid = tankLiquid;
            }

            valves.clear();
        }

    }

    public boolean isOnlyStructure(TileMultiBlock t) {
        // True only when this structure is the tile's single member, compared by reference.
        return t.comprisedStructures.size() == 1 && t.comprisedStructures.get(0) == this;
    }

    @Override
    public void onUpdate() {
        // Tank interpolation runs only when world.I is true.
        if (world.I) {
            if (this instanceof IMultiTank)
                for (PositionedLiquidTank t : ((IMultiTank) this).getTanks()) {
                    t.interpolate();
                }
        }
    }

    public MappedInventoryAccess.InventoryAccessor access(BlockCoord pos) {
        // Grants full access at every position unless overridden.
        return MappedInventoryAccess.fullAccess;
    }
}
