// Stand-in for the utility library's Vertex5: a position with texture u, v.
package codechicken.xycraftcopy.core.render;

import codechicken.xycraftcopy.core.vec.Vector3;

public class Vertex5
{
    public Vector3 vec;
    public double u;
    public double v;

    public Vertex5(double x, double y, double z, double u, double v)
    {
        this(new Vector3(x, y, z), u, v);
    }

    public Vertex5(Vector3 vec, double u, double v)
    {
        this.vec = vec;
        this.u = u;
        this.v = v;
    }

    public Vertex5(Vertex5 o)
    {
        this(o.vec.copy(), o.u, o.v);
    }

    public Vertex5 setUV(double u, double v)
    {
        this.u = u;
        this.v = v;
        return this;
    }

    @Override
    public String toString()
    {
        return "Vertex5(" + vec.x + ", " + vec.y + ", " + vec.z + ", " + u + ", " + v + ")";
    }
}
