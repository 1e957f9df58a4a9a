// Stand-in for the integrated/dedicated MinecraftServer (host): holds the server world and its players; one tick runs both worlds.
package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import unnamed.in;
import unnamed.iq;
import unnamed.yc;

public class MinecraftServer
{
    private static MinecraftServer instance;

    public final File saveDir;
    private in world;
    private final List<iq> players = new ArrayList<iq>();

    public MinecraftServer(File saveDir)
    {
        this.saveDir = saveDir;
        instance = this;
    }

    public static MinecraftServer getServer()
    {
        return instance;
    }

    // Creates the server world (posts WorldEvent.Load).
    public void loadWorld()
    {
        world = new in(saveDir);
    }

    public in getWorld()
    {
        return world;
    }

    public List<iq> getPlayers()
    {
        return players;
    }

    public void addPlayer(iq player)
    {
        players.add(player);
        world.addPlayer(player);
    }

    // One game tick: the server world (inside FML's server and world tick handlers), then the client world when this
    // process has one.
    public void tick()
    {
        TickRegistry.tick(Side.SERVER, TickType.SERVER, true);
        TickRegistry.tick(Side.SERVER, TickType.WORLD, true, world);
        world.tick();
        TickRegistry.tick(Side.SERVER, TickType.WORLD, false, world);
        TickRegistry.tick(Side.SERVER, TickType.SERVER, false);
        if (yc.clientWorld != null)
        {
            yc.clientWorld.tick();
        }
    }

    public void save()
    {
        world.saveAll();
    }

    // Saves and unloads the server world (and the client world when there is one).
    public void stop()
    {
        world.close();
        if (yc.clientWorld != null)
        {
            yc.clientWorld.close();
        }
        instance = null;
    }
}
