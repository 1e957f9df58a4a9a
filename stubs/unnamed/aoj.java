// Stand-in for Minecraft 1.4.7's Vec3 (host).
package unnamed;

public class aoj
{
    public double c;
    public double d;
    public double e;

    public aoj(double x, double y, double z)
    {
        c = x;
        d = y;
        e = z;
    }

    // createVectorHelper
    public static aoj a(double x, double y, double z)
    {
        return new aoj(x, y, z);
    }

    // distanceTo
    public double d(aoj o)
    {
        double dx = o.c - c, dy = o.d - d, dz = o.e - e;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    // Point on the segment to 'to' where the given axis (0 x, 1 y, 2 z) has value v; null if outside the segment.
    aoj atAxis(aoj to, int axis, double v)
    {
        double from = axis == 0 ? c : axis == 1 ? d : e;
        double end = axis == 0 ? to.c : axis == 1 ? to.d : to.e;
        if (Math.abs(end - from) < 1.0E-7)
        {
            return null;
        }
        double t = (v - from) / (end - from);
        if (t < 0 || t > 1)
        {
            return null;
        }
        return new aoj(c + (to.c - c) * t, d + (to.d - d) * t, e + (to.e - e) * t);
    }

    @Override
    public String toString()
    {
        return "(" + c + ", " + d + ", " + e + ")";
    }
}
