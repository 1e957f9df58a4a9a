/*
 * Checks what the normal start from MachinesTestBase leaves behind: ids taken from the config, and
 * an entry in each registry the machines mod fills. These run from tiles and entities to
 * renderers, packet channels, event listeners and world extensions.
 */
package melsatra.xycraft.machines;

import static org.junit.Assert.*;

import codechicken.xycraftcopy.core.packet.PacketCustom;
import codechicken.xycraftcopy.core.world.WorldExtensionManager;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;

import melsatra.xycraft.machines.block.TileFabricator;
import melsatra.xycraft.machines.block.XyCraftWEI;
import melsatra.xycraft.machines.entities.EntityXynergyPulse;
import melsatra.xycraft.machines.render.RenderEngineeringTable;
import melsatra.xycraft.machines.render.RenderFabricator;

import unnamed.amq;
import unnamed.up;

public class ModStartTest extends MachinesTestBase
{
    @Test
    public void registersEachKindWithConfiguredIds() throws Exception
    {
        // The plasma torch sits at index 1400 of the block array, and the fabricator at an id
        // above it.
        assertSame(XyCraftMachinesBlocks.plasmaTorch, amq.p[1400]);
        assertTrue(XyCraftMachinesBlocks.fabricator.cm > 1400);
        // The item array is read at 24400 + 256, so materials must sit 256 above 24400.
        assertSame(XyCraftMachinesItems.materials, up.e[24400 + 256]);
        // The start writes the ids back into XyCraft.cfg under the base's temp directory; only the
        // fabricator's line is checked.
        String cfg = new String(Files.readAllBytes(new File(dir, "config/XyCraft.cfg").toPath()), "UTF-8");
        assertTrue(cfg.contains("fabricator=" + XyCraftMachinesBlocks.fabricator.cm));

        assertEquals(TileFabricator.class, GameRegistry.getTileEntities().get("tileFabricator"));
        boolean pulse = false;
        // Registrations are matched only by name, so the one named xynergy must keep that name.
        for (EntityRegistry.EntityRegistration r : EntityRegistry.allEntities())
            pulse |= r.name.equals("xynergy");
        assertTrue(pulse);
        assertFalse(CraftingManager.getInstance().getRecipeList().isEmpty());
        assertTrue(NetworkRegistry.instance().getGuiHandlers().containsKey(XyCraftMachines.instance));
        assertTrue(ClientRegistry.getSpecialRenderer(TileFabricator.class) instanceof RenderFabricator);
        assertNotNull(MinecraftForgeClient.getItemRenderers().get(XyCraftMachinesItems.materials.cj));
        assertTrue(RenderingRegistry.instance().getBlockHandlers().get(XyCraftMachinesBlocks.engineeringTable.d()) instanceof RenderEngineeringTable);
        assertNotNull(RenderingRegistry.instance().getEntityRenderers().get(EntityXynergyPulse.class));
        assertTrue(PacketCustom.getChannels().contains(XyCraftMachines.instance));
        // This is only a text match on the listener description, so the handler class must stay
        // named VariantArmorEventHandler.
        assertTrue(MinecraftForge.EVENT_BUS.describeListeners().toString().contains("VariantArmorEventHandler"));
        assertTrue(WorldExtensionManager.getInstantiators().get(0) instanceof XyCraftWEI);
    }
}
