/*
 * Tracks the multiblocks that touch one chunk, batches outgoing packets for the players watching
 * the chunk, and saves the multiblocks this chunk owns. Each add or mark call that wants a packet
 * enrolls the chunk once in the world extension's updatePacketSet. On its tick, the world
 * extension calls flushUpdatePackets, which sends and clears all three queues. Saved multiblocks
 * are rebuilt on load and handed to the world extension's deferral queue until every chunk they
 * span is present.
 */
package melsatra.xycraft.machines.block;

import codechicken.xycraftcopy.core.LongArrayList;
import codechicken.xycraftcopy.core.world.ChunkExtension;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;

import melsatra.xycraft.machines.block.multiblock.MultiBlock;

import unnamed.any;
import unnamed.bq;
import unnamed.by;
import unnamed.ef;
import unnamed.iq;
import unnamed.zz;

public class XyCraftChunkExtension extends ChunkExtension {

    XyCraftWorldExtension world;

    /**
     * Holds every multiblock spanning this chunk, whether or not this chunk owns it; ownership is
     * tested with multiBlock.chunkext == this.
     */
    HashSet<MultiBlock> multiBlocks = new HashSet<MultiBlock>();

    LinkedList<ef> multiChangePackets = new LinkedList<ef>();
    /**
     * Holds packed chunk-local tile positions. Entries are not de-duplicated here, so the caller
     * guards with the tile's own reqUpdatePacket flag.
     */
    LongArrayList tilePacketUpdates = new LongArrayList();
    ArrayList<MultiBlock> multiPacketUpdates = new ArrayList<MultiBlock>();

    /**
     * True while this chunk sits in the world's updatePacketSet, so the chunk is added there at
     * most once per flush.
     */
    private boolean reqUpdatePacket = false;
    private boolean reqMultiUpdate = false;

    public XyCraftChunkExtension(zz chunk, XyCraftWorldExtension world) {
        super(chunk, world);
        this.world = world;
    }

    public void addMultiPacket(ef packet) {
        // With no watching player the packet is dropped rather than queued.
        if (watchedPlayers.size() > 0) {
            reqPacketUpdates();
            multiChangePackets.add(packet);
        }
    }

    private void reqPacketUpdates() {
        if (!reqUpdatePacket) {
            world.updatePacketSet.add(this);
            reqUpdatePacket = true;
        }
    }

    public void flushUpdatePackets() {
        // Cleared first so that a packet requested after this flush enrolls the chunk again for
        // the next one.
        reqUpdatePacket = false;
        for (ef packet : multiChangePackets)
            sendPacketToPlayers(packet);
        multiChangePackets.clear();
        if (multiPacketUpdates.size() > 0) {
            for (MultiBlock multiBlock : multiPacketUpdates) {
                sendPacketToPlayers(multiBlock.getUpdatePacket());
                // Resetting the flag lets markMultiUpdate queue this multiblock again.
                multiBlock.reqUpdatePacket = false;
            }
            multiPacketUpdates.clear();
        }
        if (tilePacketUpdates.size() > 0) {
            int bcx = chunk.g << 4;
            int bcz = chunk.h << 4;
            for (int i = 0; i < tilePacketUpdates.size(); i++) {
                long coord = tilePacketUpdates.get(i);
                // The packed value is unpacked against the chunk base: for 23878, bits 12-15 give
                // 5, bits 8-11 give 13 and the low byte gives 70, so the tile is read at (bcx+5,
                // 70, bcz+13).
                any tile = world.world.q(bcx + (int) (coord >> 12 & 15),
                        (int) coord & 255, bcz + (int) (coord >> 8 & 15));
                if (tile != null) {
                    ef packet = tile.l();
                    if (packet != null) {
                        sendPacketToPlayers(packet);
                    }
                }
            }
            tilePacketUpdates.clear();
        }
    }

    @Override
    public void saveData(bq tag) {
        by multiBlockTags = new by();
        for(MultiBlock multiBlock : multiBlocks)
        {
            // Only the owning chunk writes a multiblock, so a multiblock spanning several chunks
            // is saved once.
            if(multiBlock.chunkext == this)
            {
                bq multiBlockTag = new bq();
                multiBlockTag.a("multiBlockID", multiBlock.multiBlockID);
                multiBlockTag.a("multiClass", multiBlock.getClassID());
                multiBlock.save(multiBlockTag);
                multiBlockTags.a(multiBlockTag);
            }
        }
        tag.a("XycraftMultiBlocks", multiBlockTags);
    }

    @Override
    public void loadData(bq tag) {
        by multiBlockTags = tag.m("XycraftMultiBlocks");
        if(multiBlockTags != null)
            for(int i=0;i<multiBlockTags.c();i++) {
                bq multiBlockTag = (bq) multiBlockTags.b(i);
                // The stored class ID picks the type through the world's factory, and the new
                // multiblock then reads its own fields from the same tag.
                MultiBlock multiBlock = world.createMultiBlock(multiBlockTag.e("multiClass"), this);
                multiBlock.load(multiBlockTag);
                // The loaded multiblock is not made live here; deferral holds it until all its
                // chunks are loaded.
                world.defer(multiBlock);
            }
    }

    @Override
    public void unload() {
        // Iterates a copy because both removal and deferral can take the multiblock out of this
        // set. Owned multiblocks, and all of them when world.world.I is set, are unloaded;
        // multiblocks owned by another chunk are deferred instead.
        for(MultiBlock multiBlock : new ArrayList<MultiBlock>(multiBlocks))
            if(multiBlock.chunkext == this || world.world.I)
                world.remMultiBlock(multiBlock, false);
            else
                world.defer(multiBlock);
    }

    @Override
    public void onWatchPlayer(iq player) {
        // A newly watching player gets a description packet for each valid multiblock that this
        // chunk owns.
        for (MultiBlock multiBlock : multiBlocks)
            if (multiBlock.chunkext == this && multiBlock.isValid())
                player.a.b(multiBlock.getDescriptionPacket());
    }

    public void addMultiBlock(MultiBlock multiBlock) {
        multiBlocks.add(multiBlock);
    }

    public void remMultiBlock(MultiBlock multiBlock) {
        multiBlocks.remove(multiBlock);
    }

    public void markBlockUpdate(int x, int y, int z, int updateType) {
        // Bit 1 only calls chunk.e(), and bit 2 only queues a tile packet, so the two bits act
        // independently.
        if ((updateType & 1) != 0)
            chunk.e();

        if ((updateType & 2) != 0) {
            // Enrolls the chunk before queuing. For x=37, y=70, z=-3 the entry is 5<<12 | 13<<8 |
            // 70 = 23878.
            reqPacketUpdates();
            // chunk-local x and z in 4 bits each above an 8 bit y
            tilePacketUpdates.add((x & 15) << 12 | (z & 15) << 8 | y);
        }
    }

    public void markMultiUpdate(MultiBlock multiBlock, int updateType) {
        if ((updateType & 1) != 0)
            chunk.e();

        // The multiblock's own flag stops it from being queued twice before the next flush.
        if ((updateType & 2) != 0 && !multiBlock.reqUpdatePacket) {
            reqPacketUpdates();

            multiPacketUpdates.add(multiBlock);
            multiBlock.reqUpdatePacket = true;
        }
    }
}
