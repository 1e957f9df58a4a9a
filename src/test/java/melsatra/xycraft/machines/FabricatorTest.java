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

        ur xy = OreDictionary.getOres("xychoriditeBlue").get(0), bricks = new ur(amq.bp), red = new ur(up.aC);
        MachineCPH.sendSetFabricator((TileFabricator) client.q(x, y, z), new ur[] {xy, bricks, xy, bricks, red, bricks, xy, bricks, xy});
        assertTrue(ur.b(new ur(amq.bp, 1, 0), tile.a(1)));

        tile.a(9, new ur(xy.c, 5, xy.j()));
        tile.a(10, new ur(amq.bp, 4, 0));
        tile.a(11, new ur(up.aC, 1, 0));
        player.bL.a(ContainerFabricator.MODE_SLOT, 0, 0, player); // mode 1: crafts while powered
        tick(3);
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

        int before = world.entities.size();
        assertTrue(player.breakBlock(x, y, z));
        int dropped = 0;
        for (lq e : world.entities.subList(before, world.entities.size()))
            if (e instanceof px && (((px) e).d().c == xy.c || ((px) e).d().c == XyCraftMachinesBlocks.multiBlockEngineeringBrick.cm))
                dropped += ((px) e).d().a;
        assertEquals(1 + 4, dropped);
    }

    /** Sneaking right-click opens nothing and leaves the click to the held item. */
    @Test
    public void sneakingClickOpensNothing()
    {
        world.e(12, 64, 12, XyCraftMachinesBlocks.fabricator.cm);
        player.closeContainer();
        player.setSneaking(true);
        assertFalse(XyCraftMachinesBlocks.fabricator.a(world, 12, 64, 12, player, 1, 0.5F, 0.5F, 0.5F));
        player.setSneaking(false);
        assertNull(player.bL);
    }
}
