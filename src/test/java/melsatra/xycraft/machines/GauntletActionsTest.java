/*
 * Drives gauntlet modules through right-clicks of the shared server player, then checks the world
 * and a carried battery. Each step builds a one-module gauntlet with gauntletWith and passes it to
 * carry, with or without a battery. After the click, results are read back through count or a scan
 * of world.entities. Every test in the class shares one world and player, so each test works in
 * its own x range.
 */
package melsatra.xycraft.machines;

import static melsatra.xycraft.machines.EquipmentTest.*;
import static org.junit.Assert.*;

import net.minecraftforge.common.IPlantable;

import org.junit.Test;

import melsatra.xycraft.machines.entities.EntityXynergyPulse;

import unnamed.amq;
import unnamed.lq;
import unnamed.px;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

/** Gauntlet module actions (job 16), each run from a right-click and paid from a carried battery. */
public class GauntletActionsTest extends MachinesTestBase
{
    /** Seeds for the farm manager: plants a flower on the block used. */
    static class Seeds extends up implements IPlantable
    {
        Seeds() { super(3900); }

        /**
         * The farm test relies only on this behaviour. Each call takes one from stack.a, so nine
         * calls empty a stack of 9. The result is whatever w.e returns for the position one above
         * the clicked y.
         */
        @Override
        public boolean a(ur stack, qx p, yc w, int x, int y, int z, int side, float hx, float hy, float hz)
        {
            stack.a--;
            return w.e(x, y + 1, z, amq.ag.cm);
        }
    }

    static ur gauntletWith(String module) { return equip(XyCraftMachinesItems.gauntlet, module(module)); }

    /**
     * Calls world.c with id and 0 at size * size * height positions from the corner (x0, y0, z0);
     * sizes of 3 and 3 give 27 positions.
     */
    static void fill(int x0, int y0, int z0, int size, int height, int id)
    {
        for (int x = 0; x < size; x++)
            for (int y = 0; y < height; y++)
                for (int z = 0; z < size; z++)
                    world.c(x0 + x, y0 + y, z0 + z, id, 0);
    }

    /**
     * Looks at a fixed 3x3 at height y from (x0, z0), whatever size fill used, so the result runs
     * from 0 to 9.
     */
    static int count(int x0, int y, int z0, int id)
    {
        int n = 0;
        for (int x = 0; x < 3; x++)
            for (int z = 0; z < 3; z++)
                n += world.a(x0 + x, y, z0 + z) == id ? 1 : 0;
        return n;
    }

    @Test
    public void uniToolRotatesTorchesPlaceLitTorchesAndImpactPulseBreaksA3x3x3Cube()
    {
        ur source = battery(100);
        world.c(20, 70, 0, amq.ax.cm, 2);
        carry(player, gauntletWith("moduleUniTool"), source);
        assertTrue(player.rightClickBlock(20, 70, 0, 1, 0.5F, 1, 0.5F));
        // One click must change the value h reads here from the 2 written above to 5.
        assertEquals(5, world.h(20, 70, 0));

        world.c(22, 70, 0, amq.w.cm, 0);
        world.c(22, 75, 0, amq.w.cm, 0);
        for (String torch : new String[] {"modulePlasmaTorch", "moduleGrapple"})
        {
            // The position above is reset before each module, so the second module is not judged
            // by what the first one left there.
            world.c(22, 71, 0, 0, 0);
            carry(player, gauntletWith(torch), source);
            assertTrue(player.rightClickBlock(22, 70, 0, 1, 0.5F, 1, 0.5F));
            assertEquals(XyCraftMachinesBlocks.plasmaTorch.cm, world.a(22, 71, 0));
            assertEquals(12, world.m(22, 74, 0));
        }
        // The uni-tool click and the two torch clicks together spend 8 of the 100: 100 - 8 = 92.
        assertEquals(92, energy(source), 0);
        carry(player, gauntletWith("modulePlasmaTorch"));
        world.c(22, 71, 0, 0, 0);
        // Without a battery the same click must fail and leave 0 above.
        assertFalse(player.rightClickBlock(22, 70, 0, 1, 0.5F, 1, 0.5F));
        assertEquals(0, world.a(22, 71, 0));

        fill(30, 70, 0, 3, 3, amq.z.cm);
        carry(player, gauntletWith("moduleImpactPulse"));
        // The click lands on the top centre of the 3x3x3 filled at (30, 70, 0), yet every layer
        // from y 70 to 72 must be cleared.
        assertTrue(player.rightClickBlock(31, 72, 1, 1, 0.5F, 1, 0.5F));
        for (int y = 70; y < 73; y++)
            assertEquals(0, count(30, y, 0, amq.z.cm));
        // Sums a over the px entities whose stack carries the cube's id; 27 means one for each
        // cleared position.
        int dropped = 0;
        for (lq e : world.entities)
            dropped += e instanceof px && ((px) e).d().c == amq.z.cm ? ((px) e).d().a : 0;
        assertEquals(27, dropped);
    }

    @Test
    public void farmManagerTillsPlantsAndHarvestsA3x3ForTwoEnergyEachBlock()
    {
        fill(40, 70, 0, 3, 1, amq.x.cm);
        ur source = battery(100), seeds = new ur(new Seeds(), 9, 0);
        carry(player, gauntletWith("moduleFarmManager"), source);
        assertTrue(player.rightClickBlock(41, 70, 1, 1, 0.5F, 1, 0.5F));
        // One click at the centre (41, 70, 1) must reach all nine positions of the layer.
        assertEquals(9, count(40, 70, 0, amq.aD.cm));

        carry(player, gauntletWith("moduleFarmManager"), source, seeds);
        assertTrue(player.rightClickBlock(41, 70, 1, 1, 0.5F, 1, 0.5F));
        assertEquals(9, count(40, 71, 0, amq.ag.cm));
        // Nine positions used all nine seeds, one per call of Seeds.a.
        assertEquals(0, seeds.a);

        // Writes 7 at the six positions with z 1 and 2; the z 0 row is left alone.
        for (int x = 40; x < 43; x++)
            for (int z = 1; z < 3; z++)
                world.c(x, 71, z, 7);
        assertTrue(player.rightClickBlock(41, 71, 1, 1, 0.5F, 1, 0.5F));
        // Only the untouched z 0 row remains: 9 - 6 = 3.
        assertEquals(3, count(40, 71, 0, amq.ag.cm));
        // The three clicks cost 18 each, so 46 of the 100 remain.
        assertEquals(100 - 3 * 18, energy(source), 0);
    }

    @Test
    public void laserFiresAPulseAndTheVoidFieldWarpsOntoTheBlockLookedAt()
    {
        ur source = battery(100);
        carry(player, gauntletWith("moduleLaser"), source);
        assertTrue(player.rightClickAir());
        boolean fired = false;
        for (lq e : world.entities)
            fired |= e instanceof EntityXynergyPulse;
        assertTrue(fired);
        // The laser shot costs 16: 100 - 16 = 84.
        assertEquals(84, energy(source), 0);

        world.c(50, 60, 0, amq.w.cm, 0);
        player.b(50.5, 70, 0.5, 0, 90);
        carry(player, gauntletWith("moduleVoidField"), source);
        assertTrue(player.rightClickAir());
        // 61 is one above the block put at y 60, below the 70 passed to player.b.
        assertEquals(61, player.u, 0.01);
        // The warp costs 32 more: 84 - 32 = 52.
        assertEquals(52, energy(source), 0);
    }
}
