/*
 * Base for synchronised containers: every sync packet is a PacketCustom on XycraftSPH.channel with
 * type 2.
 */
package melsatra.xycraft.machines.gui;

import codechicken.xycraftcopy.core.inventory.ContainerSynchronised;
import codechicken.xycraftcopy.core.packet.PacketCustom;

import melsatra.xycraft.core.handler.XycraftSPH;

public class ContainerXycraft extends ContainerSynchronised {
    @Override
    public PacketCustom createSyncPacket() {
        return new PacketCustom(XycraftSPH.channel, 2);
    }
}
