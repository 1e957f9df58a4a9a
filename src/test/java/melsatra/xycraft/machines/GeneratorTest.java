/*
 * Builds generator multiblocks and turbines in the shared server world. The tests check burning
 * and charging, the client outline drawn while a part is looked at, turbine growth and shrinking,
 * and a turbine reloaded with its chunk. placeTurbine places a 3x3 turbine from the item. form
 * builds the 5x5 shell around such a turbine and forms the generator through its -x valve.
 */
package melsatra.xycraft.machines;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.liquids.LiquidStack;

import org.junit.Test;

import melsatra.xycraft.machines.block.multiblock.MultiGenerator;
import melsatra.xycraft.machines.block.multiblock.TileIronPlate;
import melsatra.xycraft.machines.block.multiblock.TileValve;
import melsatra.xycraft.machines.block.multiblock.big.TileTurbine;
import melsatra.xycraft.machines.gui.ContainerGenerator;
import melsatra.xycraft.machines.item.equipment.ItemPowerSource;

import unnamed.amq;
import unnamed.aoh;
import unnamed.aoj;
import unnamed.baz;
import unnamed.up;
import unnamed.ur;

/** Generator multiblock (job 10) around a turbine (job 11), the structure outline (job 12), turbine save/load (job 26). */
public class GeneratorTest extends MachinesTestBase
{
    /** Places a 3x3 turbine centred at (x, y, z) with the turbine item, clicking the top of a block put below for it. */
    static TileTurbine placeTurbine(int x, int y, int z)
    {
        // This block only gives the click a face to use; it is removed again once the turbine
        // stands.
        world.c(x, y - 1, z, amq.w.cm, 0);
        // Four items go in here; placement uses one, so the growth test counts down from 3.
        player.bJ.a[player.bJ.c] = new ur(XyCraftMachinesBlocks.turbine, 4, 0);
        assertTrue(player.rightClickBlock(x, y - 1, z, 1, 0.5F, 1, 0.5F));
        world.c(x, y - 1, z, 0, 0);
        return (TileTurbine) world.q(x, y, z);
    }

    /** Builds a generator under a turbine centred at (x, y, z): fire basins on the floor, a fire layer, iron plates, a
     *  water layer with valves on its -x and +x sides, then right-clicks the -x valve. */
    static MultiGenerator form(int x, int y, int z)
    {
        int brick = XyCraftMachinesBlocks.multiBlockEngineeringBrick.cm;
        for (int dx = -2; dx <= 2; dx++)
            for (int dz = -2; dz <= 2; dz++)
            {
                // ring marks the outer edge, where |dx| or |dz| is 2; those columns get brick on
                // all five layers from y - 4 to y.
                boolean ring = Math.abs(dx) == 2 || Math.abs(dz) == 2;
                // Inside the ring the layers run from the bottom: basicMachine with 2 at y - 4, 0
                // at y - 3, multiBlockMultiMisc at y - 2, 0 at y - 1, and the turbine at y.
                world.c(x + dx, y - 4, z + dz, ring ? brick : XyCraftMachinesBlocks.basicMachine.cm, ring ? 0 : 2);
                world.c(x + dx, y - 3, z + dz, ring ? brick : 0, 0);
                world.c(x + dx, y - 2, z + dz, ring ? brick : XyCraftMachinesBlocks.multiBlockMultiMisc.cm, 0);
                world.c(x + dx, y - 1, z + dz, ring ? brick : 0, 0);
                if (ring)
                    world.c(x + dx, y, z + dz, brick, 0);
            }
        placeTurbine(x, y, z);
        // The interfaces take the place of the ring brick at the middle of the -x and +x sides of
        // the y - 1 layer.
        world.c(x - 2, y - 1, z, XyCraftMachinesBlocks.multiBlockInterface.cm, 1);
        world.c(x + 2, y - 1, z, XyCraftMachinesBlocks.multiBlockInterface.cm, 1);
        assertTrue(player.rightClickBlock(x - 2, y - 1, z, 4, 0, 0.5F, 0.5F));
        return (MultiGenerator) ((TileValve) world.q(x - 2, y - 1, z)).getMultiTank(-1);
    }

    @Test
    public void generatorBurnsFuelHeatsPlatesDrainsWaterAndChargesBattery()
    {
        MultiGenerator gen = form(8, 68, 8);
        // Only 9000 of the 10000 offered are taken, which is the level the later drain check
        // compares against.
        assertEquals(9000, ((TileValve) world.q(6, 67, 8)).fill(ForgeDirection.UP, new LiquidStack(amq.E, 10000), true));
        assertTrue(player.rightClickBlock(6, 67, 8, 4, 0, 0.5F, 0.5F));
        ContainerGenerator gui = (ContainerGenerator) player.bL;
        player.bJ.b(new ur(up.n, 4, 0));
        // The stacks given to player.bJ.b go to container indices 0 and 9. Index 0 is later read
        // as the fuel count and index 9 as the battery.
        gui.a(0, 0, 0, player);
        player.bJ.b(new ur(XyCraftMachinesItems.bBattery));
        gui.a(9, 0, 0, player);

        tick(300);
        // Of the four given at index 0, three are left after 300 ticks.
        assertEquals(3, gen.a(0).a);
        assertEquals(amq.au.cm, world.a(9, 65, 9)); // lit by the generator, kept by the fire basins
        assertTrue(((TileIronPlate) world.q(8, 66, 8)).v_state.c_heat > 300);
        assertTrue(gen.getTanks()[0].getAmount() < 9000);
        assertTrue(gen.turbine.v_state.c_omega > 0.05F);
        assertTrue(gen.turbine.getConductor().getStoredXynergy() > 0);

        // amq.E.cm is placed at x 5 and x 11, one block outside the valves at x 6 and 10.
        world.c(5, 67, 8, amq.E.cm, 0);
        world.c(11, 67, 8, amq.E.cm, 0);
        tick(700);
        assertTrue(((ItemPowerSource) XyCraftMachinesItems.bBattery).getEnergyCurrent(gui.a(9).c()) > 0);
        player.closeContainer();
    }

