// Stand-in for Minecraft 1.4.7's AxisAlignedBB (host).
package unnamed;

public class aoe
{
    public double a;
    public double b;
    public double c;
    public double d;
    public double e;
    public double f;

    public aoe(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        a = minX;
        b = minY;
        c = minZ;
        d = maxX;
        e = maxY;
        f = maxZ;
    }

    // getBoundingBox
    public static aoe a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
    {
        return new aoe(minX, minY, minZ, maxX, maxY, maxZ);
    }

    // addCoord: stretched towards the given offset
    public aoe a(double x, double y, double z)
    {
        return new aoe(x < 0 ? a + x : a, y < 0 ? b + y : b, z < 0 ? c + z : c, x > 0 ? d + x : d, y > 0 ? e + y : e, z > 0 ? f + z : f);
    }

    // expand: grown by the amounts on each side
    public aoe b(double x, double y, double z)
    {
        return new aoe(a - x, b - y, c - z, d + x, e + y, f + z);
    }

    // getOffsetBoundingBox
    public aoe c(double x, double y, double z)
    {
        return new aoe(a + x, b + y, c + z, d + x, e + y, f + z);
    }

    // intersectsWith
    public boolean a(aoe o)
    {
        return o.d > a && o.a < d && o.e > b && o.b < e && o.f > c && o.c < f;
    }

    // isVecInside
    public boolean a(aoj v)
    {
        return v.c > a && v.c < d && v.d > b && v.d < e && v.e > c && v.e < f;
    }

    // calculateIntercept: the nearest point where the segment enters the box, with the face (0 down .. 5 east) in e
    public aoh a(aoj from, aoj to)
    {
        aoj best = null;
        int side = -1;
        double[] planes = {b, e, c, f, a, d};
        int[] axes = {1, 1, 2, 2, 0, 0};
        for (int i = 0; i < 6; i++)
        {
            aoj p = from.atAxis(to, axes[i], planes[i]);
            if (p == null || !onFace(p, axes[i]))
            {
                continue;
            }
            if (best == null || from.d(p) < from.d(best))
            {
                best = p;
                side = i;
            }
        }
        return best == null ? null : new aoh(0, 0, 0, side, best);
    }

    private boolean onFace(aoj p, int axis)
    {
        boolean inX = axis == 0 || (p.c >= a && p.c <= d);
        boolean inY = axis == 1 || (p.d >= b && p.d <= e);
        boolean inZ = axis == 2 || (p.e >= c && p.e <= f);
        return inX && inY && inZ;
    }

    @Override
    public String toString()
    {
        return "box[" + a + ", " + b + ", " + c + " -> " + d + ", " + e + ", " + f + "]";
    }
}
