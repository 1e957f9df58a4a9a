/*
 * Holds a block ID and metadata that getBlockID reports in place of k.a, saving them under their
 * own tag keys and sending them to clients packed into one short. When the last structure is
 * removed and k.I is false, the stored pair is passed to k.c at this position. Until setBlock
 * runs, both values are 0, and that 0 is what join would pass to k.h.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.packet.PacketCustom;

import melsatra.xycraft.core.handler.ICustomPacketTile;

import unnamed.bq;

public class TileMultiCopy extends TileMultiBlock implements ICustomPacketTile
{
    public int storedBlockID;
    public int storedMeta;
    
    public boolean canUpdate() 
    {
        return false;
    }
    
    @Override
    public void b(bq tag) 
    {
        super.b(tag);
        tag.a("storedBlockID", storedBlockID);
        tag.a("storedMeta", storedMeta);
    }

    @Override
    public void a(bq tag) 
    {
        super.a(tag);
        storedBlockID = tag.e("storedBlockID");
        storedMeta = tag.e("storedMeta");
    }

    public void setBlock(int blockID, int meta) 
    {
        storedBlockID = blockID;
        storedMeta = meta;
    }
    
    @Override
    public int getBlockID() 
    {
        return storedBlockID;
    }
    
    @Override
    public void remove(MultiBlock multiBlock) 
    {
        super.remove(multiBlock);
        if(comprisedStructures.size() == 0 && !k.I)
            k.c(l, m, n, storedBlockID, storedMeta);
    }

    @Override
    public void writeToPacket(PacketCustom packet)
    {
        // Meta sits in the low 4 bits and the ID above them, so meta must be 0–15 and the ID below
        // 4096. For example, ID 5 with meta 3 packs to 83, and reading it back gives 83 >> 4 = 5
        // and 83 & 0xf = 3.
        packet.writeShort(storedBlockID<<4 | storedMeta);
    }

    @Override
    public void handleDescriptionPacket(PacketCustom packet)
    {
        int packed = packet.readUnsignedShort();
        storedBlockID = packed>>4;
        storedMeta = packed&0xf;
    }
}
