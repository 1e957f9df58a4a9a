// Stand-in for Minecraft 1.4.7's RenderBlocks: blocks are drawn as cuboid faces through the Tessellator; custom render types go to FML's RenderingRegistry.
package unnamed;

import cpw.mods.fml.client.registry.RenderingRegistry;

public class bbb
{
    /** blockAccess */
    public ym a;
    /** overrideBlockTexture (-1: none) */
    public int d = -1;
    /** render bounds set by a(6 doubles); the next cuboid drawn uses them instead of the block's bounds */
    public double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;
    public boolean boundsSet;

    public bbb()
    {
    }

    public bbb(ym world)
    {
        a = world;
    }

    /** setRenderBounds */
    public void a(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        minX = x1;
        minY = y1;
        minZ = z1;
        maxX = x2;
        maxY = y2;
        maxZ = z2;
        boundsSet = true;
    }

    /** renderBlockByRenderType: render type 0 is a standard cube, others go to the registered handler. */
    public boolean b(amq block, int x, int y, int z)
    {
        int type = block.d();
        if (type == 0)
            return q(block, x, y, z);
        if (type < 0)
            return false;
        baz t = baz.a;
        boolean own = !t.isDrawing;
        if (own)
            t.b();
        boolean drawn = RenderingRegistry.instance().renderWorldBlock(this, a, x, y, z, block, type);
        if (own)
            t.a();
        return drawn;
    }

    /** renderStandardBlock: the six faces of the block's bounds (or the render bounds) at its position. */
    public boolean q(amq block, int x, int y, int z)
    {
        drawCuboid(block, x, y, z);
        return true;
    }

    /** renderBlockAsItem */
    public void a(amq block, int meta, float brightness)
    {
        int type = block.d();
        if (type == 0)
            drawCuboid(block, -0.5D, -0.5D, -0.5D);
        else
            RenderingRegistry.instance().renderInventoryBlock(this, block, meta, type);
    }

    private void drawCuboid(amq block, double x, double y, double z)
    {
        if (!boundsSet)
            a(block.ct, block.cu, block.cv, block.cw, block.cx, block.cy);
        boundsSet = false;
        baz t = baz.a;
        boolean own = !t.isDrawing;
        if (own)
            t.b();
        double x1 = x + minX, y1 = y + minY, z1 = z + minZ, x2 = x + maxX, y2 = y + maxY, z2 = z + maxZ;
        double[][] faces = {
            { x1, y1, z1, x2, y1, z1, x2, y1, z2, x1, y1, z2 },
            { x1, y2, z2, x2, y2, z2, x2, y2, z1, x1, y2, z1 },
            { x1, y1, z1, x1, y2, z1, x2, y2, z1, x2, y1, z1 },
            { x2, y1, z2, x2, y2, z2, x1, y2, z2, x1, y1, z2 },
            { x1, y1, z2, x1, y2, z2, x1, y2, z1, x1, y1, z1 },
            { x2, y1, z1, x2, y2, z1, x2, y2, z2, x2, y1, z2 } };
        for (double[] f : faces)
        {
            t.a(f[0], f[1], f[2], 0.0D, 1.0D);
            t.a(f[3], f[4], f[5], 1.0D, 1.0D);
            t.a(f[6], f[7], f[8], 1.0D, 0.0D);
            t.a(f[9], f[10], f[11], 0.0D, 0.0D);
        }
        if (own)
            t.a();
    }
}
