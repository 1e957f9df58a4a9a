/*
 * Covers the power core item's 12 creative variants and tooltip, the relay's flag and saved state,
 * and the xynergy tool. useTool drives the tool from the client: it holds a mode key while using
 * the item, optionally opens the tool's GUI with key 41 and types an amount ending in \r, then has
 * the server player right-click the node.
 */
package melsatra.xycraft.machines;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import melsatra.xycraft.api.energy.XynergyPowerClass;
import melsatra.xycraft.api.energy.XynergyPowerFinder;
import melsatra.xycraft.machines.block.TileXynergyNode;
import melsatra.xycraft.machines.block.TileXynergyRelay;
import melsatra.xycraft.machines.item.equipment.ItemPowerCore;

import unnamed.amq;
import unnamed.ur;

/** Power core items (job 19), the relay (job 7) and the xynergy tool (job 22). */
public class XynergyToolTest extends MachinesTestBase
{
    @Test
    public void powerCoreCreativeVariantsAndTooltip()
    {
        ItemPowerCore item = XyCraftMachinesItems.powerCore;
        List<ur> cores = new ArrayList<ur>();
        // Fills cores with 12 variants. The first has STRAIGHT, and the last (index 11) has HIGH
        // and RADIAL.
        item.a(item.cj, null, cores);
        assertEquals(12, cores.size());
        ur last = cores.get(11);
        assertEquals(XynergyPowerClass.HIGH, XyCraftMachinesItems.tierUpgrade.getXynergyPowerClass(last, item));
        assertEquals(XynergyPowerFinder.RADIAL, XyCraftMachinesItems.energyLense.getXynergyPowerFinder(last, item));
        assertEquals(XynergyPowerFinder.STRAIGHT, XyCraftMachinesItems.energyLense.getXynergyPowerFinder(cores.get(0), item));

        List<String> tip = new ArrayList<String>();
        tip.add("Power Core");
        // With key 42 up the tooltip gains nothing. With it held, two lines follow the name: the
        // class, then the finder.
        item.a(last, clientPlayer, tip, false);
        assertEquals(1, tip.size());
        Keyboard.setKeyDown(42, true);
        item.a(last, clientPlayer, tip, false);
        Keyboard.setKeyDown(42, false);
        assertEquals("Power Class: HIGH", tip.get(1));
        assertEquals("§5Radial", tip.get(2));
        assertEquals(3, tip.size());
    }

    @Test
    public void relayPowerFlagFollowsRedstone()
    {
        int relay = XyCraftMachinesBlocks.xynergyRelay.cm;
        world.c(80, 65, 80, relay, 3);
        assertNotNull(((TileXynergyRelay) world.q(80, 65, 80)).getConductor());
        world.e(81, 65, 80, amq.aT.cm);
        // A block at 81, 65, 80 adds bit 8 to the relay's 3 (3 | 8 = 11), and removing that block
        // restores 3.
        assertEquals(3 | 8, world.h(80, 65, 80));
        world.e(81, 65, 80, 0);
        assertEquals(3, world.h(80, 65, 80));
        TileXynergyRelay tile = (TileXynergyRelay) world.q(80, 65, 80);
        tile.setPowerClass(XynergyPowerClass.HIGH);
        tile.getConductor().applyPower(25, false);
        // 80 >> 4 is chunk 5. HIGH and the 25 stored come back after the unload.
        world.unloadChunk(80 >> 4, 80 >> 4);
        tile = (TileXynergyRelay) world.q(80, 65, 80);
        assertEquals(XynergyPowerClass.HIGH, tile.getPowerClass());
        assertEquals(25, tile.getConductor().getStoredXynergy(), 0);
    }

    /** Mode from the held keys (packet 3), amount typed into the tool's GUI (packet 4), then a right click on the node. */
    private static void useTool(int key, String amount, int x, int y, int z)
    {
        ur clientTool = new ur(XyCraftMachinesItems.xynergyTool);
        clientPlayer.bJ.a(clientPlayer.bJ.c, clientTool);
        Keyboard.setKeyDown(key, true);
        clientTool.b().a(clientTool, client, clientPlayer, clientPlayer.bJ.c, true);
        Keyboard.setKeyDown(key, false);
        // A null amount skips the GUI and only sends the mode.
        if (amount != null)
        {
            Keyboard.setKeyDown(41, true);
            clientTool.b().a(clientTool, client, clientPlayer, clientPlayer.bJ.c, true);
            Keyboard.setKeyDown(41, false);
            for (char c : (amount + "\r").toCharArray())
                Minecraft.x().currentScreen.typeKey(c, 0);
        }
        // The click comes from player, not clientPlayer, so the test first gives player a tool of
        // its own.
        assertTrue(player.rightClickBlock(x, y, z, 1, 0.5F, 0.5F, 0.5F));
    }

    @Test
    public void toolAppliesDrawsAndReports()
    {
        TileXynergyNode node = XynergyTest.coredNode(5, 5, XynergyPowerClass.LOW, XynergyPowerFinder.STRAIGHT);
        player.bJ.a(player.bJ.c, new ur(XyCraftMachinesItems.xynergyTool));

        // Key 29 with 50 puts 50 into the node and leaves the tool's j() at 50. Key 42 with 20
        // takes 20 out, leaving 30. Key 0 with no amount reports 30.0 in chat.
        useTool(29, "50", 5, 65, 5);
        assertEquals(50, player.bS().j());
        assertEquals(50, node.getConductor().getStoredXynergy(), 0);
        useTool(42, "20", 5, 65, 5);
        assertEquals(30, node.getConductor().getStoredXynergy(), 0);
        useTool(0, null, 5, 65, 5);
        assertEquals("Contains 30.0 power.", player.chat.get(player.chat.size() - 1));
    }
}
