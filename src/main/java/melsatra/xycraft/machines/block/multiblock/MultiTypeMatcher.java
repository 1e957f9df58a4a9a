/*
 * Decides whether the block at a position fits a MultiType slot in a multiblock pattern. The
 * block's category is looked up by id in MultiBlockManager.blockTypes. The static matches then
 * applies the table: NORMALWGLASS and HARDWGLASS accept fixed sets, ANY accepts everything, and
 * every other type needs an exact match unless upplay widens it.
 */
package melsatra.xycraft.machines.block.multiblock;

import unnamed.amq;
import unnamed.yc;

public class MultiTypeMatcher extends MultiBlockMatcher
{
    public static MultiBlockMatcher air = new MultiTypeMatcher(MultiType.AIR);
    final MultiType type;
    /**
     * When true, NORMAL and SOFT also accept the harder types; it has no effect on any other type.
     */
    final boolean upplay;

    public MultiTypeMatcher(MultiType type, boolean upplay) {
        this.type = type;
        this.upplay = upplay;
    }

    public MultiTypeMatcher(MultiType type) {
        this(type, true);
    }

    public static boolean matches(MultiType btype, MultiType type, boolean upplay) {
        switch (type) {
            case NORMALWGLASS:
                return btype == MultiType.HARD || btype == MultiType.NORMAL || btype == MultiType.GLASS;
            case HARDWGLASS:
                return btype == MultiType.HARD || btype == MultiType.GLASS;
            case ANY:
                return true;
            default:
                if (upplay) {
                    switch (type) {
                        case NORMAL:
                            return btype == MultiType.HARD || btype == MultiType.NORMAL;
                        case SOFT:
                            return btype == MultiType.HARD || btype == MultiType.NORMAL || btype == MultiType.SOFT;
                    }
                }
                return type == btype;
        }
    }

    @Override
    public boolean matches(yc world, int x, int y, int z) {
        int id = world.a(x, y, z);
        MultiType btype = MultiBlockManager.blockTypes[id];

        switch (type) {
            case HARDWGLASS:
            case HARDGLASS:
                // A GLASS block passes a HARDGLASS or HARDWGLASS check only when amq.p[id].m(...)
                // is at least 1. Otherwise the check falls through to the table, where HARDGLASS
                // still needs an exact match.
                if (btype == MultiType.GLASS && amq.p[id].m(world, x, y, z) >= 1) {
                    return true;
                }
                break;
            case AIR:
                // AIR is decided by world.c alone, without consulting the type table.
                return world.c(x, y, z);
        }

        return matches(btype, type, upplay);
    }
}
