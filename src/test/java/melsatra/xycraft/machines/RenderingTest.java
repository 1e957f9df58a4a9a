/*
 * Calls every kind of client renderer the machines mod binds, and uses the Tessellator's counters
 * to tell whether anything was drawn. Tiles, blocks, item stacks and entities are placed in the
 * shared world or built on the client. Each renderer is then called directly, and
 * ForgeHooksClient.dispatchRenderLast runs afterwards to catch what a renderer only queues for the
 * transparent stage. Texture animations and the joined glass of a formed tank wall are checked the
 * same way.
 */
package melsatra.xycraft.machines;

import static org.junit.Assert.*;

import codechicken.xycraftcopy.core.vec.Vector3;

import cpw.mods.fml.client.FMLTextureFX;
import cpw.mods.fml.client.TextureFXManager;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.Test;

import melsatra.util.UtilRender;
import melsatra.xycraft.api.energy.XynergyPowerClass;
import melsatra.xycraft.api.energy.XynergyPowerFinder;
import melsatra.xycraft.core.render.FXAnimatedCloud;
import melsatra.xycraft.machines.block.TileFabricator;
import melsatra.xycraft.machines.block.TileXynergyNode;
import melsatra.xycraft.machines.block.TileXynergyRelay;
import melsatra.xycraft.machines.entities.EntityLaser;
import melsatra.xycraft.machines.entities.EntityXynergyPulse;

import unnamed.amq;
import unnamed.any;
import unnamed.bce;
import unnamed.bdx;
import unnamed.ur;

public class RenderingTest extends MachinesTestBase
{
    /**
     * The counters are static and shared, so they are reset before r runs; any quad or vertex
     * afterwards counts as drawn.
     */
    static boolean drew(Runnable r)
    {
        Tessellator.resetCounters();
        r.run();
        return Tessellator.quads > 0 || Tessellator.vertices > 0;
    }

    /** Every bound tile renderer draws its placed tile, directly or through the transparent stage (relay and node cores). */
    @Test
    public void tileRenderersDrawPlacedTiles()
    {
        world.e(0, 64, 0, XyCraftMachinesBlocks.fabricator.cm);
        world.e(2, 64, 0, XyCraftMachinesBlocks.engineeringTable.cm);
        world.c(4, 64, 0, XyCraftMachinesBlocks.multiBlockMultiMisc.cm, 0);
        world.e(6, 64, 0, XyCraftMachinesBlocks.xynergyRelay.cm);
        world.e(8, 64, 0, XyCraftMachinesBlocks.plasmaTorch.cm);
        XynergyTest.coredNode(10, 0, XynergyPowerClass.LOW, XynergyPowerFinder.STRAIGHT);
        world.e(14, 63, 0, amq.w.cm);
        // The turbine goes on top of the block at y 63, so it sits at y 64 like the other tiles.
        player.bJ.a(player.bJ.c, new ur(XyCraftMachinesBlocks.turbine));
        assertTrue(player.rightClickBlock(14, 63, 0, 1, 0.5F, 1, 0.5F));
        // One tick passes so the placed tiles reach the client world whose tiles are rendered
        // below.
        tick(1);
        TileFabricator fab = (TileFabricator) world.q(0, 64, 0); // as after a craft: items shown while it animates
        fab.v_state.craftedMatrix[4] = new ur(amq.bp);
        fab.v_state.craft_anim_count = 10;
        world.i(0, 64, 0);

        Set<Class> drawn = new HashSet<Class>(), staged = new HashSet<Class>();
        for (any tile : client.getLoadedTiles())
        {
            bdx r = ClientRegistry.getSpecialRenderer(tile.getClass());
            if (r == null)
                continue;
            if (drew(() -> r.a(tile, 0, 0, 0, 0.5F)))
                drawn.add(tile.getClass());
            // The transparent stage runs after each tile, so anything a renderer queues is
            // credited to the tile just drawn.
            if (drew(() -> ForgeHooksClient.dispatchRenderLast(Minecraft.x().f, 0.5F)))
                staged.add(tile.getClass());
        }
        assertTrue(staged.contains(TileXynergyRelay.class) && staged.contains(TileXynergyNode.class));
        drawn.addAll(staged);
        // The sets must be equal, so a newly bound tile renderer fails here until a tile of its
        // class is placed above and draws.
        assertEquals(ClientRegistry.getSpecialRenderers().keySet(), drawn);
    }

    /** Every block handler (renderXy and the engineering table's id among them) draws in the world and as an item. */
    @Test
    public void blockHandlersDrawInWorldAndInventory()
    {
        Map<Integer, ISimpleBlockRenderingHandler> handlers = RenderingRegistry.instance().getBlockHandlers();
        world.c(20, 64, 20, XyCraftMachinesBlocks.basicMachine.cm, 0);
        world.e(22, 64, 20, XyCraftMachinesBlocks.engineeringTable.cm);
        world.e(24, 64, 20, XyCraftMachinesBlocks.xynergyRelay.cm);
        assertEquals(UtilRender.RenderIds.renderXy, XyCraftMachinesBlocks.basicMachine.d());
        assertEquals(UtilRender.RenderIds.renderEngineeringTable, XyCraftMachinesBlocks.engineeringTable.d());
        for (int x = 20; x <= 24; x += 2)
        {
            // fx is a copy for the lambdas, because x changes in the loop and cannot be captured.
            int fx = x;
            amq block = amq.p[client.a(x, 64, 20)];
            // renderArea over a single position must report 1 and produce output.
            assertTrue(drew(() -> assertEquals(1, Minecraft.x().f.renderArea(fx, 64, 20, fx, 64, 20))));
            // Item drawing is tried only where the block's handler reports 3D inventory rendering.
            if (handlers.get(block.d()).shouldRender3DInInventory())
                assertTrue(drew(() -> Minecraft.x().f.r.a(block, 0, 1F)));
        }
    }