    @Test
    public void lookingAtAGeneratorPartOutlinesItFadingWithStareTime()
    {
        assertNotNull(form(24, 68, 8));
        tick(1);
        Minecraft mc = Minecraft.x();
        Tessellator.resetCounters();
        mc.renderFrame(0, 0, 0);
        int plain = Tessellator.quads;
        mc.mouseOver = new aoh(22, 66, 8, 4, aoj.a(22, 66.5, 8.5));
        Tessellator.resetCounters();
        mc.renderFrame(0, 0, 0);
        // 150 is 6 faces of 25, and 30 is 9 + 9 + 4 * 3 for the 3x3x1 inside.
        assertEquals(plain + 150 + 30, Tessellator.quads); // outside of the 5x5x5 and inside of the fire layer
        assertEquals(76, baz.a.colour >>> 24);
        for (int i = 0; i < 50; i++)
            mc.renderFrame(0, 0, 0);
        // The top byte of colour halves from 76 to 38 over 50 more frames.
        assertEquals(38, baz.a.colour >>> 24);
        // mouseOver belongs to the client shared by every test, so it is cleared for later frames.
        mc.mouseOver = null;
    }

    @Test
    public void turbinePlacedAsThreeByThreeGrowsWithTurbineItem()
    {
        TileTurbine turbine = placeTurbine(40, 70, 40);
        // Radius 2 covers 39 to 41, so x 38 stays at 0; a radius r spans 2r - 1 blocks.
        assertEquals(2, turbine.radius);
        assertEquals(XyCraftMachinesBlocks.turbine.cm, world.a(39, 70, 41));
        assertSame(turbine, ((TileTurbine) world.q(39, 70, 41)).getParent());
        assertEquals(0, world.a(38, 70, 40));

        // Clicking a part grows one ring, to 38 to 42, for one item (3 - 1 = 2). Growth is only
        // sideways, so y 71 stays at 0.
        assertTrue(player.rightClickBlock(41, 70, 40, 1, 0.5F, 1, 0.5F));
        assertEquals(3, turbine.radius);
        assertEquals(2, player.bS().a);
        assertEquals(XyCraftMachinesBlocks.turbine.cm, world.a(38, 70, 42));
        assertEquals(0, world.a(40, 71, 40));

        world.c(43, 70, 40, amq.w.cm, 0); // a stone in the next ring: no growth, no item used
        // The refused click returns false and changes neither the radius nor the item count.
        assertFalse(player.rightClickBlock(41, 70, 40, 1, 0.5F, 1, 0.5F));
        assertEquals(3, turbine.radius);
        assertEquals(2, player.bS().a);
        world.c(43, 70, 40, 0, 0);
        // With the ring clear it grows to 7x7, from 37 to 43, leaving 1 item.
        assertTrue(player.rightClickBlock(41, 70, 40, 1, 0.5F, 1, 0.5F));
        assertEquals(1, player.bS().a);

        List<ur> lost = drops(43, 70, 40);
        assertEquals(1, lost.size());
        assertEquals(1, lost.get(0).a); // 7x7 to 5x5: one ring lost
        // Breaking the outer part at x 43 brings the turbine back to radius 3 and clears the outer
        // ring, such as its corner (37, 70, 37).
        assertEquals(3, turbine.radius);
        assertEquals(0, world.a(37, 70, 37));
        assertEquals(2, drops(41, 70, 41).get(0).a); // next to the centre: the rest, at the parent
        assertEquals(0, world.a(40, 70, 40));
        placeTurbine(40, 70, 40);
        assertEquals(1, drops(40, 70, 40).get(0).a); // the centre itself
    }

    @Test
    public void turbineSurvivesChunkSaveAndLoad()
    {
        placeTurbine(72, 70, 72).getConductor().applyPower(5, false);
        // 72 >> 4 is 4, the chunk coordinate that holds x and z 72.
        world.unloadChunk(72 >> 4, 72 >> 4);
        TileTurbine loaded = (TileTurbine) world.q(72, 70, 72);
        assertEquals(2, loaded.radius);
        // 71 is 72 - 1, the low edge of a radius 2 turbine.
        assertEquals(71, loaded.bounds.min.x);
        assertEquals(5, loaded.getConductor().getStoredXynergy(), 0);
        assertSame(loaded, ((TileTurbine) world.q(73, 70, 73)).getParent());
    }
}
