/*
 * Builds a node from model parts chosen per side. The side whose index equals tile.p() gets an
 * attachment, sides facing another node get posts or stubs, and a join piece is added when at
 * least two sides connect and no core is present. If the tile has a conductor, the core is not
 * drawn here. Instead it is queued to PowerCoreRenderStage with the tile's centre, power data,
 * stored amount, size 0.8 and hash code.
 */
package melsatra.xycraft.machines.render;

import codechicken.xycraftcopy.core.vec.Vector3;

import net.minecraftforge.common.ForgeDirection;

import org.lwjgl.opengl.GL11;

import melsatra.util.UtilRender;
import melsatra.xycraft.api.energy.ITileXynergyConductor;
import melsatra.xycraft.machines.XyCraftMachinesBlocks;
import melsatra.xycraft.machines.block.TileXynergyNode;

import unnamed.any;
import unnamed.bdx;

public class RenderXynergyNode extends bdx {
    private static final ModelXynergyNode model = new ModelXynergyNode();

    @Override
    public void a(final any tileEntity, final double x, final double y, final double z, final float partialTicks) {
        final TileXynergyNode tile = (TileXynergyNode) tileEntity;

        a("/melsatra/xycraft/machines/models/relayPost.png");

        GL11.glPushMatrix();
        GL11.glTranslated(x + 0.5, y + 0.5, z + 0.5);

        int connectedSides = 0;
        final boolean hasCore = tile.getConductor() != null;
        for (final ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            final int sideIndex = direction.ordinal();
            final ForgeDirection opposite = direction.getOpposite();
            boolean connected = false;

            // The mount side always counts as connected, but gets a post only when there is no
            // core.
            if (sideIndex == tile.p()) {
                connected = true;
                UtilRender.rotateModelSide(model.attachment, sideIndex);
                model.attachment.a(0.0625f);

                if (!hasCore) {
                    UtilRender.rotateModelSide(model.post, sideIndex);
                    model.post.a(0.0625f);
                }
            } else if (tile.k.a(tile.l + opposite.offsetX, tile.m + opposite.offsetY, tile.n + opposite.offsetZ) == XyCraftMachinesBlocks.xynergyNode.cm) {
                connected = true;

                // Without a core each linked side gets a post. With a core, a stub is drawn only
                // when the neighbouring node has no conductor of its own.
                if (!hasCore) {
                    UtilRender.rotateModelSide(model.post, sideIndex);
                    model.post.a(0.0625f);
                } else if (((ITileXynergyConductor) tile.k.q(tile.l + opposite.offsetX, tile.m + opposite.offsetY, tile.n + opposite.offsetZ)).getConductor() == null) {
                    UtilRender.rotateModelSide(model.stub, sideIndex);
                    model.stub.a(0.0625f);
                }
            }
            if (connected) {
                connectedSides++;
            }
        }
        // A single connection draws no join. Two or more do, and only when there is no core.
        if (connectedSides >= 2) {
            if (!hasCore) {
                model.join.a(0.0625f);
            }
        }
        if (hasCore) {
            PowerCoreRenderStage.instance.add(new PowerCoreRenderItem(Vector3.fromTileEntityCenter(tile), tile.getPowerFinder(), tile.getPowerClass(), tile.getConductor().getStoredXynergy(), 0.8,
                    tile.hashCode()));
        }

        GL11.glPopMatrix();
    }
}
