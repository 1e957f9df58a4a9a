/*
 * Keeps every live multiblock of one world by ID, hands out new IDs, and moves multiblocks between
 * live and deferred states as the chunks they span load and unload. A multiblock goes live through
 * addMultiBlock only once all its chunks are loaded. Until then it waits in the deferred set,
 * which postTick retries after the chunk extensions' queued packets are flushed. On the server
 * only the next-ID counter is written to a file beside the chunk data, while the multiblocks are
 * saved by their owning chunks. Description and removal packets sent here are applied by the
 * handle methods on the receiving side.
 */
package melsatra.xycraft.machines.block;

import codechicken.xycraftcopy.core.CommonUtils;
import codechicken.xycraftcopy.core.packet.PacketCustom;
import codechicken.xycraftcopy.core.world.WorldExtension;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.logging.Level;

import melsatra.xycraft.core.XyCraft;
import melsatra.xycraft.machines.block.multiblock.MultiBlock;
import melsatra.xycraft.machines.block.multiblock.MultiBlockManager;
import melsatra.xycraft.machines.handler.MachineSPH;

import unnamed.bq;
import unnamed.cd;
import unnamed.in;
import unnamed.xv;
import unnamed.yc;

public class XyCraftWorldExtension extends WorldExtension {

    /**
     * Maps multiBlockID to each live multiblock; deferred multiblocks are kept out of this map.
     */
    private HashMap<Integer, MultiBlock> multiBlocks = new HashMap<Integer, MultiBlock>();
    private int nextMultiBlockID = 1;
    /**
     * Set only during createMultiBlock, so getNextMultiBlockID may run on the side the log
     * messages call client.
     */
    private boolean instantiating = false;
    public HashSet<XyCraftChunkExtension> updatePacketSet = new HashSet<XyCraftChunkExtension>();

    private HashSet<MultiBlock> deferredLoadSet = new HashSet<MultiBlock>();

    private LinkedList<MultiBlock> tempList = new LinkedList<MultiBlock>();
    /**
     * While set, defer writes to tempList instead of deferredLoadSet. updateDeffered is iterating
     * that set, and adding to it would make the iterator throw ConcurrentModificationException.
     */
    private boolean useTemp;
    private int dimension;

    public XyCraftWorldExtension(yc world) {
        super(world);
        dimension = CommonUtils.getDimension(world);
    }


    public void addMultiBlock(MultiBlock multiBlock) {
        // A second multiblock with an ID that is already live is logged and ignored.
        if (multiBlocks.containsKey(multiBlock.multiBlockID)) {
            XyCraft.logger.log(Level.WARNING, "MultiBlock " + multiBlock.multiBlockID + " already exists.");
            return;
        }
        if (!multiBlock.allChunksLoaded()) {
            defer(multiBlock);
            return;
        }
        // A multiblock that fails validation is dropped with only a warning; it is neither
        // deferred nor registered.
        if (!multiBlock.validate()) {
            XyCraft.logger.log(Level.WARNING, "MultiBlock failed validation");
            return;
        }
        XyCraft.logger.log(Level.FINE, "Adding MultiBlock: " + multiBlock.multiBlockID + ", " + (world.I ? "client" : "server"));
        // Registers with each spanned chunk, owner included, so every chunk's unload and save can
        // find it.
        for (xv coord : (Set<xv>) multiBlock.getSpannedChunks()) {
            getChunkExtension(coord).addMultiBlock(multiBlock);
        }
        multiBlocks.put(multiBlock.multiBlockID, multiBlock);
        // On the server the description packet is queued on the owning chunk and goes out at the
        // next packet flush.
        if (!world.I)
            multiBlock.chunkext.addMultiPacket(multiBlock.getDescriptionPacket());
    }

    public XyCraftChunkExtension getChunkExtension(xv coord) {
        return getChunkExtension(coord.a, coord.b);
    }

    public XyCraftChunkExtension getChunkExtension(int chunkXPos, int chunkZPos) {
        // Returns null when world.f fails at the chunk's corner block; for example, chunk (2,-1)
        // checks (32,128,-16).
        if (!world.f(chunkXPos << 4, 128, chunkZPos << 4))
            return null;
        return (XyCraftChunkExtension) chunkMap.get(world.e(chunkXPos, chunkZPos));
    }

    public void remMultiBlock(MultiBlock multiBlock) {
        remMultiBlock(multiBlock, true);
    }

