package melsatra.xycraft.machines;

import static org.junit.Assert.*;

import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import melsatra.xycraft.machines.block.TileEngineeringTable;
import melsatra.xycraft.machines.gui.ContainerEngineeringTable;
import melsatra.xycraft.machines.gui.GuiEngineeringTable;
import melsatra.xycraft.machines.item.equipment.EquipmentManager;
import melsatra.xycraft.machines.manager.EngineeringCraftingManager;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class EngineeringTableTest extends MachinesTestBase
{
    /** Clicks a slot of the open container with the given cursor stack; returns what stays on the cursor. */
    private static ur click(int slot, ur cursor)
    {
        player.bJ.b(cursor);
        player.bL.a(slot, 0, 0, player);
        return player.bJ.n();
    }

    /** Open; gauntlet shows its upgrades; hex slots install by the table's rules; taking it out clears them; breaking drops it whole. */
    @Test
    public void gauntletUpgradesAreShownAndWrittenByTheTableRules()
    {
        int x = 20, y = 64, z = 20;
        world.e(x, y, z, XyCraftMachinesBlocks.engineeringTable.cm);
        TileEngineeringTable tile = (TileEngineeringTable) world.q(x, y, z);
        assertTrue(XyCraftMachinesBlocks.engineeringTable.a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F));
        assertTrue(player.bL instanceof ContainerEngineeringTable);
        assertTrue(Minecraft.x().currentScreen instanceof GuiEngineeringTable);

        ur gauntlet = new ur(XyCraftMachinesItems.gauntlet);
        EquipmentManager.setUpgradeStack(gauntlet, new ur(XyCraftMachinesItems.speedCore), 2);
        assertNull(click(0, gauntlet));
        assertTrue(ur.b(new ur(XyCraftMachinesItems.speedCore), tile.a(2)));

        assertNull(click(3, new ur(XyCraftMachinesItems.upgradeModule, 1, 1))); // laser module: fits
        assertEquals(1, EquipmentManager.getUpgradeStack(tile.a(0), 3).j());
        assertNotNull(click(4, new ur(XyCraftMachinesItems.upgradeModule, 1, 0))); // a second module
        assertNotNull(click(5, new ur(XyCraftMachinesItems.alignmentCore))); // boots and chest plate only
        assertNotNull(click(6, new ur(XyCraftMachinesItems.speedCore))); // the same core twice
        assertNull(tile.a(4));
        assertNull(tile.a(5));
        assertNull(tile.a(6));
        assertFalse(EquipmentManager.hasAnUpgradeInSlot(tile.a(0), 4));
        player.bJ.b(null);
        assertSame(XyCraftMachinesItems.upgradeModule, click(3, null).b()); // taken out: gone from the gauntlet
        assertFalse(EquipmentManager.hasAnUpgradeInSlot(tile.a(0), 3));
        assertNull(click(3, player.bJ.n())); // put back

        ur taken = click(0, null);
        assertSame(XyCraftMachinesItems.gauntlet, taken.b());
        for (int i = 1; i < 8; i++)
            assertNull(tile.a(i));
        assertTrue(EquipmentManager.hasAnUpgradeInSlot(taken, 2) && EquipmentManager.hasAnUpgradeInSlot(taken, 3));
        assertNull(click(0, taken));
        player.closeContainer();

        List<ur> drops = drops(x, y, z); // the gauntlet with its upgrades, not the hex slots' copies of them, and the table
        assertEquals(2, drops.size());
        assertTrue(EquipmentManager.hasAnUpgradeInSlot(drops.get(0), 2) && EquipmentManager.hasAnUpgradeInSlot(drops.get(0), 3));
    }

    /** A shaped recipe crafts in the hex grid, taking the result uses the ingredients, breaking drops the rest. */
    @Test
    public void craftsAddedRecipesAndDropsItsContents()
    {
        int x = 24, y = 64, z = 20;
        world.e(x, y, z, XyCraftMachinesBlocks.engineeringTable.cm);
        TileEngineeringTable tile = (TileEngineeringTable) world.q(x, y, z);
        XyCraftMachinesBlocks.engineeringTable.a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
        EngineeringCraftingManager.addShapedRecipe(" ab", new ur(amq.as, 2, 0), 'a', amq.bp, 'b', up.aC);

        click(2, new ur(amq.bp, 3, 0));
        assertNull(tile.a(8));
        click(3, new ur(up.aC, 2, 0));
        assertTrue(ur.b(new ur(amq.as, 2, 0), tile.a(8)));

        assertTrue(ur.b(new ur(amq.as, 2, 0), click(8, null)));
        assertEquals(2, tile.a(2).a);
        assertEquals(1, tile.a(3).a);
        assertTrue(ur.b(new ur(amq.as, 2, 0), tile.a(8))); // enough left for the next craft
        assertNotNull(click(0, new ur(XyCraftMachinesItems.gauntlet))); // no equipment while the grid holds items
        player.bJ.b(null);
        player.closeContainer();

        List<ur> drops = drops(x, y, z); // the inputs and the table, never the uncrafted result
        assertEquals(3, drops.size());
        assertTrue(ur.b(new ur(amq.bp, 2, 0), drops.get(0)) && ur.b(new ur(up.aC, 1, 0), drops.get(1)));
    }
}
