package melsatra.xycraft.core.handler;

import codechicken.xycraftcopy.core.packet.PacketCustom;

import melsatra.xycraft.core.XyCraft;

import unnamed.iq;
import unnamed.iv;

/**
 * Server side of the core channel. The core sends tile descriptions (type 5) and container syncs
 * (type 2) to clients only, so nothing arrives here yet.
 */
public class XycraftSPH implements PacketCustom.ICustomPacketHandler.IServerPacketHandler
{
    public static final Object channel = XyCraft.instance;

    @Override
    public void handlePacket(PacketCustom packet, iv nethandler, iq sender)
    {
    }
}
