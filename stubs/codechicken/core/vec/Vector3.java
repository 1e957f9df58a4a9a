// Stand-in for the library's codechicken.core Vector3 (the copy one NEI file imports): a 3D point.
package codechicken.core.vec;

public class Vector3
{
    public double x;
    public double y;
    public double z;

    public Vector3(double x, double y, double z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