    /** Every registered item renderer draws its stack in each render type it handles (maps aside). */
    @Test
    public void itemRenderersDrawTheirStacks()
    {
        bce ri = new bce();
        for (Map.Entry<Integer, IItemRenderer> e : MinecraftForgeClient.getItemRenderers().entrySet())
            for (ItemRenderType type : new ItemRenderType[] {ItemRenderType.ENTITY, ItemRenderType.EQUIPPED, ItemRenderType.INVENTORY})
            {
                ur stack = new ur(e.getKey(), 1, 0);
                // Only the types a renderer accepts are drawn. Inventory gets no entity, while
                // entity and equipped get clientPlayer.
                if (e.getValue().handleRenderType(stack, type))
                    assertTrue(e.getKey() + " " + type, drew(() -> ri.renderStack(stack, type, type == ItemRenderType.INVENTORY ? null : clientPlayer)));
            }
    }

    /** A spawned laser draws in a frame; a pulse is queued by its renderer and drawn by the transparent stage. */
    @Test
    public void entityRenderersAndTransparentStageDraw()
    {
        EntityLaser laser = new EntityLaser(client);
        laser.b(clientPlayer.t + 2, clientPlayer.u, clientPlayer.v);
        EntityXynergyPulse pulse = new EntityXynergyPulse(client, 10, 10, new Vector3(clientPlayer.t, clientPlayer.u, clientPlayer.v + 2), new Vector3(0, 0, 1));
        assertTrue(drew(() -> RenderingRegistry.getEntityRenderer(EntityLaser.class).a(laser, 2, 0, 0, 0, 0.5F)));
        // The pulse renderer must draw nothing itself; its output appears only when the
        // transparent stage runs next.
        assertFalse(drew(() -> RenderingRegistry.getEntityRenderer(EntityXynergyPulse.class).a(pulse, 0, 0, 2, 0, 0.5F)));
        assertTrue(drew(() -> ForgeHooksClient.dispatchRenderLast(Minecraft.x().f, 0.5F)));
        client.d(laser);
        client.d(pulse);
        // With both entities handed to client.d, a whole frame must still draw.
        assertTrue(drew(() -> Minecraft.x().renderFrame(0, 0, 0.5F)));
    }

    /** The client tick animates each cloud texture. */
    @Test
    public void cloudTexturesAnimate()
    {
        int clouds = 0;
        for (FMLTextureFX fx : TextureFXManager.instance().getAnimations())
        {
            // The data is cloned first, so the comparison is not made against the same array the
            // tick changes.
            byte[] before = fx.imageData.clone();
            // Each animation gets its own tick, and that tick must change its data.
            Minecraft.x().runTick();
            assertFalse(java.util.Arrays.equals(before, fx.imageData));
            clouds += fx instanceof FXAnimatedCloud ? 1 : 0;
        }
        // Exactly three animations are FXAnimatedCloud; the rest only need to change.
        assertEquals(3, clouds);
    }

    /** Glass in a formed tank wall is drawn by the copy handler with the connected-glass icon facing its neighbour. */
    @Test
    public void tankGlassDrawsConnected()
    {
        int x0 = 30, y0 = 64;
        // Builds a 5x5x5 shell with brick on the faces at x 30 to 34, y 64 to 68 and z 2 to 6, and
        // 0 in the 3x3x3 inside.
        for (int x = 0; x < 5; x++)
            for (int y = 0; y < 5; y++)
                for (int z = 0; z < 5; z++)
                {
                    boolean inside = x > 0 && x < 4 && y > 0 && y < 4 && z > 0 && z < 4;
                    world.c(x0 + x, y0 + y, 2 + z, inside ? 0 : XyCraftMachinesBlocks.multiBlockEngineeringBrick.cm, 0);
                }
        // The interface is at the top centre, (32, 68, 4), and is the block clicked to form the
        // tank.
        world.c(x0 + 2, y0 + 4, 4, XyCraftMachinesBlocks.multiBlockInterface.cm, 1);
        // Two amq.P blocks sit side by side in the +x wall at z 4 and 5, so each has the other as
        // its neighbour.
        world.e(x0 + 4, y0 + 2, 4, amq.P.cm);
        world.e(x0 + 4, y0 + 2, 5, amq.P.cm);
        assertTrue(player.rightClickBlock(x0 + 2, y0 + 4, 4, 1, 0.5F, 1, 0.5F));
        tick(1);

        amq glass = amq.p[client.a(x0 + 4, y0 + 2, 4)];
        assertSame(XyCraftMachinesBlocks.multiBlockGlass, glass);
        // Both glass positions, (34, 66, 4) and (34, 66, 5), must render, so renderArea reports 2.
        assertTrue(drew(() -> assertEquals(2, Minecraft.x().f.renderArea(34, 66, 4, 34, 66, 5))));
        assertEquals(4, glass.d(client, x0 + 4, y0 + 2, 4, 5)); // east face: joined on its left (+z)
        assertEquals(8, glass.d(client, x0 + 4, y0 + 2, 5, 5)); // and on its right (-z)
    }
}
