// Stand-in for Minecraft 1.4.7's MovingObjectPosition (host).
package unnamed;

public class aoh
{
    public aoi a;
    public int b;
    public int c;
    public int d;
    public int e;     // side hit
    public aoj f;     // hit vector
    public lq g;      // entity hit
    public int subHit = -1;

    public aoh(int x, int y, int z, int side, aoj hit)
    {
        a = aoi.a;
        b = x;
        c = y;
        d = z;
        e = side;
        f = new aoj(hit.c, hit.d, hit.e);
    }

    public aoh(lq entity)
    {
        a = aoi.b;
        g = entity;
    }
}
