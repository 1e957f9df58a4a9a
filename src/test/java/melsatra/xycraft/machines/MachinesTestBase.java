package melsatra.xycraft.machines;

import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.junit.BeforeClass;

import unnamed.in;
import unnamed.iq;
import unnamed.lq;
import unnamed.px;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

/**
 * Loads the core, world and machines mods once per test class (each class runs in its own JVM)
 * through the FML stand-in's loader on the client side, which also runs the integrated server.
 */
public abstract class MachinesTestBase
{
    protected static File dir;
    protected static in world;
    protected static iq player;
    protected static yc client;
    protected static qx clientPlayer;

    @BeforeClass
    public static void loadMods() throws IOException
    {
        dir = Files.createTempDirectory("xycraft").toFile();
        Loader.load(Side.CLIENT, new File(dir, "config"));
        world = MinecraftServer.getServer().getWorld();
        player = MinecraftServer.getServer().getPlayers().get(0);
        client = Minecraft.x().e;
        clientPlayer = Minecraft.x().g;
    }

    protected static void tick(int ticks)
    {
        for (int i = 0; i < ticks; i++)
            MinecraftServer.getServer().tick();
    }

    /** Breaks (x, y, z) as the player and returns the stacks that fall. */
    protected static List<ur> drops(int x, int y, int z)
    {
        int before = world.entities.size();
        assertTrue(player.breakBlock(x, y, z));
        List<ur> drops = new ArrayList<ur>();
        for (lq e : world.entities.subList(before, world.entities.size()))
            if (e instanceof px)
                drops.add(((px) e).d());
        return drops;
    }
}
