/*
 * Builds the tank multiblock at its own x offset in a shared world and checks that a right-click
 * forms it and opens a GUI that moves 1000 in and out, that the valves fill and drain it, that the
 * liquid detectors follow the level, that breaking a wall splits the liquid between the valves,
 * that the client mirrors it by ID, and that it comes back after a server restart. Every test goes
 * through form, which builds the box, right-clicks the top valve and returns the MultiTank read
 * from that valve. Most tests read levels with amount.
 */
package melsatra.xycraft.machines;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.liquids.ITankContainer;
import net.minecraftforge.liquids.LiquidStack;

import org.junit.Test;

import melsatra.xycraft.machines.block.XyCraftWEI;
import melsatra.xycraft.machines.block.multiblock.MultiTank;
import melsatra.xycraft.machines.block.multiblock.TileValve;
import melsatra.xycraft.machines.gui.ContainerTank;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

/** Tank multiblock (job 9) and its save/load (job 26): a 5x5x5 box of engineering bricks around 3x3x3 of air. */
public class TankTest extends MachinesTestBase
{
    /**
     * Base height of every box. The tests use x0 values of 0, 16, 32, 48, 64, 80 and 112, and each
     * box spans x0..x0+4, so no two boxes overlap.
     */
    static final int Y = 64;

    /** Builds the box at x0..x0+4, Y..Y+4, 2..6 with valves in the top and bottom and liquid detectors on the -x wall
     *  at the lowest two inside layers, with the given block on one frame edge; right-clicks the top valve. */
    static MultiTank form(int x0, int edge)
    {
        for (int i = 0; i < 125; i++)
        {
            // Splits i into a 5x5x5 grid. For example, i=37 gives x=1, y=7%5=2 and z=2, which is
            // an inside cell.
            int x = i / 25, y = i / 5 % 5, z = i % 5;
            // A cell is inside only when no coordinate is 0 or 4. That leaves 3x3x3 = 27 cells
            // that get id 0 and 98 shell cells that get the brick's id.
            boolean inside = x % 4 != 0 && y % 4 != 0 && z % 4 != 0;
            world.c(x0 + x, Y + y, 2 + z, inside ? 0 : XyCraftMachinesBlocks.multiBlockEngineeringBrick.cm, 0);
        }
        // Two passes, at Y and Y+4, put the valves at the centre of the bottom and top faces (x0+2
        // and z 4, since z runs 2..6).
        for (int y = Y; y <= Y + 4; y += 4)
            world.c(x0 + 2, y, 4, XyCraftMachinesBlocks.multiBlockInterface.cm, 1);
        for (int y = Y + 1; y <= Y + 2; y++)
            world.c(x0, y, 4, XyCraftMachinesBlocks.multiBlockMultiMisc.cm, 1);
        world.c(x0 + 4, Y + 2, 6, edge, 0);
        // Clicks side 1 of the top valve, and the tank is read only after one tick.
        assertTrue(player.rightClickBlock(x0 + 2, Y + 4, 4, 1, 0.5F, 1, 0.5F));
        tick(1);
        // The first test expects this to be null when amq.P stands on the edge.
        return (MultiTank) valve(x0, Y + 4).getMultiTank(-1);
    }

    static MultiTank form(int x0) { return form(x0, XyCraftMachinesBlocks.multiBlockEngineeringBrick.cm); }

    static TileValve valve(int x0, int y) { return (TileValve) world.q(x0 + 2, y, 4); }

    static int amount(MultiTank tank) { return tank.getTanks()[0].getAmount(); }

    @Test
    public void rightClickedValveFormsTankWhoseGuiFillsAndEmptiesBuckets()
    {
        // A box at 112 with amq.P on its edge must not form, and the edge block at 116 (112+4),
        // Y+2, 6 must stay amq.P.
        assertNull(form(112, amq.P.cm));
        assertEquals(amq.P.cm, world.a(116, Y + 2, 6));
        MultiTank tank = form(0);
        // Forming swaps blocks: the centre cell (2, Y+2, 4) becomes multiBlockAir and the corner
        // (0, Y, 2) becomes multiBlockHard.
        assertEquals(XyCraftMachinesBlocks.multiBlockAir.cm, world.a(2, Y + 2, 4));
        assertEquals(XyCraftMachinesBlocks.multiBlockHard.cm, world.a(0, Y, 2));

        // A second right-click on the formed valve is expected to leave a ContainerTank in
        // player.bL.
        assertTrue(player.rightClickBlock(2, Y + 4, 4, 1, 0.5F, 1, 0.5F));
        ContainerTank gui = (ContainerTank) player.bL;
        player.bJ.b(new ur(up.ax));
        gui.a(0, 0, 0, player);
        tick(1);
        // 1000 is one bucket's worth in Forge liquid units.
        assertEquals(1000, amount(tank));
        assertEquals(up.aw.cj, gui.a(1).c().c); // the emptied bucket

        // The reverse trip takes the 1000 back out, leaves the tank at 0 and puts up.ax in slot 1
        // again.
        gui.a(1, 0, 0, player);
        gui.a(0, 0, 0, player);
        tick(1);
        assertEquals(0, amount(tank));
        assertEquals(up.ax.cj, gui.a(1).c().c);
        player.closeContainer();
    }

