/*
 * Tests whether a world position fits one cell of a structure pattern; the BlockCoord form
 * delegates to the coordinate form.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.vec.BlockCoord;

import unnamed.yc;

public abstract class MultiBlockMatcher
{
    public boolean matches(yc world, BlockCoord pos) {
        return matches(world, pos.x, pos.y, pos.z);
    }

    public abstract boolean matches(yc world, int x, int y, int z);
}
