/*
 * Draws the engineering table as an item in three steps: the table model, a blended top square,
 * then a spinning truncated icosahedron above it. renderItem picks an offset for each render type
 * and hands it to renderInv or renderEquip. Each of those draws the model, calls its matching
 * drawHex method just over one unit above the offset, then draws the icosahedron. The Inv pair
 * stays upright and spins the icosahedron by the client tick time. The Equip pair tilts the model
 * and the top square by the same 10 degrees and spins by a value read from the world.
 */
package melsatra.xycraft.machines.render;

import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import melsatra.xycraft.core.XyCraft;
import melsatra.xycraft.core.handler.RenderTickHandler;

import unnamed.baz;
import unnamed.ur;

public class ItemRenderEngineeringTable implements IItemRenderer {

    /**
     * One model instance, built with the renderer and reused by both renderInv and renderEquip.
     */
    private ModelEngineeringTable engineeringTableModel = new ModelEngineeringTable();

    /**
     * Returning true for every render type and helper sends all drawing of this item here; types
     * the switch below lacks then draw nothing.
     */
    @Override
    public boolean handleRenderType(ur item, ItemRenderType type) {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ur item, ItemRendererHelper helper) {
        return true;
    }

    @Override
    public void renderItem(ItemRenderType type, ur item, Object... data) {
        // For INVENTORY the offset (1, 0.65, 1) plus the +0.5/+1.5/+0.5 shift in renderInv puts
        // the model origin at (1.5, 2.15, 1.5); ENTITY's (-0.5, 0, -0.5) puts it at (0, 1.5, 0).
        switch (type) {
            case EQUIPPED: {
                renderEquip(0.0f, 0.4f, 0.0f);
                break;
            }
            case INVENTORY: {
                renderInv(1.0f, 0.65f, 1.0f);
                break;
            }
            case ENTITY: {
                renderInv(-0.5f, 0.0f, -0.5f);
                break;
            }
        }
    }

    private void renderInv(float x, float y, float z) {
        // Any exception ends this draw without being reported, and every step after the throwing
        // call is skipped.
        try {
            float height = 1.01f;
            ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/models/engineering_table.png", 0);
            GL11.glPushMatrix();
            GL11.glTranslatef(x + 0.5f, y + 1.5f, z + 0.5f);
            // A 0-degree rotation leaves the matrix unchanged.
            GL11.glRotatef(0, 0.0f, 1.0f, 0.0f);
            GL11.glScalef(1.0f, -1.0f, -1.0f);
            // The scale above mirrors Y and Z about the shifted origin; 0.0625 is 1/16.
            engineeringTableModel.renderModel(0.0625f);
            GL11.glPopMatrix();

            // A height of 1.01 puts the top square just above y + 1, for example at y = 1.66 for
            // INVENTORY; drawHexInv adds the +0.5 X/Z centring itself.
            drawHexInv(x, y + height, z, 0);

            GL11.glPushMatrix();
            GL11.glTranslatef(x + 0.5f, y + 0.45f, z + 0.5f);
            // Spins about the vertical axis by RenderTickHandler.getTime() taken as degrees, so
            // the icosahedron turns as that value advances.
            GL11.glRotatef(RenderTickHandler.getTime(), 0.0F, 1.0F, 0.0F);
            RenderTruncatedIcosahedron.render(0.9f, 0xFF7777FF, 0xFFFFFFFF, RenderTruncatedIcosahedron.EnumHedronTexture.Fill);
            GL11.glPopMatrix();

        } catch (Exception ex) {
        }
    }

