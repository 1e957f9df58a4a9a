package melsatra.xycraft.machines;

import static org.junit.Assert.*;

import codechicken.nei.NEIConfigLoader;
import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.api.IOverlayHandler;
import codechicken.nei.recipe.RecipeInfo;

import cpw.mods.fml.common.Loader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

import melsatra.xycraft.core.XyCraft;
import melsatra.xycraft.core.plugin.PluginHandler;

import melsatra.xycraft.machines.block.TileFabricator;
import melsatra.xycraft.machines.gui.GuiFabricator;
import melsatra.xycraft.machines.nei.FabricatorOverlayHandler;
import melsatra.xycraft.machines.nei.NEIXycraftMachineConfig;

import unnamed.amq;
import unnamed.avf;
import unnamed.up;
import unnamed.ur;

/** NEI (job 23) and the other-mod plugins (job 24): IC2, Forestry and Railcraft are present, ThermalExpansion not. */
public class NeiPluginTest extends MachinesTestBase
{
    static final List<String> log = new ArrayList<String>();

    /** Shadows the base's start: marks the stand-in mods loaded and records the core's log first. */
    @BeforeClass
    public static void loadMods() throws IOException
    {
        for (String mod : new String[] {"IC2", "Forestry", "Railcraft"})
            Loader.markModLoaded(mod);
        XyCraft.logger.addHandler(new Handler()
        {
            public void publish(LogRecord r) { log.add(r.getMessage()); }
            public void flush() {}
            public void close() {}
        });
        MachinesTestBase.loadMods();
    }

    /** The core started a plugin only for each loaded mod; every accessor finds the item registered under a name. */
    @Test
    public void pluginsLoadForPresentModsAndLookUpItems() throws Exception
    {
        ic2.api.Items.register("copperIngot", new ur(up.o, 1, 0));
        forestry.api.core.ItemInterface.register("apatite", new ur(up.n, 1, 0));
        railcraft.common.api.core.items.ItemRegistry.register("part.rail", new ur(up.aC, 1, 0));
        thermalexpansion.api.core.ItemRegistry.register("dustObsidian", new ur(amq.as, 1, 0));
        String[] names = {"copperIngot", "apatite", "part.rail", "dustObsidian"};
        int[] ids = {up.o.cj, up.n.cj, up.aC.cj, amq.as.cm};
        for (int i = 0; i < 4; i++)
        {
            PluginHandler plugin = XyCraft.plugins.get(i);
            assertEquals(plugin.getModName(), i < 3, log.contains("Loaded plugin for " + plugin.getModName()));
            assertEquals(ids[i], plugin.getAccessor().getItemStack(names[i]).c);
            assertNull(plugin.getAccessor().getItemStack("unknown"));
        }
    }

    /** The client start found and ran the config: @HiddenID blocks hidden, others not; the fabricator has a crafting overlay. */
    @Test
    public void configHidesIdsAndRegistersTheFabricatorOverlay()
    {
        assertTrue(NEIConfigLoader.loadedConfigs.get(0) instanceof NEIXycraftMachineConfig);
        for (amq hidden : new amq[] {XyCraftMachinesBlocks.plasmaTorch, XyCraftMachinesBlocks.multiBlockAir, XyCraftMachinesBlocks.multiBlockHard,
            XyCraftMachinesBlocks.multiBlockNormal, XyCraftMachinesBlocks.multiBlockSoft, XyCraftMachinesBlocks.multiBlockGlass, XyCraftMachinesBlocks.multiBlockMock})
            assertTrue(API.isItemHidden(hidden.cm));
        assertFalse(API.isItemHidden(XyCraftMachinesBlocks.fabricator.cm));
        assertFalse(API.isItemHidden(XyCraftMachinesItems.gauntlet.cj));
    }

    /** A crafting recipe laid over an open fabricator GUI becomes the fabricator's pattern (packet 5). */
    @Test
    public void overlaySetsTheFabricatorPattern()
    {
        world.e(5, 64, 5, XyCraftMachinesBlocks.fabricator.cm);
        assertTrue(player.rightClickBlock(5, 64, 5, 1, 0.5F, 1, 0.5F));
        avf gui = (avf) Minecraft.x().currentScreen;
        assertTrue(gui instanceof GuiFabricator);
        IOverlayHandler overlay = RecipeInfo.getOverlayHandler(gui, "crafting");
        assertTrue(overlay instanceof FabricatorOverlayHandler);

        List<PositionedStack> recipe = new ArrayList<PositionedStack>(); // NEI's crafting grid: 25 + 18 col, 6 + 18 row
        recipe.add(new PositionedStack(new ur(amq.bp), 25, 6));
        recipe.add(new PositionedStack(new ur[] {new ur(up.aC), new ur(up.n)}, 25 + 18, 6 + 36));
        overlay.overlayRecipe(gui, recipe, false);

        TileFabricator tile = (TileFabricator) world.q(5, 64, 5);
        assertTrue(ur.b(new ur(amq.bp), tile.a(0)));
        assertTrue(ur.b(new ur(up.aC), tile.a(7)));
        for (int i : new int[] {1, 2, 3, 4, 5, 6, 8})
            assertNull(tile.a(i));
    }
}
