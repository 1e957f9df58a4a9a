/*
 * A client proxy that keeps its parent's server handler registration and adds MachineCPH on the
 * same channel.
 */
package melsatra.xycraft.machines.handler;

import codechicken.xycraftcopy.core.packet.PacketCustom;

public class ProxyClientMachines extends ProxyMachines
{
    @Override
    public void registerPacketHandler()
    {
        super.registerPacketHandler();
        PacketCustom.assignHandler(MachineCPH.channel, new MachineCPH());
    }
}
