// Stand-in for Minecraft 1.4.7's ItemBlock (deobfuscated name; unnamed.vq extends it): the item form of a block, which places it.
package net.minecraft.item;

import unnamed.amq;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ItemBlock extends up
{
    private final int blockID;

    public ItemBlock(int id)
    {
        super(id);
        blockID = id + 256;
    }

    // getBlockID
    public int g()
    {
        return blockID;
    }

    // getMetadata: the block metadata placed for an item damage
    public int a(int damage)
    {
        return 0;
    }

    // onItemUse: places the block next to the clicked face, as Minecraft does
    public boolean a(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        if (stack == null || stack.a <= 0)
        {
            return false;
        }
        if (!replaceable(world.a(x, y, z)))
        {
            switch (side)
            {
            case 0: y--; break;
            case 1: y++; break;
            case 2: z--; break;
            case 3: z++; break;
            case 4: x--; break;
            default: x++; break;
            }
        }
        if (y < 0 || y >= 256 || !replaceable(world.a(x, y, z)))
        {
            return false;
        }
        amq block = amq.p[blockID];
        if (block == null || !block.b_(world, x, y, z, side))
        {
            return false;
        }
        int meta = block.a(world, x, y, z, side, hitX, hitY, hitZ, a(stack.j()));
        world.holdDescriptions++;
        try
        {
            if (placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, meta))
            {
                stack.a--;
            }
        }
        finally
        {
            world.releaseDescriptions();
        }
        return true;
    }

    // Forge's placeBlockAt: sets the block with its metadata
    public boolean placeBlockAt(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata)
    {
        if (!world.c(x, y, z, blockID, metadata))
        {
            return false;
        }
        if (world.a(x, y, z) == blockID)
        {
            amq.p[blockID].a(world, x, y, z, player);
        }
        return true;
    }

    private static boolean replaceable(int id)
    {
        // air, water, lava
        return id == 0 || (id >= 8 && id <= 11);
    }
}
