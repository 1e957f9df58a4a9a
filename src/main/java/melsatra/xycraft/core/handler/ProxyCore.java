package melsatra.xycraft.core.handler;

import codechicken.xycraftcopy.core.packet.PacketCustom;

import unnamed.baz;
import unnamed.qx;
import unnamed.yc;

/**
 * Server proxy of the core. The client-only answers are null or 0 here, so callers can use
 * getPlayer() == null as a "no client" test.
 */
public class ProxyCore
{
    public void registerPacketHandler()
    {
        PacketCustom.assignHandler(XycraftSPH.channel, new XycraftSPH());
    }

    public void registerTickHandler()
    {
    }

    public qx getPlayer()
    {
        return null;
    }

    public yc getWorld()
    {
        return null;
    }

    public baz getTessellator()
    {
        return null;
    }

    /**
     * Armour render index for the texture prefix; the server does not render armour.
     */
    public int addArmor(String prefix)
    {
        return 0;
    }
}
