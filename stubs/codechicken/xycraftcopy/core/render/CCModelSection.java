// Stand-in for the utility library's CCModelSection: vertices with texel UVs, rotated by `rotation` and sent to the active Tessellator.
package codechicken.xycraftcopy.core.render;

import codechicken.xycraftcopy.core.vec.Quat;
import codechicken.xycraftcopy.core.vec.Vector3;
import unnamed.baz;

public class CCModelSection
{
    public final int textureWidth;
    public final int textureHeight;
    public Quat rotation = new Quat();
    private final Vector3 tmp = new Vector3();

    public CCModelSection(int textureWidth, int textureHeight)
    {
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    // Sets the rotation applied to every following vertex.
    public CCModelSection transform(Quat q)
    {
        rotation.set(q);
        return this;
    }

    public void addVertex(double x, double y, double z, double u, double v)
    {
        tmp.set(x, y, z).rotate(rotation);
        baz.a.a(tmp.x, tmp.y, tmp.z, u / textureWidth, v / textureHeight);
    }

    public void addVertex(Vertex5 vert)
    {
        addVertex(vert.vec.x, vert.vec.y, vert.vec.z, vert.u, vert.v);
    }
}