    public void remMultiBlock(MultiBlock multiBlock, boolean fromChunk) {
        // A deferred multiblock is never in the live map, so taking it out of the deferred set is
        // all the cleanup it needs.
        if (deferredLoadSet.remove(multiBlock)) {
            XyCraft.logger.log(Level.FINE, "Unloading MultiBlock: " + multiBlock.multiBlockID + ", " + (world.I ? "client" : "server"));
            return;
        }
        if (multiBlocks.remove(multiBlock.multiBlockID) == null) {
            if (!world.I)
                XyCraft.logger.log(Level.WARNING, "MultiBlock already removed: " + multiBlock.multiBlockID + ", " + (world.I ? "client" : "server"));
            return;
        }

        XyCraft.logger.log(Level.FINE, (fromChunk ? "Removing" : "Unloading") + " MultiBlock: " + multiBlock.multiBlockID + ", " + (world.I ? "client" : "server"));

        for (xv coord : (Set<xv>) multiBlock.getSpannedChunks()) {
            // On unload (fromChunk false) the owner chunk's set is left as it is; on removal every
            // spanned chunk forgets the multiblock.
            if (fromChunk || !coord.equals(multiBlock.chunkext.coord))
                getChunkExtension(coord).remMultiBlock(multiBlock);
        }
        if (!world.I && fromChunk) {
            // Builds packet type 8 on the machine channel with the dimension, then the ID, which
            // is the order handleRemovePacket reads them.
            PacketCustom packet = new PacketCustom(MachineSPH.channel, 8);
            packet.setChunkDataPacket();
            packet.writeInt(dimension);
            packet.writeInt(multiBlock.multiBlockID);
            multiBlock.chunkext.sendPacketToPlayers(packet.toPacket());
        }
        multiBlock.invalidate(fromChunk);
    }

    public int getNextMultiBlockID() {
        // Throws on the world.I side unless createMultiBlock is running. The post-increment means
        // the first ID from a fresh counter is 1.
        if (world.I && !instantiating)
            throw new IllegalStateException("Tried to create multiblock on the client side!");
        return nextMultiBlockID++;
    }

