// Stand-in for Minecraft 1.4.7's RenderGlobal: the client world and the shared block renderer.
package net.minecraft.client.renderer;

import unnamed.amq;
import unnamed.baz;
import unnamed.bbb;
import unnamed.yc;

public class RenderGlobal
{
    public yc h;
    public bbb r = new bbb();

    public void setWorld(yc world)
    {
        h = world;
        r = new bbb(world);
    }

    /** Host entry: draws every block in the box (inclusive) with its render type, in one batch; returns how many drew. */
    public int renderArea(int x0, int y0, int z0, int x1, int y1, int z1)
    {
        int drawn = 0;
        baz.a.b();
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++)
                {
                    int id = h.a(x, y, z);
                    amq block = id > 0 && id < amq.p.length ? amq.p[id] : null;
                    if (block != null && r.b(block, x, y, z))
                        drawn++;
                }
        baz.a.a();
        return drawn;
    }
}
