package melsatra.xycraft.core.handler;

import codechicken.xycraftcopy.core.inventory.ContainerSynchronised;
import codechicken.xycraftcopy.core.packet.PacketCustom;

import net.minecraft.client.Minecraft;

import unnamed.any;
import unnamed.ayh;
import unnamed.rq;
import unnamed.yc;

/**
 * Client side of the core channel.
 */
public class XycraftCPH implements PacketCustom.ICustomPacketHandler.IClientPacketHandler
{
    @Override
    public void handlePacket(PacketCustom packet, ayh nethandler, Minecraft mc)
    {
        switch(packet.getType())
        {
            case 2:
                handleContainerSync(packet, mc);
                break;
            case 5:
                handleTileDescription(packet, mc.e);
                break;
        }
    }

    // The changes go to the container the player has open; a sync for a closed one is dropped.
    private void handleContainerSync(PacketCustom packet, Minecraft mc)
    {
        if(mc.g == null)
        {
            return;
        }
        rq container = mc.g.bL;
        if(container instanceof ContainerSynchronised)
        {
            ((ContainerSynchronised)container).handleOutputPacket(packet);
        }
    }

    // TileMachines writes the coordinates first, then the tile's own data.
    private void handleTileDescription(PacketCustom packet, yc world)
    {
        if(world == null)
        {
            return;
        }
        int x = packet.readInt();
        int y = packet.readInt();
        int z = packet.readInt();
        any tile = world.q(x, y, z);
        if(tile instanceof ICustomPacketTile)
        {
            ((ICustomPacketTile)tile).handleDescriptionPacket(packet);
        }
    }
}
