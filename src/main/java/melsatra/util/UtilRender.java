package melsatra.util;

import codechicken.xycraftcopy.core.vec.Quat;

import unnamed.amq;
import unnamed.aoe;
import unnamed.aoh;
import unnamed.aoj;
import unnamed.ayf;
import unnamed.qx;
import unnamed.yc;

/**
 * Render helpers: block render ids, side rotations for models authored facing down (side 0), and
 * block bounds taken from model parts.
 */
public class UtilRender
{
    /**
     * Block render ids, allocated and registered by the world mod's client proxy (-1 until then).
     */
    public static class RenderIds
    {
        /**
         * The handler that draws IAnimationSideHandler blocks: faces plus the animated overlay.
         */
        public static int renderXy = -1;
        public static int renderEngineeringTable = -1;
    }

    /**
     * Visits one model part placed on one side; returning false stops the walk.
     */
    public static interface ISidedModelOperator
    {
        boolean operate(ayf model, int side, int partIndex);
    }

    /**
     * Rotation angles (x, z) that turn the down side (0) onto each side 0-5.
     */
    private static final float[][] SIDE_ANGLES = {
        {0, 0},
        {(float) Math.PI, 0},
        {(float) (Math.PI / 2), 0},
        {(float) (-Math.PI / 2), 0},
        {0, (float) (-Math.PI / 2)},
        {0, (float) (Math.PI / 2)}};

    /**
     * The same rotations as quaternions, indexed by side.
     */
    public static final Quat[] rotationQuats = new Quat[6];

    static
    {
        for (int side = 0; side < 6; side++)
        {
            Quat q = new Quat();
            if (SIDE_ANGLES[side][0] != 0)
                q.setAroundAxis(1, 0, 0, SIDE_ANGLES[side][0]);
            else if (SIDE_ANGLES[side][1] != 0)
                q.setAroundAxis(0, 0, 1, SIDE_ANGLES[side][1]);
            rotationQuats[side] = q;
        }
    }

    /**
     * Turns a model part, authored on the down side, onto the side opposite to the given one: a
     * node's side is the face it stands out from (its meta; 1 for a node on a floor), and its parts
     * reach towards the opposite side, where its support or neighbour is.
     */
    public static void rotateModelSide(ayf part, int side)
    {
        part.f = SIDE_ANGLES[side ^ 1][0];
        part.g = 0;
        part.h = SIDE_ANGLES[side ^ 1][1];
    }

    public static aoe blockBoundsToAABB(amq block)
    {
        return aoe.a(block.ct, block.cu, block.cv, block.cw, block.cx, block.cy);
    }

    public static void setBlockBounds(amq block, aoe box)
    {
        block.a((float) box.a, (float) box.b, (float) box.c, (float) box.d, (float) box.e, (float) box.f);
    }

    /**
     * Sets the block bounds to the box around the part's boxes (in pixels about the block centre)
     * once turned as rotateModelSide turns it.
     */
    public static void setBlockModelBounds(amq block, ayf part, int side)
    {
        double[] min = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
        double[] max = {-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (float[] box : part.boxes)
        {
            for (int corner = 0; corner < 8; corner++)
            {
                double[] p = rotate(side,
                    (corner & 1) == 0 ? box[0] : box[3],
                    (corner & 2) == 0 ? box[1] : box[4],
                    (corner & 4) == 0 ? box[2] : box[5]);
                for (int i = 0; i < 3; i++)
                {
                    min[i] = Math.min(min[i], p[i]);
                    max[i] = Math.max(max[i], p[i]);
                }
            }
        }
        if (min[0] > max[0])
        {
            block.a(0, 0, 0, 1, 1, 1);
            return;
        }
        block.a((float) (min[0] / 16 + 0.5), (float) (min[1] / 16 + 0.5), (float) (min[2] / 16 + 0.5),
            (float) (max[0] / 16 + 0.5), (float) (max[1] / 16 + 0.5), (float) (max[2] / 16 + 0.5));
    }

    private static double[] rotate(int side, double x, double y, double z)
    {
        // As rotateModelSide: the part goes onto the side opposite to the given one.
        double ax = SIDE_ANGLES[side ^ 1][0];
        double az = SIDE_ANGLES[side ^ 1][1];
        double x1 = x * Math.cos(az) - y * Math.sin(az);
        double y1 = x * Math.sin(az) + y * Math.cos(az);
        double y2 = y1 * Math.cos(ax) - z * Math.sin(ax);
        double z2 = y1 * Math.sin(ax) + z * Math.cos(ax);
        return new double[] {round(x1), round(y2), round(z2)};
    }

    private static double round(double v)
    {
        return Math.rint(v * 1e6) / 1e6;
    }

    /**
     * Traces the player's look (reach 5) against the one block. The block's own trace sets its
     * bounds to the part hit, which is what callers want.
     */
    public static aoh retraceBlock(yc world, qx player, int x, int y, int z)
    {
        amq block = amq.p[world.a(x, y, z)];
        if (block == null)
            return null;
        aoj look = player.Z();
        aoj start = aoj.a(player.t, player.u + player.e(), player.v);
        aoj end = aoj.a(start.c + look.c * 5, start.d + look.d * 5, start.e + look.e * 5);
        return block.a(world, x, y, z, start, end);
    }
}
