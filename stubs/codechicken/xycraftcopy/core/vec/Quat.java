// Stand-in for the utility library's Quat: a rotation quaternion (s + xi + yj + zk).
package codechicken.xycraftcopy.core.vec;

public class Quat
{
    public double x;
    public double y;
    public double z;
    public double s = 1;

    public Quat()
    {
    }

    public Quat(double s, double x, double y, double z)
    {
        this.s = s;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Quat aroundAxis(double ax, double ay, double az, double angle)
    {
        return new Quat().setAroundAxis(ax, ay, az, angle);
    }

    public Quat set(Quat q)
    {
        s = q.s;
        x = q.x;
        y = q.y;
        z = q.z;
        return this;
    }

    public Quat copy()
    {
        return new Quat(s, x, y, z);
    }

    public Quat setAroundAxis(double ax, double ay, double az, double angle)
    {
        // This stub divides by the axis length and gives the identity for a zero axis, unlike the
        // library, which uses the axis components as given.
        double m = Math.sqrt(ax * ax + ay * ay + az * az);
        if (m == 0)
        {
            s = 1;
            x = y = z = 0;
            return this;
        }
        double h = Math.sin(angle / 2) / m;
        s = Math.cos(angle / 2);
        x = ax * h;
        y = ay * h;
        z = az * h;
        return this;
    }

    // this = this * q
    public Quat rightMultiply(Quat q)
    {
        double ns = s * q.s - x * q.x - y * q.y - z * q.z;
        double nx = s * q.x + x * q.s + y * q.z - z * q.y;
        double ny = s * q.y - x * q.z + y * q.s + z * q.x;
        double nz = s * q.z + x * q.y - y * q.x + z * q.s;
        s = ns;
        x = nx;
        y = ny;
        z = nz;
        return this;
    }

    // v = this * v * conj(this)
    public void rotate(Vector3 v)
    {
        double ps = -x * v.x - y * v.y - z * v.z;
        double px = s * v.x + y * v.z - z * v.y;
        double py = s * v.y - x * v.z + z * v.x;
        double pz = s * v.z + x * v.y - y * v.x;
        v.x = -ps * x + px * s - py * z + pz * y;
        v.y = -ps * y + px * z + py * s - pz * x;
        v.z = -ps * z - px * y + py * x + pz * s;
    }

    @Override
    public String toString()
    {
        return "Quat(" + s + ", " + x + ", " + y + ", " + z + ")";
    }
}