    @Override
    public void load() {
        if (world.I)
            return;

        in worldServer = (in) world;
        File chunkDir = worldServer.getChunkSaveLocation();
        File saveFile = new File(chunkDir, "xycraft/multiblocks.dat");
        if (!saveFile.exists())
            return;

        bq saveTag = null;
        try {
            DataInputStream datain = new DataInputStream(new FileInputStream(saveFile));
            try {
                saveTag = (bq) cd.b(datain);
            } finally {
                datain.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the file cannot be read, its stack trace is printed, the file is deleted, and the
        // counter keeps its current value.
        if (saveTag == null) {
            saveFile.delete();
            return;
        }

        loadFromCompound(saveTag);
    }

    private void loadFromCompound(bq saveTag) {
        // Only the ID counter lives in this file; multiblocks are saved by their owning chunks.
        nextMultiBlockID = saveTag.e("nextMultiBlockID");
    }

    @Override
    public void save() {
        if (world.I)
            return;

        in worldServer = (in) world;
        File chunkDir = worldServer.getChunkSaveLocation();
        File saveFile = new File(chunkDir, "xycraft/multiblocks.dat");
        bq saveTag = getSaveCompound();

        try {
            // Any I/O failure is printed and swallowed, so a failed save does not stop the caller.
            if (!saveFile.getParentFile().exists())
                saveFile.getParentFile().mkdirs();
            if (!saveFile.exists())
                saveFile.createNewFile();

            DataOutputStream dataout = new DataOutputStream(new FileOutputStream(saveFile));
            try {
                cd.a(saveTag, dataout);
            } finally {
                dataout.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private bq getSaveCompound() {
        bq saveTag = new bq();
        saveTag.a("nextMultiBlockID", nextMultiBlockID);

        return saveTag;
    }

    public void defer(MultiBlock multiBlock) {
        // Accepts a multiblock that is either not valid or currently live, and a live one leaves
        // the live map here. A valid multiblock that is not live is only logged.
        if (!multiBlock.isValid() || multiBlocks.remove(multiBlock.multiBlockID) != null) {
            XyCraft.logger.log(Level.FINE, "Deferring MultiBlock: " + multiBlock.multiBlockID + ", " + (world.I ? "client" : "server"));
            if (useTemp)
                tempList.add(multiBlock);
            else
                deferredLoadSet.add(multiBlock);

            // A live multiblock is detached from every non-owner chunk, removed on watching
            // clients, and invalidated. The owner chunk keeps it, so when that chunk unloads,
            // remMultiBlock finds it in the deferred set and simply drops it.
            if (multiBlock.isValid()) {
                for (xv coord : (Set<xv>) multiBlock.getSpannedChunks())
                    if (!coord.equals(multiBlock.chunkext.coord))
                        getChunkExtension(coord).remMultiBlock(multiBlock);

                if (!world.I) {
                    PacketCustom packet = new PacketCustom(MachineSPH.channel, 8);
                    packet.setChunkDataPacket();
                    packet.writeInt(dimension);
                    packet.writeInt(multiBlock.multiBlockID);
                    multiBlock.chunkext.sendPacketToPlayers(packet.toPacket());
                }
                multiBlock.invalidate(false);
            } else
                multiBlock.chunkext.addMultiBlock(multiBlock);
        } else
            XyCraft.logger.log(Level.WARNING, "MultiBlock already removed: " + multiBlock.multiBlockID + ", " + (world.I ? "client" : "server"));
    }

    @Override
    public void postTick() {
        // Flushing before the deferred retry means description packets queued by multiblocks that
        // go live this tick are sent at the next postTick.
        sendPackets();
        updateDeffered();
    }

    private void sendPackets() {
        // Each chunk extension resets its own enrollment flag in flushUpdatePackets, which matches
        // this clear.
        for (XyCraftChunkExtension chunkext : updatePacketSet)
            chunkext.flushUpdatePackets();
        updatePacketSet.clear();
    }

    private void updateDeffered() {
        useTemp = true;
        for (Iterator<MultiBlock> it = deferredLoadSet.iterator(); it.hasNext(); ) {
            MultiBlock multiBlock = it.next();
            // A multiblock whose chunks are all loaded goes to addMultiBlock and leaves the set
            // even if validation then fails.
            if (multiBlock.allChunksLoaded()) {
                addMultiBlock(multiBlock);
                it.remove();
            }
        }
        useTemp = false;
        // Multiblocks deferred during the loop join the set only after the iteration has ended.
        deferredLoadSet.addAll(tempList);
        tempList.clear();
    }


    public MultiBlock getMultiBlockByID(int id) {
        return multiBlocks.get(id);
    }

    public MultiBlock createMultiBlock(int typeID, XyCraftChunkExtension chunkext) {
        // Wraps the factory so that IDs may be drawn on either side for this call only.
        instantiating = true;
        MultiBlock ret = MultiBlockManager.createMultiBlock(typeID, this, chunkext);
        instantiating = false;
        return ret;
    }

    public void handleDescriptionPacket(PacketCustom packet) {
        // Reads the sender's next-ID counter, then the type ID, then the owner chunk's two
        // coordinates. Java evaluates arguments left to right, so these reads happen in that order
        // before the multiblock reads the rest of the packet.
        nextMultiBlockID = packet.readInt();
        MultiBlock multiBlock = createMultiBlock(packet.readInt(), getChunkExtension(packet.readInt(), packet.readInt()));
        multiBlock.handleDescriptionPacket(packet);
        addMultiBlock(multiBlock);
    }

    public void handleUpdatePacket(PacketCustom packet) {
        int id = packet.readInt();
        // Updates for an unknown ID are ignored.
        MultiBlock multiBlock = multiBlocks.get(id);
        if (multiBlock != null)
            multiBlock.handleUpdatePacket(packet);
    }

    public void handleRemovePacket(PacketCustom packet) {
        // A packet for another dimension returns before its ID is read.
        if (packet.readInt() != dimension)
            return;
        MultiBlock multiBlock = multiBlocks.get(packet.readInt());
        if (multiBlock != null)
            remMultiBlock(multiBlock);
    }


    public void markBlockForUpdate(TileMachines tile, int updateType) {
        // When bits 2 and 4 are both set, world.i runs at the tile position, tile.reqUpdatePacket
        // is set, and both bits are cleared. For example, 7 becomes 1, so only the bit-1 path runs
        // below.
        if ((updateType & 6) == 6) {
            world.i(tile.l, tile.m, tile.n);
            tile.reqUpdatePacket = true;
            updateType ^= 6;
        }
        // Bit 4 on its own calls world.o instead.
        if ((updateType & 4) != 0)
            world.o(tile.l, tile.m, tile.n);
        // A tile whose flag is already set drops bit 2, so the chunk queues its position at most
        // once while that flag stays set.
        if ((updateType & 2) != 0 && tile.reqUpdatePacket)
            updateType ^= 2;
        if ((updateType & 2) != 0) {
            tile.reqUpdatePacket = true;
            // The right shift by 4 picks the chunk, and the arithmetic shift keeps negative
            // positions correct: -1 >> 4 is -1. For example, updateType 3 on an unflagged tile
            // flags it and passes 3, so the chunk calls chunk.e() and queues the position.
            getChunkExtension(tile.l >> 4, tile.n >> 4).markBlockUpdate(tile.l, tile.m, tile.n, updateType);
        } else if ((updateType & 1) != 0)
            getChunkExtension(tile.l >> 4, tile.n >> 4).markBlockUpdate(tile.l, tile.m, tile.n, updateType);
    }
}
