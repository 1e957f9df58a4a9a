// Stand-in for the utility library's RenderUtils: liquid quads and cuboids, block overlay faces, outlines, world translation.
package codechicken.xycraftcopy.core.render;

import codechicken.xycraftcopy.core.vec.Cuboid6;
import codechicken.xycraftcopy.core.vec.Vector3;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.liquids.LiquidStack;
import org.lwjgl.opengl.GL11;
import unnamed.amq;
import unnamed.aoe;
import unnamed.baz;
import unnamed.lq;
import unnamed.up;

public class RenderUtils
{
    // Binds the sheet of the liquid's block or item; returns its icon index.
    public static int bindLiquidTexture(int itemID, int meta)
    {
        if (itemID > 0 && itemID < amq.p.length && amq.p[itemID] != null)
        {
            amq block = amq.p[itemID];
            ForgeHooksClient.bindTexture(block.getTextureFile(), 0);
            return block.a(0, meta);
        }
        if (itemID > 0 && itemID < up.e.length && up.e[itemID] != null)
        {
            up item = up.e[itemID];
            ForgeHooksClient.bindTexture(item.getTextureFile(), 0);
            return item.b(meta);
        }
        return 0;
    }

    // Four corners into the active Tessellator; the icon tile (16 per row, 256 px sheet) is repeated every res units.
    public static void renderLiquidQuad(Vector3 p1, Vector3 p2, Vector3 p3, Vector3 p4, int texIndex, double res)
    {
        double u1 = (texIndex & 15) * 16;
        double v1 = (texIndex >> 4) * 16;
        Vector3[] pts = {p1, p2, p3, p4};
        // u runs along p1->p4 and v along p1->p2, in units of res per tile
        double lenU = p4.copy().subtract(p1).mag();
        double lenV = p2.copy().subtract(p1).mag();
        // This stub draws each face as one quad and caps the span at one 16-pixel tile, so a face
        // longer than res shows a single stretched tile (res 1, length 2: du = min(16, 32) = 16).
        // The library instead splits the face into res-sized quads so that the tile repeats.
        double du = Math.min(16, 16 * lenU / res);
        double dv = Math.min(16, 16 * lenV / res);
        double[][] uv = {{u1, v1}, {u1, v1 + dv}, {u1 + du, v1 + dv}, {u1 + du, v1}};
        for (int i = 0; i < 4; i++)
        {
            baz.a.a(pts[i].x, pts[i].y, pts[i].z, uv[i][0] / 256D, uv[i][1] / 256D);
        }
    }

    // Draws the six faces of the box in the liquid's texture, in its own Tessellator session.
    public static void renderLiquidCuboid(LiquidStack liquid, Cuboid6 box, double res)
    {
        if (liquid == null || liquid.amount <= 0)
        {
            return;
        }
        int tex = bindLiquidTexture(liquid.itemID, liquid.itemMeta);
        Vector3 a = box.min;
        Vector3 b = box.max;
        baz.a.b();
        // bottom, top, north, south, west, east
        renderLiquidQuad(new Vector3(a.x, a.y, a.z), new Vector3(b.x, a.y, a.z), new Vector3(b.x, a.y, b.z), new Vector3(a.x, a.y, b.z), tex, res);
        renderLiquidQuad(new Vector3(a.x, b.y, a.z), new Vector3(a.x, b.y, b.z), new Vector3(b.x, b.y, b.z), new Vector3(b.x, b.y, a.z), tex, res);
        renderLiquidQuad(new Vector3(a.x, b.y, a.z), new Vector3(b.x, b.y, a.z), new Vector3(b.x, a.y, a.z), new Vector3(a.x, a.y, a.z), tex, res);
        renderLiquidQuad(new Vector3(a.x, b.y, b.z), new Vector3(a.x, a.y, b.z), new Vector3(b.x, a.y, b.z), new Vector3(b.x, b.y, b.z), tex, res);
        renderLiquidQuad(new Vector3(a.x, b.y, a.z), new Vector3(a.x, a.y, a.z), new Vector3(a.x, a.y, b.z), new Vector3(a.x, b.y, b.z), tex, res);
        renderLiquidQuad(new Vector3(b.x, b.y, a.z), new Vector3(b.x, b.y, b.z), new Vector3(b.x, a.y, b.z), new Vector3(b.x, a.y, a.z), tex, res);
        baz.a.a();
    }

