/*
 * Abstract multiblock that fills in only the rendering, composing-block and class-ID hooks, each
 * as a no-op or a constant. Nothing renders in any pass, composing blocks are neither written nor
 * read, and getClassID returns 2.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.data.MCDataInput;
import codechicken.xycraftcopy.core.data.MCDataOutput;

import unnamed.xv;
import unnamed.yc;

public abstract class MultiInfernoChamber extends MultiBlock
{
    private int size;

    public MultiInfernoChamber(yc world, xv location) {
        super(world, location);
    }

    @Override
    public void render(float frame, int pass) {
    }

    @Override
    public boolean shouldRenderInPass(int pass) {
        return false;
    }

    @Override
    public void compressComposingBlocks(MCDataOutput packet) {
    }

    @Override
    public void decompressComposingBlocks(MCDataInput packet) {
    }

    @Override
    public int getClassID() {
        return 2;
    }
}
