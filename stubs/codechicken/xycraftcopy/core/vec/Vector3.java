// Stand-in for the utility library's Vector3 (codechicken.xycraftcopy copy): a mutable 3D vector.
package codechicken.xycraftcopy.core.vec;

import unnamed.any;
import unnamed.lq;

public class Vector3
{
    public double x;
    public double y;
    public double z;

    public Vector3()
    {
    }

    public Vector3(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3(Vector3 v)
    {
        this(v.x, v.y, v.z);
    }

    public static Vector3 fromTileEntityCenter(any tile)
    {
        return new Vector3(tile.l + 0.5, tile.m + 0.5, tile.n + 0.5);
    }

    public static Vector3 fromEntityCenter(lq e)
    {
        return new Vector3(e.t, e.u - e.M + e.O / 2, e.v);
    }

    public Vector3 set(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public Vector3 set(Vector3 v)
    {
        return set(v.x, v.y, v.z);
    }

    public Vector3 copy()
    {
        return new Vector3(this);
    }

    public Vector3 add(double dx, double dy, double dz)
    {
        x += dx;
        y += dy;
        z += dz;
        return this;
    }

    public Vector3 add(Vector3 v)
    {
        return add(v.x, v.y, v.z);
    }

    public Vector3 subtract(Vector3 v)
    {
        return add(-v.x, -v.y, -v.z);
    }

    public Vector3 multiply(double f)
    {
        x *= f;
        y *= f;
        z *= f;
        return this;
    }

    public double magSquared()
    {
        return x * x + y * y + z * z;
    }

    public double mag()
    {
        return Math.sqrt(magSquared());
    }

    public boolean isZero()
    {
        return x == 0 && y == 0 && z == 0;
    }

    public Vector3 normalize()
    {
        double m = mag();
        if (m != 0)
        {
            multiply(1 / m);
        }
        return this;
    }

    public Vector3 rotate(Quat q)
    {
        q.rotate(this);
        return this;
    }

    public Vector3 rotate(double angle, Vector3 axis)
    {
        return rotate(Quat.aroundAxis(axis.x, axis.y, axis.z, angle));
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof Vector3))
        {
            return false;
        }
        Vector3 v = (Vector3) o;
        return x == v.x && y == v.y && z == v.z;
    }

    @Override
    public int hashCode()
    {
        return Double.valueOf(x).hashCode() * 31 * 31 + Double.valueOf(y).hashCode() * 31 + Double.valueOf(z).hashCode();
    }

    @Override
    public String toString()
    {
        return "Vector3(" + x + ", " + y + ", " + z + ")";
    }
}
