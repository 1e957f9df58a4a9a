// Stand-in for Minecraft 1.4.7's ModelRenderer: boxes around a rotation point; render draws each box's six faces through the Tessellator.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ayf
{
    /** rotationPointX/Y/Z */
    public float c;
    public float d;
    public float e;
    /** rotateAngleX/Y/Z */
    public float f;
    public float g;
    public float h;
    /** mirror */
    public boolean i;
    public float textureWidth;
    public float textureHeight;
    private int texU;
    private int texV;
    /** boxes: {x1, y1, z1, x2, y2, z2, u, v} */
    public List<float[]> boxes = new ArrayList<float[]>();

    public ayf(axa model, int u, int v)
    {
        texU = u;
        texV = v;
        textureWidth = model.t;
        textureHeight = model.u;
    }

    /** addBox */
    public ayf a(float x, float y, float z, int w, int h, int d)
    {
        boxes.add(new float[] { x, y, z, x + w, y + h, z + d, texU, texV });
        return this;
    }

    /** setTextureOffset: the next boxes take their texture from here. */
    public ayf a(int u, int v)
    {
        texU = u;
        texV = v;
        return this;
    }

    /** setRotationPoint */
    public void a(float x, float y, float z)
    {
        c = x;
        d = y;
        e = z;
    }

    /** setTextureSize */
    public ayf b(int w, int h)
    {
        textureWidth = w;
        textureHeight = h;
        return this;
    }

    /** render: each box as six quads, rotated and moved to the rotation point, times scale. */
    public void a(float scale)
    {
        baz t = baz.a;
        boolean own = !t.isDrawing;
        if (own)
            t.b();
        for (float[] b : boxes)
        {
            double u0 = b[6] / textureWidth;
            double v0 = b[7] / textureHeight;
            double u1 = (b[6] + (b[3] - b[0])) / textureWidth;
            double v1 = (b[7] + (b[4] - b[1])) / textureHeight;
            float[][] faces = {
                { b[0], b[1], b[2], b[3], b[1], b[2], b[3], b[1], b[5], b[0], b[1], b[5] },
                { b[0], b[4], b[5], b[3], b[4], b[5], b[3], b[4], b[2], b[0], b[4], b[2] },
                { b[0], b[1], b[2], b[0], b[4], b[2], b[3], b[4], b[2], b[3], b[1], b[2] },
                { b[3], b[1], b[5], b[3], b[4], b[5], b[0], b[4], b[5], b[0], b[1], b[5] },
                { b[0], b[1], b[5], b[0], b[4], b[5], b[0], b[4], b[2], b[0], b[1], b[2] },
                { b[3], b[1], b[2], b[3], b[4], b[2], b[3], b[4], b[5], b[3], b[1], b[5] } };
            // Every face takes the same texture rectangle, box width by height from the offset,
            // unlike Minecraft, which lays the six faces out side by side.
            double[][] uv = { { u0, v0 }, { u1, v0 }, { u1, v1 }, { u0, v1 } };
            for (float[] face : faces)
                for (int k = 0; k < 4; k++)
                    vertex(t, face[k * 3], face[k * 3 + 1], face[k * 3 + 2], uv[k][0], uv[k][1], scale);
        }
        if (own)
            t.a();
    }

    private void vertex(baz t, double x, double y, double z, double u, double v, float scale)
    {
        // Rotates about Z, then Y, then X, while Minecraft's GL rotations turn a vertex about X
        // first, then Y, then Z.
        double cz = Math.cos(h), sz = Math.sin(h);
        double x1 = x * cz - y * sz, y1 = x * sz + y * cz;
        double cy = Math.cos(g), sy = Math.sin(g);
        double x2 = x1 * cy + z * sy, z2 = -x1 * sy + z * cy;
        double cx = Math.cos(f), sx = Math.sin(f);
        double y3 = y1 * cx - z2 * sx, z3 = y1 * sx + z2 * cx;
        t.a((x2 + c) * scale, (y3 + d) * scale, (z3 + e) * scale, u, v);
    }
}
