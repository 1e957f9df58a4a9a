package melsatra.xycraft.machines;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import unnamed.ur;

import melsatra.xycraft.core.lib.XyReferences.EnumXyGuiID;
import melsatra.xycraft.machines.gui.*;

public class GuiHandlerTest extends MachinesTestBase
{
    /** Each id opens its container on the server and its GUI on the client, which then draws a frame. */
    @Test
    public void everyIdBuildsItsContainerAndGui()
    {
        Class[][] expected = {{ContainerEngineeringTable.class, GuiEngineeringTable.class}, {ContainerTank.class, GuiTank.class},
            {ContainerGenerator.class, GuiGenerator.class},
            {ContainerCutter.class, GuiCutter.class}, {ContainerCrusher.class, GuiCrusher.class},
            {ContainerInfernoChamber.class, GuiInfernoChamber.class}, {ContainerCoolingChamber.class, GuiCoolingChamber.class},
            {ContainerFabricator.class, GuiFabricator.class}};
        assertEquals(expected.length, EnumXyGuiID.values().length);
        world.e(30, 64, 30, XyCraftMachinesBlocks.engineeringTable.cm);
        world.e(30, 64, 32, XyCraftMachinesBlocks.fabricator.cm);
        TankTest.form(0);
        GeneratorTest.form(60, 68, 60);
        tick(1); // the structures reach the client
        int[][] at = {{30, 64, 30}, {2, TankTest.Y + 4, 4}, {58, 67, 60}, {40, 64, 40}, {40, 64, 40}, {40, 64, 40}, {40, 64, 40}, {30, 64, 32}};
        for (EnumXyGuiID id : EnumXyGuiID.values())
        {
            int i = id.ordinal();
            player.openGui(XyCraftMachines.instance, i, world, at[i][0], at[i][1], at[i][2]);
            assertSame(id.name(), expected[i][0], player.bL.getClass());
            assertTrue(id.name(), expected[i][1].isInstance(Minecraft.x().currentScreen));
            Minecraft.x().renderFrame(10, 10, 0);
            player.closeContainer();
            Minecraft.x().h();
        }
    }

    /** Shift-clicking a grid stack sends it to the player rows' last slot, a player row's stack to the grid's. */
    @Test
    public void shiftClickMovesBetweenGridAndPlayerRows()
    {
        for (EnumXyGuiID id : new EnumXyGuiID[] {EnumXyGuiID.CUTTER, EnumXyGuiID.INFERNOCHAMBER})
        {
            player.openGui(XyCraftMachines.instance, id.ordinal(), world, 40, 64, 40);
            int firstPlayerSlot = player.bL.c.size() - 36;
            player.bJ.a(5, new ur(XyCraftMachinesItems.speedCore));
            player.bL.a(5, 0, 1, player); // grid cell 5
            assertNull(id.name(), player.bJ.a(5));
            assertNotNull(id.name(), player.bJ.a(8)); // the hotbar's last slot, the container's last
            player.bJ.a(20, new ur(XyCraftMachinesItems.gauntlet));
            player.bL.a(firstPlayerSlot + 11, 0, 1, player); // player index 20
            assertNull(id.name(), player.bJ.a(20));
            assertSame(id.name(), XyCraftMachinesItems.gauntlet, player.bJ.a(7).b()); // grid cell 7, from the end
            player.closeContainer();
            player.bJ.a(7, null);
            player.bJ.a(8, null);
        }
    }

    /** Right-clicking the mock block opens the cooling chamber. */
    @Test
    public void mockBlockOpensTheCoolingChamber()
    {
        world.e(44, 64, 44, XyCraftMachinesBlocks.multiBlockMock.cm);
        assertTrue(player.rightClickBlock(44, 64, 44, 1, 0.5F, 1, 0.5F));
        assertTrue(player.bL instanceof ContainerCoolingChamber);
        assertTrue(Minecraft.x().currentScreen instanceof GuiCoolingChamber);
        player.closeContainer();
    }
}
