// Stand-in for Minecraft 1.4.7's ChunkCoordIntPair (host).
package unnamed;

public class xv
{
    public final int a;
    public final int b;

    public xv(int x, int z)
    {
        a = x;
        b = z;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof xv && ((xv) o).a == a && ((xv) o).b == b;
    }

    @Override
    public int hashCode()
    {
        return a * 31 + b;
    }

    @Override
    public String toString()
    {
        return "[" + a + ", " + b + "]";
    }
}
