// Stand-in for the utility library's Cuboid6: a box of doubles (min and max corners).
package codechicken.xycraftcopy.core.vec;

public class Cuboid6
{
    public Vector3 min;
    public Vector3 max;

    public Cuboid6(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        min = new Vector3(x1, y1, z1);
        max = new Vector3(x2, y2, z2);
    }

    public Cuboid6(Vector3 min, Vector3 max)
    {
        this.min = min;
        this.max = max;
    }
}
