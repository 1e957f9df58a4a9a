package melsatra.xycraft.machines.render;

import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import unnamed.baz;
import unnamed.up;
import unnamed.ur;

/**
 * Draws a material as its sprite layers: one per render pass, each with the pass's icon from the
 * item's sheet, tinted with the pass's colour (the tinted base and the plain detail of coloured
 * metas). Flat in the inventory, a two-sided card in the world and in the hand.
 */
public class RenderItemMaterials implements IItemRenderer
{
    @Override
    public boolean handleRenderType(ur item, ItemRenderType type)
    {
        return type == ItemRenderType.INVENTORY || type == ItemRenderType.ENTITY || type == ItemRenderType.EQUIPPED;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ur item, ItemRendererHelper helper)
    {
        return type == ItemRenderType.ENTITY;
    }

    @Override
    public void renderItem(ItemRenderType type, ur stack, Object... data)
    {
        up item = stack.b();
        ForgeHooksClient.bindTexture(item.getTextureFile(), 0);
        int passes = Math.max(1, item.getRenderPasses(stack.j()));
        for(int pass = 0; pass < passes; pass++)
        {
            int index = item.getIconIndex(stack, pass);
            int colour = item.a(stack, pass);
            float r = (colour >> 16 & 0xff) / 255F;
            float g = (colour >> 8 & 0xff) / 255F;
            float b = (colour & 0xff) / 255F;
            GL11.glColor4f(r, g, b, 1);
            switch(type)
            {
                case INVENTORY:
                    drawIcon(index, 0, 0, 16, 16, false);
                    break;
                case ENTITY:
                    drawIcon(index, -0.5, 1, 1, -1, true);
                    break;
                default:
                    drawIcon(index, 0, 1, 1, -1, true);
                    break;
            }
        }
        GL11.glColor4f(1, 1, 1, 1);
    }

    /**
     * One 16x16 cell of a 256x256 sheet, cells numbered row by row; a negative height flips it.
     */
    private static void drawIcon(int index, double x, double y, double w, double h, boolean twoSided)
    {
        double u0 = (index % 16) / 16D;
        double v0 = (index / 16) / 16D;
        double u1 = u0 + 1 / 16D;
        double v1 = v0 + 1 / 16D;
        baz t = baz.a;
        t.b();
        t.a(x, y + h, 0, u0, v1);
        t.a(x + w, y + h, 0, u1, v1);
        t.a(x + w, y, 0, u1, v0);
        t.a(x, y, 0, u0, v0);
        if(twoSided)
        {
            t.a(x, y, 0, u0, v0);
            t.a(x + w, y, 0, u1, v0);
            t.a(x + w, y + h, 0, u1, v1);
            t.a(x, y + h, 0, u0, v1);
        }
        t.a();
    }
}
