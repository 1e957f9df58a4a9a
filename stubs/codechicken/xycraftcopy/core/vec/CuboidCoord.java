// Stand-in for the utility library's CuboidCoord: an inclusive box of block positions.
package codechicken.xycraftcopy.core.vec;

import unnamed.aoe;

public class CuboidCoord
{
    public BlockCoord min;
    public BlockCoord max;

    public CuboidCoord(BlockCoord min, BlockCoord max)
    {
        this.min = min;
        this.max = max;
    }

    public CuboidCoord(BlockCoord c)
    {
        this(c, c.copy());
    }

    public CuboidCoord(int[] a)
    {
        this(a[0], a[1], a[2], a[3], a[4], a[5]);
    }

    public CuboidCoord(int x1, int y1, int z1, int x2, int y2, int z2)
    {
        this(new BlockCoord(x1, y1, z1), new BlockCoord(x2, y2, z2));
    }

    // sides 0/1: y, 2/3: z, 4/5: x
    public int size(int side)
    {
        switch (side >> 1)
        {
            case 0:
                return max.y - min.y + 1;
            case 1:
                return max.z - min.z + 1;
            default:
                return max.x - min.x + 1;
        }
    }

    // An even side moves min down, an odd side moves max up.
    public CuboidCoord expand(int side, int n)
    {
        BlockCoord c = (side & 1) == 0 ? min : max;
        int d = (side & 1) == 0 ? -n : n;
        switch (side >> 1)
        {
            case 0:
                c.y += d;
                break;
            case 1:
                c.z += d;
                break;
            default:
                c.x += d;
                break;
        }
        return this;
    }

    public BlockCoord getCenter(BlockCoord store)
    {
        return store.set((min.x + max.x) / 2, (min.y + max.y) / 2, (min.z + max.z) / 2);
    }

    public Vector3 getCenterVec()
    {
        return new Vector3((min.x + max.x + 1) / 2D, (min.y + max.y + 1) / 2D, (min.z + max.z + 1) / 2D);
    }

    public boolean contains(int x, int y, int z)
    {
        return x >= min.x && x <= max.x && y >= min.y && y <= max.y && z >= min.z && z <= max.z;
    }

    public boolean contains(BlockCoord c)
    {
        return contains(c.x, c.y, c.z);
    }

    public aoe toAABB()
    {
        return new aoe(min.x, min.y, min.z, max.x + 1, max.y + 1, max.z + 1);
    }

    public int[] intArray()
    {
        return new int[] {min.x, min.y, min.z, max.x, max.y, max.z};
    }

    public CuboidCoord copy()
    {
        return new CuboidCoord(min.copy(), max.copy());
    }

    @Override
    public String toString()
    {
        return "[" + min + " - " + max + "]";
    }
}
