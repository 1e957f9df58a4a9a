/*
 * Tests xynergy nodes: placing and coring one by right-clicks, nodes joining and re-routing as the
 * blocks under them go, energy flowing between cored nodes, pulses that kill a living entity or
 * overload a node, mining a core before its node, and a core surviving a chunk reload. Most tests
 * build nodes with coredNode, which puts a block at height 64, a node at 65 and adds a core. Drops
 * are counted with droppedAround. Each test works at its own coordinates.
 */
package melsatra.xycraft.machines;

import static org.junit.Assert.*;

import codechicken.xycraftcopy.core.vec.Vector3;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import melsatra.xycraft.api.energy.XynergyPowerClass;
import melsatra.xycraft.api.energy.XynergyPowerFinder;
import melsatra.xycraft.machines.block.TileXynergyNode;
import melsatra.xycraft.machines.entities.EntityXynergyPulse;
import melsatra.xycraft.machines.item.equipment.ItemUpgradeEnergyLense;
import melsatra.xycraft.machines.item.equipment.ItemUpgradeTier;

import unnamed.amq;
import unnamed.lq;
import unnamed.md;
import unnamed.px;
import unnamed.ur;

public class XynergyTest extends MachinesTestBase
{
    private static int nodeId()
    {
        return XyCraftMachinesBlocks.xynergyNode.cm;
    }

    /** A node standing on stone at x, 65, z with a core of the given class and finder. */
    static TileXynergyNode coredNode(int x, int z, XynergyPowerClass cls, XynergyPowerFinder finder)
    {
        world.e(x, 64, z, amq.w.cm);
        world.c(x, 65, z, nodeId(), 1);
        TileXynergyNode tile = (TileXynergyNode) world.q(x, 65, z);
        tile.addPowerCore(cls, finder);
        return tile;
    }

    /**
     * Collects px entities that are not dead and whose e.t, e.u and e.v each lie within 1.1 of
     * x+0.5, y+0.5 and z+0.5. For x 11 that means 10.4 to 12.6, so drops from neighbouring blocks
     * count too.
     */
    private static List<ur> droppedAround(int x, int y, int z)
    {
        List<ur> ret = new ArrayList<ur>();
        for (lq e : world.entities)
            if (e instanceof px && !e.isDead && Math.abs(e.t - x - 0.5) < 1.1 && Math.abs(e.u - y - 0.5) < 1.1 && Math.abs(e.v - z - 0.5) < 1.1)
                ret.add(((px) e).d());
        return ret;
    }

    @Before
    public void playerAway()
    {
        player.b(-50.5, 65, -50.5, 0, 0);
        player.bJ.a(player.bJ.c, null);
    }

    @Test
    public void nodePlacedOnFaceAndFittedWithCore()
    {
        world.e(0, 64, 0, amq.w.cm);
        player.bJ.a(player.bJ.c, new ur(XyCraftMachinesBlocks.xynergyNode));
        // Side 4 is the -x face in Minecraft's side numbering, so the node lands at -1, 64, 0, and
        // world.h there reads 4, the side clicked.
        assertTrue(player.rightClickBlock(0, 64, 0, 4, 0, 0.5F, 0.5F));
        assertEquals(nodeId(), world.a(-1, 64, 0));
        assertEquals(4, world.h(-1, 64, 0));

        ur core = new ur(XyCraftMachinesItems.powerCore);
        // Upgrade slot 1 takes a lense and slot 2 a tier. upgrades[1] and tiers[1] are expected to
        // give PENETRATING and MEDIUM.
        XyCraftMachinesItems.powerCore.setUpgradeStack(core, 1, ItemUpgradeEnergyLense.upgrades[1]);
        XyCraftMachinesItems.powerCore.setUpgradeStack(core, 2, ur.of(ItemUpgradeTier.tiers[1]));
        player.bJ.a(player.bJ.c, core);
        assertTrue(player.rightClickBlock(-1, 64, 0, 4, 0.5F, 0.5F, 0.5F));
        TileXynergyNode tile = (TileXynergyNode) world.q(-1, 64, 0);
        assertEquals(XynergyPowerClass.MEDIUM, tile.getPowerClass());
        assertEquals(XynergyPowerFinder.PENETRATING, tile.getPowerFinder());
        // Fitting the core leaves player.bS() null, and the client's tile reports the same finder.
        assertNull(player.bS());
        assertEquals(XynergyPowerFinder.PENETRATING, ((TileXynergyNode) client.q(-1, 64, 0)).getPowerFinder());
    }

    @Test
    public void nodeJoinsANodeAndReRoutesWhenItsSupportGoes()
    {
        world.e(10, 64, 10, amq.w.cm);
        world.e(12, 64, 10, amq.w.cm);
        world.c(10, 65, 10, nodeId(), 1);
        world.c(12, 65, 10, nodeId(), 1);
        player.bJ.a(player.bJ.c, new ur(XyCraftMachinesBlocks.xynergyNode));
        // Clicking side 5 of the node at 10 puts a new node at 11, reading 5 | 8 = 13.
        assertTrue(player.rightClickBlock(10, 65, 10, 5, 1, 0.5F, 0.5F));
        assertEquals(5 | 8, world.h(11, 65, 10));
        // With the block under 10 gone, both 10 and 11 read 4 | 8 = 12. Once the block under 12
        // goes too, all three ids are 0, and three drops are found by the wide search around 11.
        world.e(10, 64, 10, 0);
        assertEquals(4 | 8, world.h(10, 65, 10));
        assertEquals(4 | 8, world.h(11, 65, 10));
        world.e(12, 64, 10, 0);
        assertEquals(0, world.a(10, 65, 10) + world.a(11, 65, 10) + world.a(12, 65, 10));
        assertEquals(3, droppedAround(11, 65, 10).size());
    }

