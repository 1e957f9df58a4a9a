/*
 * A base block for the machine set. Its constructor calls r(), sets the shared sprite sheet,
 * creative tab and c(2.0F), and stores true at index id of the inherited array q. Creatures can
 * never spawn on it.
 */
package melsatra.xycraft.machines.block;

import java.util.ArrayList;

import melsatra.xycraft.core.XyCraft;

import unnamed.agi;
import unnamed.amq;
import unnamed.aoh;
import unnamed.me;
import unnamed.ur;
import unnamed.yc;

public class BlockMachines extends amq
{
    protected BlockMachines(int id, int texture, agi material)
    {
        super(id, texture, material);
        r();
        setTextureFile("/melsatra/xycraft/machines/sprites/sprite_blocks.png");
        a(XyCraft.tabBlocks);
        c(2.0F);
        q[id] = true;
    }

    public void addCreativeItems(ArrayList itemList)
    {
        itemList.add(new ur(this));
    }

    public ur getPickBlock(aoh target, yc world, int x, int y, int z)
    {
        // The stack takes world.h at the position as its third argument, so the picked stack
        // follows the placed block.
        return new ur(this, 1, world.h(x, y, z));
    }

    public boolean canCreatureSpawn(me type, yc world, int x, int y, int z)
    {
        return false;
    }
}
