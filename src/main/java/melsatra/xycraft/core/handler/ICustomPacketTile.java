package melsatra.xycraft.core.handler;

import codechicken.xycraftcopy.core.packet.PacketCustom;

/**
 * A tile that sends its own description packet (type 5 on the core channel). The client handler
 * reads the coordinates and hands the rest of the packet to handleDescriptionPacket.
 */
public interface ICustomPacketTile
{
    public void writeToPacket(PacketCustom packet);

    public void handleDescriptionPacket(PacketCustom packet);
}
