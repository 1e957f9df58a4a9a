// Stand-in for Forge's ForgeHooksClient: texture binding by path, and the client render hooks that post Forge's render events.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import unnamed.aoh;
import unnamed.qx;
import unnamed.ur;

public class ForgeHooksClient
{
    public static void bindTexture(String texture, int subID)
    {
        Minecraft mc = Minecraft.x();
        mc.o.b(mc.o.b(texture));
    }

    /** Rebinds the block sheet. */
    public static void unbindTexture()
    {
        bindTexture("/terrain.png", 0);
    }

    /** Posts DrawBlockHighlightEvent; true when a subscriber cancelled the vanilla outline. */
    public static boolean onDrawBlockHighlight(RenderGlobal context, qx player, aoh target, int subID, ur currentItem, float partialTicks)
    {
        DrawBlockHighlightEvent event = new DrawBlockHighlightEvent(context, player, target, subID, currentItem, partialTicks);
        MinecraftForge.EVENT_BUS.post(event);
        return event.isCanceled();
    }

    public static void dispatchRenderLast(RenderGlobal context, float partialTicks)
    {
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(context, partialTicks));
    }
}
