package melsatra.util;

import unnamed.yc;

/**
 * Rotation of vanilla blocks for the Uni Tool: new metadata by block kind.
 */
public class UtilUniTool
{
    public static final int[] SIDE_OPPOSITE = {1, 0, 3, 2, 5, 4};

    /**
     * Horizontal facings (2-5) in clockwise order seen from above.
     */
    private static final int[] HORIZONTAL_NEXT = {0, 1, 5, 4, 2, 3};
    private static final int[] HORIZONTAL_PREV = {0, 1, 4, 5, 3, 2};

    private static final int[] SIX_WAY = {23, 29, 33};
    private static final int[] HORIZONTAL = {54, 61, 62, 65, 130, 146};
    private static final int[] STAIRS = {53, 67, 108, 109, 114, 128, 134, 135, 136};
    private static final int[] QUARTER = {86, 91};

    public static boolean canRotate(int blockId)
    {
        return contains(SIX_WAY, blockId) || contains(HORIZONTAL, blockId) || contains(STAIRS, blockId) || contains(QUARTER, blockId);
    }

    /**
     * The next facing: six-way blocks step through 0-5 (not while a piston is extended), the
     * others turn clockwise.
     */
    public static int rotateVanillaBlock(yc world, int blockId, int meta, int x, int y, int z)
    {
        if (contains(SIX_WAY, blockId))
        {
            if ((meta & 8) != 0)
                return meta;
            return (meta & 8) | (((meta & 7) + 1) % 6);
        }
        if (contains(HORIZONTAL, blockId))
            return turnHorizontal(meta, HORIZONTAL_NEXT);
        if (contains(STAIRS, blockId))
            return (meta & 4) | (((meta & 3) + 1) & 3);
        if (contains(QUARTER, blockId))
            return (meta & ~3) | ((meta + 1) & 3);
        return meta;
    }

    /**
     * The alternative turn: six-way blocks face the opposite way, stairs flip upside down, the
     * others turn anticlockwise.
     */
    public static int rotateVanillaBlockAlt(yc world, int blockId, int meta, int x, int y, int z)
    {
        if (contains(SIX_WAY, blockId))
        {
            if ((meta & 8) != 0)
                return meta;
            return (meta & 8) | SIDE_OPPOSITE[(meta & 7) % 6];
        }
        if (contains(HORIZONTAL, blockId))
            return turnHorizontal(meta, HORIZONTAL_PREV);
        if (contains(STAIRS, blockId))
            return meta ^ 4;
        if (contains(QUARTER, blockId))
            return (meta & ~3) | ((meta + 3) & 3);
        return meta;
    }

    private static int turnHorizontal(int meta, int[] order)
    {
        int facing = meta & 7;
        if (facing < 2 || facing > 5)
            return meta;
        return (meta & ~7) | order[facing];
    }

    private static boolean contains(int[] ids, int id)
    {
        for (int i : ids)
            if (i == id)
                return true;
        return false;
    }
}
