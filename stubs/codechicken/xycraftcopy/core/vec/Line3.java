// Stand-in for the utility library's Line3: a segment between two points.
package codechicken.xycraftcopy.core.vec;

public class Line3
{
    public Vector3 pt1 = new Vector3();
    public Vector3 pt2 = new Vector3();

    public Line3()
    {
    }

    public Line3(Vector3 pt1, Vector3 pt2)
    {
        this.pt1 = pt1;
        this.pt2 = pt2;
    }

    // Intersection of the two segments in the x-z plane; the point goes to store (y taken along the first).
    public static boolean intersection2D(Line3 a, Line3 b, Vector3 store)
    {
        double dax = a.pt2.x - a.pt1.x;
        double daz = a.pt2.z - a.pt1.z;
        double dbx = b.pt2.x - b.pt1.x;
        double dbz = b.pt2.z - b.pt1.z;
        double den = dax * dbz - daz * dbx;
        if (den == 0)
        {
            return false;
        }
        double ox = b.pt1.x - a.pt1.x;
        double oz = b.pt1.z - a.pt1.z;
        double t = (ox * dbz - oz * dbx) / den;
        double u = (ox * daz - oz * dax) / den;
        double eps = 1e-9;
        if (t < -eps || t > 1 + eps || u < -eps || u > 1 + eps)
        {
            return false;
        }
        store.set(a.pt1.x + t * dax, a.pt1.y + t * (a.pt2.y - a.pt1.y), a.pt1.z + t * daz);
        return true;
    }
}
