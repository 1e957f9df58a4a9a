/*
 * Applies client packets on the server: type 3 records a tool mode for the sender, type 4 passes
 * an amount on, and type 5 fills a fabricator's nine slots with the stacks sent by
 * MachineCPH.sendSetFabricator.
 */
package melsatra.xycraft.machines.handler;

import codechicken.xycraftcopy.core.packet.PacketCustom;

import melsatra.xycraft.machines.XyCraftMachines;
import melsatra.xycraft.machines.block.TileFabricator;
import melsatra.xycraft.machines.item.equipment.ItemXynergyTool;

import unnamed.iq;
import unnamed.iv;

public class MachineSPH implements PacketCustom.ICustomPacketHandler.IServerPacketHandler
{
    public static final Object channel = XyCraftMachines.instance;

    @Override
    public void handlePacket(PacketCustom packet, iv nethandler, iq sender)
    {
        switch(packet.getType())
        {
            case 3:
                ItemXynergyTool.playerActions.put(sender.bR, packet.readUnsignedByte());
                break;
            case 4:
                sender.bS().b(packet.readInt());
                break;
            case 5: {
                // Java evaluates the arguments left to right, so the three ints are consumed in
                // the order they were written.
                Object target = sender.p.q(packet.readInt(), packet.readInt(), packet.readInt());
                if (!(target instanceof TileFabricator)) {
                    // When there is no fabricator at that position, the stacks are left unread and
                    // nothing changes.
                    break;
                }
                TileFabricator tile = (TileFabricator)target;
                for (int i = 0 ; i < 9; i++) {
                    tile.a(i, packet.readItemStack());
                }
                break;
            }
        }
    }
}