    @Test
    public void valvesFillAndDrainAsTanks()
    {
        MultiTank tank = form(16);
        ITankContainer top = valve(16, Y + 4), bottom = valve(16, Y);
        // The fill of 3000 of amq.E is taken whole, and after it a fill of amq.G is refused with
        // 0.
        assertEquals(3000, top.fill(ForgeDirection.UP, new LiquidStack(amq.E, 3000), true));
        assertEquals(0, top.fill(ForgeDirection.UP, new LiquidStack(amq.G, 1000), true));
        // The top valve gives null on a drain, while the bottom one gives 1000, leaving 3000 -
        // 1000 = 2000.
        assertNull(top.drain(ForgeDirection.UP, 1000, true));
        assertEquals(1000, bottom.drain(ForgeDirection.DOWN, 1000, true).amount);
        assertEquals(2000, amount(tank));
    }

    @Test
    public void liquidDetectorsPowerUpToTheLiquidLevel()
    {
        form(32);
        valve(32, Y + 4).fill(ForgeDirection.UP, new LiquidStack(amq.E, 1000), true);
        tick(10);
        // 31 is x0 - 1, just outside the detectors on the -x wall. With 1000 in the tank only the
        // spot beside Y+1 passes. After 9000 more (10000 in all), the spot beside Y+2 passes too.
        assertTrue(world.A(31, Y + 1, 4));
        assertFalse(world.A(31, Y + 2, 4));
        valve(32, Y + 4).fill(ForgeDirection.UP, new LiquidStack(amq.E, 9000), true);
        tick(10);
        assertTrue(world.A(31, Y + 2, 4));
    }

    @Test
    public void breakingAWallRestoresBlocksAndLeavesLiquidInValves()
    {
        form(48);
        valve(48, Y + 4).fill(ForgeDirection.UP, new LiquidStack(amq.E, 1000), true);
        // (49, Y+2, 2) is a wall cell: x0+1 on the z=2 face.
        assertTrue(player.breakBlock(49, Y + 2, 2));
        // Breaking it undoes the forming: the corner is a plain brick again, and both the centre
        // cell and the broken cell are 0.
        assertEquals(XyCraftMachinesBlocks.multiBlockEngineeringBrick.cm, world.a(48, Y, 2));
        assertEquals(0, world.a(50, Y + 2, 4));
        assertEquals(0, world.a(49, Y + 2, 2));
        // The 1000 splits evenly, 500 dormant in each valve.
        assertEquals(500, valve(48, Y + 4).dormantLiquid.amount);
        assertEquals(500, valve(48, Y).dormantLiquid.amount);
        assertFalse(valve(48, Y).comprisesStructure());
        // Putting the brick back and clicking the top valve (50 = x0+2) reforms the tank, and 500
        // + 500 gives the 1000.
        world.c(49, Y + 2, 2, XyCraftMachinesBlocks.multiBlockEngineeringBrick.cm, 0);
        player.rightClickBlock(50, Y + 4, 4, 1, 0.5F, 1, 0.5F);
        assertEquals(1000, amount((MultiTank) valve(48, Y).getMultiTank(-1))); // the valves pour it back in
    }

    @Test
    public void clientGetsTankItsLiquidAndItsRemovalThroughPackets()
    {
        MultiTank tank = form(64);
        // The client's mirror is looked up by the server tank's multiBlockID. Breaking a wall
        // removes it under that ID and marks it invalid.
        MultiTank mirror = (MultiTank) XyCraftWEI.forWorld(client).getMultiBlockByID(tank.multiBlockID);
        assertNotNull(mirror);
        valve(64, Y + 4).fill(ForgeDirection.UP, new LiquidStack(amq.E, 2000), true);
        tick(1);
        assertEquals(2000, amount(mirror));
        player.breakBlock(65, Y + 2, 2);
        assertNull(XyCraftWEI.forWorld(client).getMultiBlockByID(tank.multiBlockID));
        assertFalse(mirror.isValid());
    }

    @Test
    public void tankSurvivesSaveAndRestart()
    {
        MultiTank tank = form(80);
        valve(80, Y + 4).fill(ForgeDirection.UP, new LiquidStack(amq.E, 2000), true);
        MinecraftServer server = MinecraftServer.getServer();
        server.stop();
        (server = new MinecraftServer(server.saveDir)).loadWorld();
        Minecraft.x().loadWorld(server);
        // The static world, player, client and clientPlayer were taken from the stopped server, so
        // each is fetched again.
        world = server.getWorld();
        player = server.getPlayers().get(0);
        client = Minecraft.x().e;
        clientPlayer = Minecraft.x().g;
        // 80 >> 4 is 5, the chunk column for x 80..95, which holds the whole box (x 80..84).
        world.e(80 >> 4, 0);
        tick(2);
        MultiTank loaded = (MultiTank) valve(80, Y + 4).getMultiTank(-1);
        // The reloaded tank gets a larger multiBlockID than the saved one, keeps its 2000, and the
        // client knows it by the new ID.
        assertTrue(loaded.multiBlockID > tank.multiBlockID);
        assertEquals(2000, amount(loaded));
        assertNotNull(XyCraftWEI.forWorld(client).getMultiBlockByID(loaded.multiBlockID));
    }
}
