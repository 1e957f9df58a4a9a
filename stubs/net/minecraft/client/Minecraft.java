// Stand-in for Minecraft 1.4.7's Minecraft client singleton: client world, client player, current screen, renderers, settings.
package net.minecraft.client;

import cpw.mods.fml.client.TextureFXManager;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;
import java.util.ArrayList;
import net.minecraft.client.audio.SoundManager;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderEngine;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.ForgeHooksClient;
import unnamed.any;
import unnamed.aoh;
import unnamed.aul;
import unnamed.azr;
import unnamed.bbu;
import unnamed.bdx;
import unnamed.iq;
import unnamed.lq;
import unnamed.qx;
import unnamed.yc;

public class Minecraft
{
    private static Minecraft instance;

    /** The client world (isRemote true). */
    public yc e;
    public RenderGlobal f = new RenderGlobal();
    /** The client player. */
    public qx g;
    /** The entity the view follows. */
    public lq h;
    public azr i = new azr();
    public RenderEngine o = new RenderEngine();
    public GameSettings y = new GameSettings();
    public SoundManager A = new SoundManager();
    public FontRenderer fontRenderer = new FontRenderer();
    public aul currentScreen;
    /** The block the player looks at, set by the caller; each frame outlines it through DrawBlockHighlightEvent. */
    public aoh mouseOver;
    public int displayWidth = 427;
    public int displayHeight = 240;

    public Minecraft()
    {
        instance = this;
    }

    /** The client, or null when this load has no client (server side). */
    public static Minecraft x()
    {
        return instance;
    }

    public static Minecraft getMinecraft()
    {
        return x();
    }

    /** Host entry (the start): joins the server: a client world fed from the server world, a client player, and its server player. */
    public void loadWorld(MinecraftServer server)
    {
        yc world = new yc(null, true);
        EntityClientPlayerMP player = new EntityClientPlayerMP(world, "Player");
        loadWorld(world, player);
        world.syncFromServer(server.getWorld());
        world.d(player);
        server.addPlayer(new iq(server.getWorld(), "Player"));
    }

    public void loadWorld(yc world, qx player)
    {
        e = world;
        g = player;
        h = player;
        f.setWorld(world);
        i.clear();
        if (world == null)
            a((aul) null);
    }

    /** displayGuiScreen */
    public void a(aul screen)
    {
        currentScreen = screen;
        if (screen != null)
            screen.a(this, displayWidth, displayHeight);
    }

    public void displayGuiScreen(GuiScreen screen)
    {
        a((aul) screen);
    }

    /** setIngameFocus: closes the current screen. */
    public void h()
    {
        a((aul) null);
    }

    /** Host entry: one client tick (client tick handlers, texture animations, particles). The worlds are ticked by the server. */
    public void runTick()
    {
        TickRegistry.tick(Side.CLIENT, TickType.CLIENT, true);
        TextureFXManager.instance().tickAnimations();
        i.a();
        TickRegistry.tick(Side.CLIENT, TickType.CLIENT, false);
    }

    /** Host entry: one frame: tile and entity renderers, particles, the block outline, RenderWorldLastEvent, then the screen. */
    public void renderFrame(int mouseX, int mouseY, float partialTicks)
    {
        TickRegistry.tick(Side.CLIENT, TickType.RENDER, true, partialTicks);
        if (e != null && h != null)
        {
            double vx = h.T + (h.t - h.T) * partialTicks;
            double vy = h.U + (h.u - h.U) * partialTicks;
            double vz = h.V + (h.v - h.V) * partialTicks;
            for (any tile : e.getLoadedTiles())
            {
                bdx renderer = ClientRegistry.getSpecialRenderer(tile.getClass());
                if (renderer != null)
                    renderer.a(tile, tile.l - vx, tile.m - vy, tile.n - vz, partialTicks);
            }
            for (lq entity : new ArrayList<lq>(e.entities))
                if (entity != h)
                    bbu.a.renderEntity(entity, vx, vy, vz, partialTicks);
            i.a(h, partialTicks);
            if (mouseOver != null && g != null)
                ForgeHooksClient.onDrawBlockHighlight(f, g, mouseOver, 0, g.bS(), partialTicks);
            ForgeHooksClient.dispatchRenderLast(f, partialTicks);
        }
        if (currentScreen != null)
            currentScreen.a(mouseX, mouseY, partialTicks);
        TickRegistry.tick(Side.CLIENT, TickType.RENDER, false, partialTicks);
    }
}
