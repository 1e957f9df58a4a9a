/*
 * Wraps another ym and forwards every method to it except a(x, y, z). When the tile returned by q
 * at that position is a TileMultiCopy, a(x, y, z) reports the tile's storedBlockID in place of the
 * wrapped value. All other queries, including the two-argument a, are passed through unchanged.
 */
package melsatra.xycraft.machines.render;

import melsatra.xycraft.machines.block.multiblock.TileMultiCopy;

import unnamed.agi;
import unnamed.any;
import unnamed.aok;
import unnamed.ym;
import unnamed.yy;

public class MultiBlockCopyAccess implements ym {
    /**
     * Set once by the constructor and used by every method; a null here makes each call throw
     * NullPointerException.
     */
    private final ym blockAccess;

    public MultiBlockCopyAccess(ym wrapped)   {
        blockAccess = wrapped;
    }

    /**
     * Fetches the tile through this class's q, which itself delegates. A null or non-TileMultiCopy
     * result fails the instanceof test and falls through to the wrapped a.
     */
    @Override
    public int a(int x, int y, int z)  {
        any tile = q(x,y,z);
        if(tile instanceof TileMultiCopy){
            return ((TileMultiCopy) tile).storedBlockID;
        }

        return blockAccess.a(x, y, z);
    }

    /**
     * Not overridden with any substitution, so a TileMultiCopy itself is still what callers
     * receive from q.
     */
    @Override
    public any q(int x, int y, int z) {
        return blockAccess.q(x, y, z);
    }

    @Override
    public int i(int x, int y, int z, int light) {
        return blockAccess.i(x, y, z, light);
    }

    @Override
    public float j(int x, int y, int z, int light) {
        return blockAccess.j(x,y,z,light);
    }

    @Override
    public float p(int x, int y, int z) {
        return blockAccess.p(x,y,z);
    }

    @Override
    public int h(int x, int y, int z) {
        return blockAccess.h(x,y,z);
    }

    @Override
    public agi g(int x, int y, int z) {
        return blockAccess.g(x,y,z);
    }

    @Override
    public boolean s(int x, int y, int z) {
        return blockAccess.s(x,y,z);
    }

    @Override
    public boolean t(int x, int y, int z) {
        return blockAccess.t(x,y,z);
    }

    @Override
    public boolean c(int x, int y, int z) {
        return blockAccess.c(x,y,z);
    }

    /**
     * Overload of a with two ints, forwarded as is; unlike the three-int a, it never looks at
     * TileMultiCopy.
     */
    @Override
    public yy a(int x, int z) {
        return blockAccess.a(x,z);
    }

    @Override
    public int O() {
        return blockAccess.O();
    }

    @Override
    public boolean Q() {
        return blockAccess.Q();
    }

    @Override
    public boolean v(int x, int y, int z) {
        return blockAccess.v(x,y,z);
    }

    @Override
    public aok S() {
        return blockAccess.S();
    }

    @Override
    public boolean k(int x, int y, int z, int side) {
        return blockAccess.k(x,y,z,side);
    }
}
