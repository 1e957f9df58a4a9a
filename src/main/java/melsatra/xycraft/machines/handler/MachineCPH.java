/*
 * Handles machine packets on the client and sends the client-to-server ones. Incoming types 6 to 8
 * go to the XyCraftWEI for mc.e, and the static senders build types 3, 4 and 5, which MachineSPH
 * reads back in the same field order.
 */
package melsatra.xycraft.machines.handler;

import codechicken.xycraftcopy.core.packet.PacketCustom;

import net.minecraft.client.Minecraft;

import melsatra.xycraft.machines.XyCraftMachines;
import melsatra.xycraft.machines.block.TileFabricator;
import melsatra.xycraft.machines.block.XyCraftWEI;

import unnamed.ayh;
import unnamed.ur;

public class MachineCPH implements PacketCustom.ICustomPacketHandler.IClientPacketHandler
{
    public static final Object channel = XyCraftMachines.instance;

    @Override
    public void handlePacket(PacketCustom packet, ayh nethandler, Minecraft mc)
    {
        // Types other than 6, 7 and 8 match no case and are ignored.
        switch(packet.getType())
        {
            case 6: XyCraftWEI.forWorld(mc.e).handleDescriptionPacket(packet);break;
            case 7: XyCraftWEI.forWorld(mc.e).handleUpdatePacket(packet);break;
            case 8: XyCraftWEI.forWorld(mc.e).handleRemovePacket(packet);break;
        }
    }

    public static void sendXynergyToolMode(int mode)
    {
        PacketCustom packet = new PacketCustom(channel, 3);
        packet.writeByte(mode);
        packet.sendToServer();
    }

    public static void sendXynergyToolAmount(int amount)
    {
        PacketCustom packet = new PacketCustom(channel, 4);
        packet.writeInt(amount);
        packet.sendToServer();
    }

    public static void sendSetFabricator(TileFabricator tile, ur[] stacks) {
        PacketCustom packet = new PacketCustom(channel, 5);
        packet.writeCoord(tile.l, tile.m, tile.n);
        // Exactly nine stacks are written, so stacks must hold at least nine entries; the server
        // reads nine back after the coordinates.
        for (int i = 0; i < 9; i++) {
            packet.writeItemStack(stacks[i]);
        }

        packet.sendToServer();
    }
}
