package melsatra.xycraft.machines;

import static org.junit.Assert.*;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.liquids.ITankContainer;
import net.minecraftforge.liquids.LiquidStack;

import org.junit.Test;

import melsatra.xycraft.machines.block.XyCraftWEI;
import melsatra.xycraft.machines.block.multiblock.MultiTank;
import melsatra.xycraft.machines.block.multiblock.TileMultiBlock;
import melsatra.xycraft.machines.block.multiblock.TileValve;
import melsatra.xycraft.machines.gui.ContainerTank;

import unnamed.amq;
import unnamed.any;
import unnamed.up;
import unnamed.ur;

/** Tank multiblock (job 9) and its save/load (job 26): a 5x5x5 box of engineering bricks around 3x3x3 of air. */
public class TankTest extends MachinesTestBase
{
    static final int Y = 64;

    /** Builds the box at x0..x0+4, Y..Y+4, 2..6 with a valve on top and liquid detectors on the -x wall at the lowest
     *  two inside layers, right-clicks the valve, and returns the tank. */
    static MultiTank form(int x0)
    {
        for (int x = 0; x < 5; x++)
            for (int y = 0; y < 5; y++)
                for (int z = 0; z < 5; z++)
                {
                    boolean inside = x > 0 && x < 4 && y > 0 && y < 4 && z > 0 && z < 4;
                    world.c(x0 + x, Y + y, 2 + z, inside ? 0 : XyCraftMachinesBlocks.multiBlockEngineeringBrick.cm, 0);
                }
        world.c(x0 + 2, Y + 4, 4, XyCraftMachinesBlocks.multiBlockInterface.cm, 1);
        world.c(x0, Y + 1, 4, XyCraftMachinesBlocks.multiBlockMultiMisc.cm, 1);
        world.c(x0, Y + 2, 4, XyCraftMachinesBlocks.multiBlockMultiMisc.cm, 1);
        assertTrue(player.rightClickBlock(x0 + 2, Y + 4, 4, 1, 0.5F, 1, 0.5F));
        tick(1);
        return (MultiTank) valve(x0).getMultiTank(-1);
    }

    static TileValve valve(int x0)
    {
        return (TileValve) world.q(x0 + 2, Y + 4, 4);
    }

    @Test
    public void rightClickedValveFormsTankWhoseGuiFillsAndEmptiesBuckets()
    {
        MultiTank tank = form(0);
        assertNotNull(tank);
        assertEquals(XyCraftMachinesBlocks.multiBlockAir.cm, world.a(2, Y + 2, 4));
        assertEquals(XyCraftMachinesBlocks.multiBlockHard.cm, world.a(0, Y, 2));

        assertTrue(player.rightClickBlock(2, Y + 4, 4, 1, 0.5F, 1, 0.5F));
        ContainerTank gui = (ContainerTank) player.bL;
        player.bJ.b(new ur(up.ax));
        gui.a(0, 0, 0, player);
        tick(1);
        assertEquals(1000, tank.getTanks()[0].getAmount());
        assertEquals(up.aw.cj, gui.a(1).c().c);

        gui.a(1, 0, 0, player);
        gui.a(0, 0, 0, player);
        tick(1);
        assertEquals(0, tank.getTanks()[0].getAmount());
        assertEquals(up.ax.cj, gui.a(1).c().c);
        player.closeContainer();
    }
}
