/*
 * Client proxy of the core: it adds the client packet handler on the core channel, registers the
 * render tick counter, and answers the player, world and tessellator from the running client
 * instead of null.
 */
package melsatra.xycraft.core.handler;

import codechicken.xycraftcopy.core.packet.PacketCustom;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;

import unnamed.baz;
import unnamed.qx;
import unnamed.yc;

public class ProxyClientCore extends ProxyCore
{
    @Override
    public void registerPacketHandler()
    {
        // Both handlers go on XycraftSPH.channel; the server one comes from the super call.
        super.registerPacketHandler();
        PacketCustom.assignHandler(XycraftSPH.channel, new XycraftCPH());
    }

    @Override
    public void registerTickHandler()
    {
        // Registered for the client side only.
        TickRegistry.registerTickHandler(new RenderTickHandler(), Side.CLIENT);
    }

    @Override
    public qx getPlayer()
    {
        return Minecraft.x().g;
    }

    @Override
    public yc getWorld()
    {
        return Minecraft.x().e;
    }

    @Override
    public baz getTessellator()
    {
        return baz.a;
    }

    @Override
    public int addArmor(String prefix)
    {
        return RenderingRegistry.addNewArmourRendererPrefix(prefix);
    }
}
