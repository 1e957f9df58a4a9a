package melsatra.xycraft.world.render;

import codechicken.xycraftcopy.core.colour.Colour;

import net.minecraftforge.common.ForgeDirection;

import melsatra.xycraft.core.render.IAnimationSideHandler;

import unnamed.amq;
import unnamed.baz;
import unnamed.bbb;
import unnamed.ym;

/**
 * Draws block faces and the animated overlay of IAnimationSideHandler blocks: each side as one
 * quad of its sprite (16x16 icons on the block's sheet). Inventory forms are centred on the
 * origin and drawn in their own batch; world forms add to the running batch.
 */
public class RenderBlockHelper
{
    /**
     * The overlay sits this far outside the faces so the two do not fight.
     */
    private static final float LIFT = 0.001f;

    /**
     * Inventory overlay for the metadata, over the given box.
     */
    public static void DrawAnimation(bbb renderer, amq block, int meta, float x1, float y1, float z1, float x2, float y2, float z2)
    {
        if (!(block instanceof IAnimationSideHandler))
            return;
        IAnimationSideHandler handler = (IAnimationSideHandler) block;
        baz t = baz.a;
        boolean own = !t.isDrawing;
        if (own)
            t.b();
        for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS)
        {
            t.c(handler.getAnimationBrightness(meta, side));
            colour(t, handler.getItemColor(meta, side));
            face(t, side.ordinal(), handler.getAnimationIndex(meta, side), -0.5, -0.5, -0.5, x1 - LIFT, y1 - LIFT, z1 - LIFT, x2 + LIFT, y2 + LIFT, z2 + LIFT);
        }
        if (own)
            t.a();
    }

    /**
     * Inventory faces for the metadata, over the renderer's bounds.
     */
    public static void DrawFaces(bbb renderer, amq block, int meta)
    {
        baz t = baz.a;
        boolean own = !t.isDrawing;
        if (own)
            t.b();
        t.d(0xFFFFFF);
        for (int side = 0; side < 6; side++)
        {
            int icon = renderer.d >= 0 ? renderer.d : block.a(side, meta);
            face(t, side, icon, -0.5, -0.5, -0.5, renderer.minX, renderer.minY, renderer.minZ, renderer.maxX, renderer.maxY, renderer.maxZ);
        }
        if (own)
            t.a();
    }

    public static void DrawFaces(bbb renderer, amq block)
    {
        DrawFaces(renderer, block, 0);
    }

    /**
     * World overlay of the block at x, y, z over the given box (0-1 within the block).
     */
    public static void renderAnimation(bbb renderer, ym world, amq block, int x, int y, int z, float x1, float y1, float z1, float x2, float y2, float z2)
    {
        if (!(block instanceof IAnimationSideHandler))
            return;
        IAnimationSideHandler handler = (IAnimationSideHandler) block;
        baz t = baz.a;
        boolean own = !t.isDrawing;
        if (own)
            t.b();
        for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS)
        {
            t.c(handler.getAnimationBrightness(world, x, y, z, side));
            colour(t, handler.getColor(world, x, y, z, side));
            face(t, side.ordinal(), handler.getAnimationIndex(world, x, y, z, side), x, y, z, x1 - LIFT, y1 - LIFT, z1 - LIFT, x2 + LIFT, y2 + LIFT, z2 + LIFT);
        }
        if (own)
            t.a();
    }

    private static void colour(baz t, Colour c)
    {
        t.d(c == null ? 0xFFFFFF : c.rgb());
    }

    /**
     * One face of the box (offset by ox, oy, oz) with the icon's square of a 16x16 sheet.
     */
    static void face(baz t, int side, int icon, double ox, double oy, double oz, double x1, double y1, double z1, double x2, double y2, double z2)
    {
        double u1 = (icon & 15) / 16.0;
        double v1 = (icon >> 4) / 16.0;
        double u2 = u1 + 1 / 16.0;
        double v2 = v1 + 1 / 16.0;
        x1 += ox;
        x2 += ox;
        y1 += oy;
        y2 += oy;
        z1 += oz;
        z2 += oz;
        switch (side)
        {
            case 0:
                t.b(0, -1, 0);
                t.a(x1, y1, z2, u1, v2);
                t.a(x1, y1, z1, u1, v1);
                t.a(x2, y1, z1, u2, v1);
                t.a(x2, y1, z2, u2, v2);
                break;
            case 1:
                t.b(0, 1, 0);
                t.a(x2, y2, z2, u2, v2);
                t.a(x2, y2, z1, u2, v1);
                t.a(x1, y2, z1, u1, v1);
                t.a(x1, y2, z2, u1, v2);
                break;
            case 2:
                t.b(0, 0, -1);
                t.a(x1, y2, z1, u2, v1);
                t.a(x2, y2, z1, u1, v1);
                t.a(x2, y1, z1, u1, v2);
                t.a(x1, y1, z1, u2, v2);
                break;
            case 3:
                t.b(0, 0, 1);
                t.a(x1, y2, z2, u1, v1);
                t.a(x1, y1, z2, u1, v2);
                t.a(x2, y1, z2, u2, v2);
                t.a(x2, y2, z2, u2, v1);
                break;
            case 4:
                t.b(-1, 0, 0);
                t.a(x1, y2, z2, u2, v1);
                t.a(x1, y2, z1, u1, v1);
                t.a(x1, y1, z1, u1, v2);
                t.a(x1, y1, z2, u2, v2);
                break;
            default:
                t.b(1, 0, 0);
                t.a(x2, y1, z2, u1, v2);
                t.a(x2, y1, z1, u2, v2);
                t.a(x2, y2, z1, u2, v1);
                t.a(x2, y2, z2, u1, v1);
                break;
        }
    }
}
