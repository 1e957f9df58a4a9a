package melsatra.xycraft.machines;

import static org.junit.Assert.*;

import java.util.Random;

import org.junit.Test;

import melsatra.xycraft.machines.block.multiblock.MultiTank;
import melsatra.xycraft.machines.block.multiblock.TileValve;

import unnamed.amq;

/** The five basic machine metas: water 0, soil 1, fire basin 2, liquid void 3, ice 4. */
public class BasicMachineTest extends MachinesTestBase
{
    static final int Y = 64;

    static void machine(int x, int y, int z, int meta)
    {
        world.c(x, y, z, XyCraftMachinesBlocks.basicMachine.cm, meta);
    }

    /** Placed next to a liquid (onBlockAdded) or a liquid placed next to it (onNeighborBlockChange). */
    @Test
    public void waterHardensLavaVoidRemovesLiquidIceFreezesWater()
    {
        world.c(1, Y, 0, amq.G.cm, 0);
        machine(0, Y, 0, 0);
        assertEquals(amq.as.cm, world.a(1, Y, 0)); // still lava: obsidian
        world.c(-1, Y, 0, amq.F.cm, 3);
        assertEquals(amq.z.cm, world.a(-1, Y, 0)); // flowing lava: cobblestone

        world.c(1, Y, 4, amq.E.cm, 0);
        machine(0, Y, 4, 3);
        assertEquals(0, world.a(1, Y, 4));
        world.c(0, Y + 1, 4, amq.F.cm, 2);
        assertEquals(0, world.a(0, Y + 1, 4));

        world.c(1, Y, 8, amq.E.cm, 0);
        machine(0, Y, 8, 4);
        assertEquals(amq.aW.cm, world.a(1, Y, 8));
        world.c(0, Y, 9, amq.D.cm, 1);
        assertEquals(amq.aW.cm, world.a(0, Y, 9));
    }

    /** A random tick of the soil climbs stacked soil and ticks the top of the plant above it. */
    @Test
    public void soilForwardsRandomTicksToThePlantAbove()
    {
        machine(4, Y, 0, 1);
        machine(4, Y + 1, 0, 1);
        world.c(4, Y + 2, 0, amq.ag.cm, 0);
        world.c(4, Y + 3, 0, amq.ag.cm, 0);
        XyCraftMachinesBlocks.basicMachine.b(world, 4, Y, 0, new Random());
        assertEquals(0, world.h(4, Y + 2, 0));
        assertEquals(1, world.h(4, Y + 3, 0));

        world.c(6, Y + 1, 0, amq.ag.cm, 0);
        machine(6, Y, 0, 0); // not soil
        XyCraftMachinesBlocks.basicMachine.b(world, 6, Y, 0, new Random());
        assertEquals(0, world.h(6, Y + 1, 0));
    }

    /** Fire on top of the fire basin keeps burning; on another meta it goes out. */
    @Test
    public void fireBasinIsAFireSource()
    {
        machine(8, Y, 0, 2);
        machine(10, Y, 0, 1);
        world.e(8, Y + 1, 0, amq.au.cm);
        world.e(10, Y + 1, 0, amq.au.cm);
        tick(100);
        assertEquals(amq.au.cm, world.a(8, Y + 1, 0));
        assertEquals(0, world.a(10, Y + 1, 0));
    }

    /** Next to a formed tank's valve the water meta fills the tank and the void drains it, 50 a tick each. */
    @Test
    public void waterFeedsAndVoidDrainsAnAdjacentValve()
    {
        int x0 = 20, z0 = 0;
        for (int x = 0; x < 3; x++)
            for (int y = 0; y < 3; y++)
                for (int z = 0; z < 3; z++)
                    world.c(x0 + x, Y + y, z0 + z, x == 1 && y == 1 && z == 1 ? 0 : XyCraftMachinesBlocks.multiBlockEngineeringBrick.cm, 0);
        world.c(x0 + 1, Y, z0 + 1, XyCraftMachinesBlocks.multiBlockInterface.cm, 1); // valve in the floor
        assertTrue(player.rightClickBlock(x0 + 1, Y, z0 + 1, 0, 0.5F, 0, 0.5F));
        player.closeContainer();
        TileValve valve = (TileValve) world.q(x0 + 1, Y, z0 + 1);
        MultiTank tank = (MultiTank) valve.getMultiTank(-1);
        assertNotNull(tank);

        machine(x0 + 1, Y - 1, z0 + 1, 0);
        tick(4);
        assertEquals(200, tank.getTanks()[0].getAmount());
        machine(x0 + 1, Y - 1, z0 + 1, 3);
        tick(3);
        assertEquals(50, tank.getTanks()[0].getAmount());
    }
}
