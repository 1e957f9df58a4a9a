/*
 * Drives the fabricator through the server world and checks the client's copy of the tile. The GUI
 * opens, a pattern sent through MachineCPH reaches the server tile, and crafting runs under the
 * three redstone modes. As the assertions use them, slots 0-8 hold the pattern, 9 onward the
 * buffer and 18 the output.
 */
package melsatra.xycraft.machines;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Test;

import melsatra.xycraft.machines.block.TileFabricator;
import melsatra.xycraft.machines.gui.ContainerFabricator;
import melsatra.xycraft.machines.gui.GuiFabricator;
import melsatra.xycraft.machines.handler.MachineCPH;

import unnamed.amq;
import unnamed.lq;
import unnamed.px;
import unnamed.up;
import unnamed.ur;

public class FabricatorTest extends MachinesTestBase
{
    /** Place, open, set the pattern by packet 5, craft on redstone in mode 1, see the animation on the client, break. */
    @Test
    public void craftsThePatternOnRedstoneAndDropsItsBuffer()
    {
        int x = 10, y = 64, z = 10;
        amq block = XyCraftMachinesBlocks.fabricator;
        world.e(x, y, z, block.cm);
        TileFabricator tile = (TileFabricator) world.q(x, y, z);

        assertTrue(block.a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F));
        assertTrue(player.bL instanceof ContainerFabricator);
        assertTrue(Minecraft.x().currentScreen instanceof GuiFabricator);
        Minecraft.x().renderFrame(0, 0, 0); // the screen draws

        ur xy = OreDictionary.getOres("xychoriditeBlue").get(0), bricks = new ur(amq.bp), red = new ur(up.aC);
        MachineCPH.sendSetFabricator((TileFabricator) client.q(x, y, z), new ur[] {xy, bricks, xy, bricks, red, bricks, xy, bricks, xy});
        // Sent from the client tile, checked on the server tile: slot 1 now holds a single brick
        // copied from the pattern.
        assertTrue(ur.b(new ur(amq.bp, 1, 0), tile.a(1)));

        // The buffer holds 5 xychoridite, 4 bricks and 1 redstone; one craft uses 4, 4 and 1,
        // leaving 1 xychoridite and nothing else.
        tile.a(9, new ur(xy.c, 5, xy.j()));
        tile.a(10, new ur(amq.bp, 4, 0));
        tile.a(11, new ur(up.aC, 1, 0));
        player.bL.a(ContainerFabricator.MODE_SLOT, 0, 0, player); // mode 1: crafts while powered
        tick(3);
        // Mode 1 without power crafts nothing in 3 ticks.
        assertNull(tile.a(18));

        world.e(x + 1, y, z, amq.aT.cm); // redstone torch
        tick(1);
        assertTrue(ur.b(new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 4, 0), tile.a(18)));
        assertEquals(1, tile.a(9).a);
        assertNull(tile.a(10));
        TileFabricator seen = (TileFabricator) client.q(x, y, z);
        assertTrue(seen.v_state.craft_anim_count > 0 && seen.v_state.a_powered && seen.v_state.mode == 1);
        tick(40);
        assertTrue(ur.b(new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 4, 0), tile.a(18))); // nothing more to craft from

        // Counts only entities spawned by the break, and only of the xychoridite and brick kinds.
        int before = world.entities.size();
        assertTrue(player.breakBlock(x, y, z));
        int dropped = 0;
        for (lq e : world.entities.subList(before, world.entities.size()))
            if (e instanceof px && (((px) e).d().c == xy.c || ((px) e).d().c == XyCraftMachinesBlocks.multiBlockEngineeringBrick.cm))
                dropped += ((px) e).d().a;
        // The 1 leftover xychoridite plus the 4 bricks from the output slot.
        assertEquals(1 + 4, dropped);
    }

    /** Mode 0 crafts while unpowered, mode 2 once per rising edge; a filled container's empty one goes back to the buffer. */
    @Test
    public void modesGateCraftingAndContainersComeBack()
    {
        int x = 14, y = 64, z = 14;
        world.e(x, y, z, XyCraftMachinesBlocks.fabricator.cm);
        TileFabricator tile = (TileFabricator) world.q(x, y, z);
        ur brick = new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 12, 0), stone = new ur(amq.w, 12, 0), water = new ur(up.ax);
        ur[] pattern = {brick, stone, brick, stone, water, stone, brick, stone, brick};
        for (int i = 0; i < 9; i++)
            tile.a(i, pattern[i]);
        tile.a(9, brick);
        tile.a(10, stone);
        for (int i = 11; i < 14; i++)
            tile.a(i, new ur(up.ax));
        ur machines = new ur(XyCraftMachinesBlocks.basicMachine, 2, 0);

        tick(1); // mode 0, unpowered: crafts
        assertTrue(ur.b(machines, tile.a(18)));
        // The craft used the container in slot 11, and its empty form went back to that slot.
        assertEquals(up.aw.cj, tile.a(11).c);
        world.e(x, y + 1, z, amq.aT.cm);
        tick(30); // powered: mode 0 waits
        // Still 2 after 30 powered ticks, since mode 0 crafts only while unpowered.
        assertEquals(2, tile.a(18).a);

        // Two cycleMode calls step mode 0 to mode 2.
        tile.v_state.cycleMode();
        tile.v_state.cycleMode();
        tick(30); // mode 2: steady power is no pulse
        assertEquals(2, tile.a(18).a);
        // Removing and replacing the torch gives one rising edge, which crafts once: 2 becomes 4.
        world.e(x, y + 1, z, 0);
        tick(1);
        world.e(x, y + 1, z, amq.aT.cm);
        tick(30);
        assertEquals(4, tile.a(18).a);
        assertEquals(up.aw.cj, tile.a(12).c);
        // Only two crafts ran, so the container in slot 13 is unchanged.
        assertEquals(up.ax.cj, tile.a(13).c);
    }

    /** Sneaking right-click opens nothing and leaves the click to the held item. */
    @Test
    public void sneakingClickOpensNothing()
    {
        world.e(12, 64, 12, XyCraftMachinesBlocks.fabricator.cm);
        // Closing first makes the null check below show that the sneaking click opened nothing.
        player.closeContainer();
        player.setSneaking(true);
        assertFalse(XyCraftMachinesBlocks.fabricator.a(world, 12, 64, 12, player, 1, 0.5F, 0.5F, 0.5F));
        player.setSneaking(false);
        assertNull(player.bL);
    }
}
