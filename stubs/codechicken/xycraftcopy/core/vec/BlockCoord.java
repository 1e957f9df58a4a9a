// Stand-in for the utility library's BlockCoord: a mutable integer block position.
package codechicken.xycraftcopy.core.vec;

import unnamed.any;

public class BlockCoord
{
    public static final int[][] sideOffsets = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

    public int x;
    public int y;
    public int z;

    public BlockCoord()
    {
    }

    public BlockCoord(int x, int y, int z)
    {
        set(x, y, z);
    }

    public BlockCoord(any tile)
    {
        this(tile.l, tile.m, tile.n);
    }

    public BlockCoord(int[] a)
    {
        this(a[0], a[1], a[2]);
    }

    public BlockCoord set(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public BlockCoord set(BlockCoord c)
    {
        return set(c.x, c.y, c.z);
    }

    public BlockCoord add(int dx, int dy, int dz)
    {
        return set(x + dx, y + dy, z + dz);
    }

    public BlockCoord offset(int side)
    {
        int[] o = sideOffsets[side];
        return add(o[0], o[1], o[2]);
    }

    public BlockCoord copy()
    {
        return new BlockCoord(x, y, z);
    }

    public int[] intArray()
    {
        return new int[] {x, y, z};
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof BlockCoord))
        {
            return false;
        }
        BlockCoord c = (BlockCoord) o;
        return x == c.x && y == c.y && z == c.z;
    }

    @Override
    public int hashCode()
    {
        return (x * 31 + y) * 31 + z;
    }

    @Override
    public String toString()
    {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
