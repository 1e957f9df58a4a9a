/*
 * Base for machine tile entities: its final l() clears reqUpdatePacket and, for tiles that
 * implement ICustomPacketTile, builds a PacketCustom carrying l, m, n followed by whatever
 * writeToPacket adds, while markForUpdate hands this tile and an update type to
 * XyCraftWEI.forWorld(k).
 */
package melsatra.xycraft.machines.block;

import codechicken.xycraftcopy.core.packet.PacketCustom;

import melsatra.xycraft.core.handler.ICustomPacketTile;
import melsatra.xycraft.core.handler.XycraftSPH;

import unnamed.any;
import unnamed.ef;
import unnamed.qx;

public abstract class TileMachines extends any {
    /**
     * Set to false on every call to l(), including the calls that return null.
     */
    public boolean reqUpdatePacket = false;

    // Builds the description packet; only tiles implementing ICustomPacketTile send one
    @Override
    public final ef l() {
        // Reset our flag
        reqUpdatePacket = false;

        if(!(this instanceof ICustomPacketTile)) {
            return null;
        }

        PacketCustom packet = new PacketCustom(XycraftSPH.channel, 5);
        packet.setChunkDataPacket();
        packet.writeCoord(l, m, n);
        writeToPacket(packet);

        return packet.toPacket();
    }

    /**
     * Empty by default; subclasses append their fields after the coordinates and must read them
     * back in the same order in handleDescriptionPacket.
     */
    public void writeToPacket(PacketCustom packet) {}

    public void handleDescriptionPacket(PacketCustom packet) {}

    public void markForUpdate(int updateType){
        XyCraftWEI.forWorld(k).markBlockForUpdate(this, updateType);
    }

    public void onBlockClicked(qx player) {}
    public boolean onBlockActivated(qx player) {
        return false;
    }
}
