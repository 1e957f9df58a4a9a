package melsatra.util;

import net.minecraftforge.common.ForgeDirection;

import unnamed.qx;
import unnamed.yc;

/**
 * Runs a callback over an area of blocks.
 */
public class UtilBlock
{
    public static interface IBlockCycle
    {
        boolean execute(qx player, yc world, int x, int y, int z, ForgeDirection side);
    }

    /**
     * Runs cycle over the size x size square centred on the block, in the plane facing face.
     * Returns true if any run succeeded.
     */
    public static boolean cycle2DBlock(qx player, yc world, int x, int y, int z, ForgeDirection face, int size, IBlockCycle cycle)
    {
        return cycle3DBlock(player, world, x, y, z, face, size, 1, cycle);
    }

    /**
     * Runs cycle over size x size squares facing face, depth layers deep going into the block
     * (away from face). Returns true if any run succeeded.
     */
    public static boolean cycle3DBlock(qx player, yc world, int x, int y, int z, ForgeDirection face, int size, int depth, IBlockCycle cycle)
    {
        int[] u = new int[3];
        int[] v = new int[3];
        if (face.offsetY != 0)
        {
            u[0] = 1;
            v[2] = 1;
        }
        else if (face.offsetZ != 0)
        {
            u[0] = 1;
            v[1] = 1;
        }
        else
        {
            u[2] = 1;
            v[1] = 1;
        }
        int low = -(size - 1) / 2;
        int high = low + size - 1;
        boolean any = false;
        for (int d = 0; d < depth; d++)
        {
            for (int i = low; i <= high; i++)
            {
                for (int j = low; j <= high; j++)
                {
                    int bx = x - face.offsetX * d + u[0] * i + v[0] * j;
                    int by = y - face.offsetY * d + u[1] * i + v[1] * j;
                    int bz = z - face.offsetZ * d + u[2] * i + v[2] * j;
                    if (cycle.execute(player, world, bx, by, bz, face))
                        any = true;
                }
            }
        }
        return any;
    }
}