    /**
     * Pushes twice: the outer matrix centres on the block column at posY, and the inner one turns
     * by rotation about Y before shifting.
     */
    private void drawHexInv(double posX, double posY, double posZ, float rotation) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) posX + 0.5F, (float) posY, (float) posZ + 0.5F);

        GL11.glPushMatrix();
        GL11.glRotatef(rotation, 0.0F, 1.0F, 0.0F);
        // -0.45 is half the 0.9 span in the corner values below, which centres them on the
        // rotation axis.
        GL11.glTranslatef(-0.45F, 0.0F, -0.45F);

        // Depth writes stay off while blending so this translucent layer does not hide what is
        // drawn behind it afterwards.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        // Binding the top texture replaces the table texture, which is why the model is drawn
        // before this method is called.
        ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/models/engineering_table_top.png", 0);

        GL11.glColor4f(1, 1f, 1f, 1f);

        // The four five-argument calls share a middle value of 0 and take 0 or 0.9 in the first
        // and third, the span the -0.45 shift is matched to.
        baz tessellator = baz.a;
        tessellator.b();
        tessellator.c(220);

        tessellator.a(0.5F, 1f, 1f, 1f);
        tessellator.a(0, 0, 0.9, 0, 1);
        tessellator.a(0.9, 0, 0.9, 1, 1);
        tessellator.a(0.9, 0, 0, 1, 0);
        tessellator.a(0, 0, 0, 0, 0);
        tessellator.a();

        // Blend and depth writes are restored before the two pops, so later drawing is neither
        // blended nor left without depth.
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDepthMask(true);

        GL11.glPopMatrix();
        GL11.glPopMatrix();
    }

    /**
     * Same three steps as renderInv, but the model and top square are both tilted and the
     * icosahedron sits 0.2 further along X with its own spin.
     */
    private void renderEquip(float x, float y, float z) {
        try {
            float height = 1.01f;
            ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/models/engineering_table.png", 0);
            GL11.glPushMatrix();
            GL11.glTranslatef(x + 0.5f, y + 1.5f, z + 0.5f);
            // Once normalised, the axis (-0, 0, 0.1) is the Z axis; drawHexEquip repeats this
            // exact tilt so the top square follows the tilted model.
            GL11.glRotatef(10, -0.0f, 0.0f, 0.1f);
            GL11.glScalef(1.0f, -1.0f, -1.0f);
            engineeringTableModel.renderModel(0.0625f);
            GL11.glPopMatrix();

            drawHexEquip(x, y + height, z, 0);

            GL11.glPushMatrix();
            // G() / 120 gives time, and the spin below is time * 2 radians turned into degrees by
            // 57.295779 (180/π); for example, G() = 1200 gives time 10 and 20 rad, about 1145.9
            // degrees.
            double time = XyCraft.instance.proxy.getWorld().G() / 120.0;
            GL11.glTranslatef(x + 0.7f, y + 0.5f, z + 0.5f);
            GL11.glRotatef((float) ((time * 2) * 57.295779), 0.005f, 1.0F, -0.2F);
            RenderTruncatedIcosahedron.render(0.9f, 0xFF7777FF, 0xFFFFFFFF, RenderTruncatedIcosahedron.EnumHedronTexture.Fill);
            GL11.glPopMatrix();

        } catch (Exception ex) {
        }
    }

    /**
     * Matches drawHexInv except for two things: the fixed 10-degree tilt copied from renderEquip
     * stands where the rotation argument is applied there, and the shift is -0.425.
     */
    private void drawHexEquip(double posX, double posY, double posZ, float rotation) {
        GL11.glPushMatrix();
        GL11.glTranslatef((float) posX + 0.5F, (float) posY, (float) posZ + 0.5F);

        GL11.glPushMatrix();
        GL11.glRotatef(10, -0.0f, 0.0f, 0.1f);
        // With -0.425 the 0.9 span runs from -0.425 to 0.475 on X and Z.
        GL11.glTranslatef(-0.425F, 0.0F, -0.425F);

        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/models/engineering_table_top.png", 0);

        GL11.glColor4f(1, 1f, 1f, 1f);

        baz tessellator = baz.a;
        tessellator.b();
        tessellator.c(220);

        tessellator.a(0.5F, 1f, 1f, 1f);
        tessellator.a(0, 0, 0.9, 0, 1);
        tessellator.a(0.9, 0, 0.9, 1, 1);
        tessellator.a(0.9, 0, 0, 1, 0);
        tessellator.a(0, 0, 0, 0, 0);
        tessellator.a();

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDepthMask(true);

        GL11.glPopMatrix();
        GL11.glPopMatrix();
    }
}
