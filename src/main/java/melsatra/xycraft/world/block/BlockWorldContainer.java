/*
 * Abstract container-block base that sets up the same sprite sheet and creative tab as BlockWorld,
 * but builds on akb rather than amq.
 */
package melsatra.xycraft.world.block;

import melsatra.xycraft.core.XyCraft;

import unnamed.agi;
import unnamed.akb;

public abstract class BlockWorldContainer extends akb {
    protected BlockWorldContainer(int id, int icon, agi material) {
        super(id, icon, material);
        r();
        setTextureFile("/melsatra/xycraft/world/sprites/sprite_blocks.png");
        a(XyCraft.tabBlocks);
    }
}
