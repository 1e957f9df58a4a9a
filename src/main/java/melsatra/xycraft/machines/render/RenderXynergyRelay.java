/*
 * Renders a relay in two ways. Block geometry goes through the block-rendering handler callbacks
 * registered under renderID. The tile callback only queues the core to PowerCoreRenderStage with
 * size 0.8.
 */
package melsatra.xycraft.machines.render;

import codechicken.xycraftcopy.core.vec.Vector3;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import org.lwjgl.opengl.GL11;

import melsatra.xycraft.machines.block.TileXynergyRelay;

import unnamed.amq;
import unnamed.any;
import unnamed.baz;
import unnamed.bbb;
import unnamed.bdx;
import unnamed.ym;

public class RenderXynergyRelay extends bdx implements ISimpleBlockRenderingHandler {
    private static final ModelXynergyRelay model = new ModelXynergyRelay();
    /**
     * Taken once, when the class loads, from RenderingRegistry.
     */
    public final static int renderID = RenderingRegistry.getNextAvailableRenderId();

    @Override
    public void a(final any tileEntity, final double x, final double y, final double z, final float partialTicks) {
        final TileXynergyRelay tile = (TileXynergyRelay) tileEntity;

        GL11.glPushMatrix();
        GL11.glTranslated(x + 0.5, y + 0.5, z + 0.5);
        PowerCoreRenderStage.instance.add(new PowerCoreRenderItem(Vector3.fromTileEntityCenter(tile), tile.getPowerFinder(), tile.getPowerClass(), tile.getConductor().getStoredXynergy(), 0.8,
                tile.hashCode()));
        GL11.glPopMatrix();
    }

    /**
     * Renders the inventory version of the relay block.
     */
    @Override
    public void renderInventoryBlock(final amq block, final int metadata, final int modelID, final bbb renderer) {
        baz.a.b();
        baz.a.c(15728880);
        // The inventory model uses value 0 with the flag false, offset by -0.5 on every axis.
        model.render(0, false, new Vector3(-0.5, -0.5, -0.5));
        baz.a.a();
    }

    /**
     * Renders the world version of our block when necessary.
     */
    @Override
    public boolean renderWorldBlock(final ym world, final int x, final int y, final int z, final amq block, final int modelId, final bbb renderer) {
        final int meta = world.h(x, y, z);
        // The low three bits of the metadata give the first argument (0 to 7), and any value above
        // 7 sets the flag, so meta 10 gives 2 and true.
        model.render(meta & 0x7, (meta > 0x7), new Vector3(x, y, z));
        // Always reports that something was drawn.
        return true;
    }

    @Override
    public boolean shouldRender3DInInventory() {
        return true;
    }

    @Override
    public int getRenderId() {
        return renderID;
    }
}