    @Test
    public void coredNodesExchangeEnergyAlongTheirFinders()
    {
        TileXynergyNode a = coredNode(20, 20, XynergyPowerClass.LOW, XynergyPowerFinder.STRAIGHT);
        TileXynergyNode b = coredNode(23, 20, XynergyPowerClass.LOW, XynergyPowerFinder.STRAIGHT);
        // b is 3 along x from a. blocked is 3 along z, with a block at 20, 65, 22 placed between
        // it and a, and it is expected to stay at 0.
        TileXynergyNode blocked = coredNode(20, 23, XynergyPowerClass.LOW, XynergyPowerFinder.STRAIGHT);
        world.e(20, 65, 22, amq.w.cm);
        a.getConductor().applyPower(100, false);
        // After 130 ticks, 100 has settled as 50 and 50, which is five pulses of 10 out of a.
        tick(130);
        // Downhill only: pulses of 10 flow until the two hold the same.
        assertEquals(50, a.getConductor().getStoredXynergy(), 0);
        assertEquals(50, b.getConductor().getStoredXynergy(), 0);
        assertEquals(0, blocked.getConductor().getStoredXynergy(), 0);
    }

    @Test
    public void pulseDamagesLivingEntityAndOverloadsNode()
    {
        md victim = new md(world);
        victim.b(40.5, 65, 40.5);
        world.d(victim);
        // The pulse starts at z 37.5 heading +z, so the entity at z 40.5 is 3 blocks ahead.
        world.d(new EntityXynergyPulse(world, 30, 10, new Vector3(40.5, 65.5, 37.5), new Vector3(0, 0, 1)));
        tick(30);
        assertTrue(victim.isDead);
        assertTrue(victim.deathMessage.contains("fried by Xynergy"));

        TileXynergyNode node = coredNode(44, 40, XynergyPowerClass.LOW, XynergyPowerFinder.STRAIGHT);
        // A pulse built with LOW.bufferSize, aimed at the node at 44, 65, 40, clears its conductor
        // and drops only the power core.
        world.d(new EntityXynergyPulse(world, XynergyPowerClass.LOW.bufferSize, 10, new Vector3(44.5, 65.5, 37.5), new Vector3(0, 0, 1)));
        tick(30);
        assertNull(node.getConductor());
        List<ur> drops = droppedAround(44, 65, 40);
        assertEquals(1, drops.size());
        assertSame(XyCraftMachinesItems.powerCore, drops.get(0).b());
    }

    @Test
    public void miningTheCoreDropsOnlyTheCoreThenTheNode()
    {
        TileXynergyNode node = coredNode(60, 60, XynergyPowerClass.HIGH, XynergyPowerFinder.RADIAL);
        player.b(60.5, 65.25 - player.e(), 58, 0, 0);
        // The first break only takes the core. It returns false, the node stays, the conductor is
        // null on the server and, a tick later, on the client, and the single drop keeps HIGH and
        // RADIAL.
        assertFalse(player.breakBlock(60, 65, 60));
        assertEquals(nodeId(), world.a(60, 65, 60));
        assertNull(node.getConductor());
        tick(1);
        assertNull(((TileXynergyNode) client.q(60, 65, 60)).getConductor());
        List<ur> drops = droppedAround(60, 65, 60);
        assertEquals(1, drops.size());
        assertEquals(XynergyPowerClass.HIGH, XyCraftMachinesItems.tierUpgrade.getXynergyPowerClass(drops.get(0), XyCraftMachinesItems.powerCore));
        assertEquals(XynergyPowerFinder.RADIAL, XyCraftMachinesItems.energyLense.getXynergyPowerFinder(drops.get(0), XyCraftMachinesItems.powerCore));
        // The second break removes the node, which is then the second drop found.
        assertTrue(player.breakBlock(60, 65, 60));
        assertEquals(0, world.a(60, 65, 60));
        assertEquals(nodeId(), droppedAround(60, 65, 60).get(1).c);
    }

    @Test
    public void nodeCoreSurvivesChunkSaveAndLoad()
    {
        coredNode(100, 100, XynergyPowerClass.MEDIUM, XynergyPowerFinder.LONGDISTANCE).getConductor().applyPower(25, false);
        // 100 >> 4 is 6 on both axes, the chunk holding 100, 65, 100. The tile read after the
        // unload keeps its class, finder and 25 stored.
        world.unloadChunk(100 >> 4, 100 >> 4);
        TileXynergyNode loaded = (TileXynergyNode) world.q(100, 65, 100);
        assertEquals(XynergyPowerClass.MEDIUM, loaded.getPowerClass());
        assertEquals(XynergyPowerFinder.LONGDISTANCE, loaded.getPowerFinder());
        assertEquals(25, loaded.getConductor().getStoredXynergy(), 0);
    }
}