    // One face of the block at (x, y, z), pushed out slightly, with texture coordinates u1..u2, v1..v2.
    public static void renderBlockOverlaySide(int x, int y, int z, int side, double u1, double u2, double v1, double v2)
    {
        double e = 0.002;
        double x1 = x - e;
        double y1 = y - e;
        double z1 = z - e;
        double x2 = x + 1 + e;
        double y2 = y + 1 + e;
        double z2 = z + 1 + e;
        baz t = baz.a;
        switch (side)
        {
            case 0:
                t.a(x1, y1, z1, u1, v1);
                t.a(x2, y1, z1, u2, v1);
                t.a(x2, y1, z2, u2, v2);
                t.a(x1, y1, z2, u1, v2);
                break;
            case 1:
                t.a(x1, y2, z1, u1, v1);
                t.a(x1, y2, z2, u1, v2);
                t.a(x2, y2, z2, u2, v2);
                t.a(x2, y2, z1, u2, v1);
                break;
            case 2:
                t.a(x1, y1, z1, u1, v2);
                t.a(x1, y2, z1, u1, v1);
                t.a(x2, y2, z1, u2, v1);
                t.a(x2, y1, z1, u2, v2);
                break;
            case 3:
                t.a(x1, y1, z2, u1, v2);
                t.a(x2, y1, z2, u2, v2);
                t.a(x2, y2, z2, u2, v1);
                t.a(x1, y2, z2, u1, v1);
                break;
            case 4:
                t.a(x1, y1, z1, u1, v2);
                t.a(x1, y1, z2, u2, v2);
                t.a(x1, y2, z2, u2, v1);
                t.a(x1, y2, z1, u1, v1);
                break;
            default:
                t.a(x2, y1, z1, u1, v2);
                t.a(x2, y2, z1, u1, v1);
                t.a(x2, y2, z2, u2, v1);
                t.a(x2, y1, z2, u2, v2);
                break;
        }
    }

    // Moves the GL origin from the viewer to world coordinates.
    public static void translateToWorldCoords(lq viewer, float frame)
    {
        double x = viewer.T + (viewer.t - viewer.T) * frame;
        double y = viewer.U + (viewer.u - viewer.U) * frame;
        double z = viewer.V + (viewer.v - viewer.V) * frame;
        GL11.glTranslated(-x, -y, -z);
    }

    public static void drawOutlinedBoundingBox(aoe box)
    {
        baz t = baz.a;
        t.a(GL11.GL_LINE_STRIP);
        t.a(box.a, box.b, box.c);
        t.a(box.d, box.b, box.c);
        t.a(box.d, box.b, box.f);
        t.a(box.a, box.b, box.f);
        t.a(box.a, box.b, box.c);
        t.a();
        t.a(GL11.GL_LINE_STRIP);
        t.a(box.a, box.e, box.c);
        t.a(box.d, box.e, box.c);
        t.a(box.d, box.e, box.f);
        t.a(box.a, box.e, box.f);
        t.a(box.a, box.e, box.c);
        t.a();
        t.a(GL11.GL_LINES);
        t.a(box.a, box.b, box.c);
        t.a(box.a, box.e, box.c);
        t.a(box.d, box.b, box.c);
        t.a(box.d, box.e, box.c);
        t.a(box.d, box.b, box.f);
        t.a(box.d, box.e, box.f);
        t.a(box.a, box.b, box.f);
        t.a(box.a, box.e, box.f);
        t.a();
    }
}
