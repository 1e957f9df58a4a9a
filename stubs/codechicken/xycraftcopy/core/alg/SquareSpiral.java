// Stand-in for the utility library's SquareSpiral: walks side x side cells (x/z, y = 0) from the centre outwards.
package codechicken.xycraftcopy.core.alg;

import codechicken.xycraftcopy.core.vec.BlockCoord;
import unnamed.bq;

public class SquareSpiral
{
    private int side;
    private int index;
    // current spiral walk state
    private int x;
    private int z;

    public SquareSpiral(int side)
    {
        this.side = side;
    }

    public SquareSpiral(bq tag)
    {
        this(tag.e("side"));
        int n = tag.e("index");
        while (index < n && hasNext())
        {
            next();
        }
    }

    public bq saveTag()
    {
        bq tag = new bq();
        tag.a("side", side);
        tag.a("index", index);
        return tag;
    }

    public boolean hasNext()
    {
        return index < side * side;
    }

    // Returns a fresh coordinate each call.
    public BlockCoord next()
    {
        int lo = -(side - 1) / 2;
        int hi = side / 2;
        while (true)
        {
            int cx = x;
            int cz = z;
            step();
            if (cx >= lo && cx <= hi && cz >= lo && cz <= hi)
            {
                index++;
                return new BlockCoord(cx, 0, cz);
            }
        }
    }

    // The n-th step of the square spiral (0,0),(1,0),(1,1),(0,1),(-1,1),(-1,0),(-1,-1),...
    private void step()
    {
        int ring = Math.max(Math.abs(x), Math.abs(z));
        if (x == ring && z == -ring)
        {
            x++;
        }
        else if (x == ring && z < ring)
        {
            z++;
        }
        else if (z == ring && x > -ring)
        {
            x--;
        }
        else if (x == -ring && z > -ring)
        {
            z--;
        }
        else
        {
            x++;
        }
    }
}
