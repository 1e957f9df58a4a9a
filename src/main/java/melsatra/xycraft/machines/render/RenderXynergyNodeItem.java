/*
 * Draws the node item as just the attachment and post at one-eighth scale, with the position
 * chosen by render type. Push and pop keep the translate and scale local.
 */
package melsatra.xycraft.machines.render;

import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import unnamed.ur;

public class RenderXynergyNodeItem implements IItemRenderer {
    private static final ModelXynergyNode model = new ModelXynergyNode();

    private void render(final float x, final float y, final float z) {
        ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/models/relayPost.png", 0);

        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);
        GL11.glScaled(0.125f, 0.125f, 0.125f);
        model.attachment.a(0.625f);
        model.post.a(0.625f);
        GL11.glPopMatrix();
    }

    @Override
    public boolean handleRenderType(final ur item, final ItemRenderType type) {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(final ItemRenderType type, final ur stack, final ItemRendererHelper helper) {
        return true;
    }

    @Override
    public void renderItem(final ItemRenderType type, final ur item, final Object... data) {
        // Render types other than these three draw nothing.
        switch (type) {
            case ENTITY:
                render(0, 1, 0);
                break;
            case EQUIPPED:
                render(0.5f, 1, 0.5f);
                break;
            case INVENTORY:
                render(1, 1, 1);
                break;
            default:
                break;
        }
    }
}
