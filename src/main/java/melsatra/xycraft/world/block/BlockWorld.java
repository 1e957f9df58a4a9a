/*
 * Base class for world blocks: the constructor sets the shared sprite sheet and the block creative
 * tab, and the two helpers give one plain stack for the creative list and, for pick-block, a stack
 * carrying the value world.h reports at that spot.
 */
package melsatra.xycraft.world.block;

import java.util.ArrayList;

import melsatra.xycraft.core.XyCraft;

import unnamed.agi;
import unnamed.amq;
import unnamed.aoh;
import unnamed.ur;
import unnamed.yc;

public class BlockWorld extends amq {
    protected BlockWorld(int id, int icon, agi material) {
        super(id, icon, material);
        r();
        a(XyCraft.tabBlocks);
        setTextureFile("/melsatra/xycraft/world/sprites/sprite_blocks.png");
        c(2.0f);
    }

    public void addCreativeItems(ArrayList items) {
        items.add(new ur(this));
    }

    public ur getPickBlock(aoh target, yc world, int x, int y, int z) {
        return new ur(this, 1, world.h(x, y, z));
    }
}
