package melsatra.util;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.IPlantable;

import unnamed.amq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

/**
 * Helpers for the items a player carries.
 */
public class UtilItem
{
    /**
     * Main inventory slot of the first stack whose item is an instance of c, or -1.
     */
    public static int getPlayerStackInstance(qx player, Class<?> c)
    {
        ItemStack[] stacks = player.inventory.mainInventory;
        for (int i = 0; i < stacks.length; i++)
        {
            if (stacks[i] != null && c.isInstance(stacks[i].getItem()))
                return i;
        }
        return -1;
    }

    /**
     * The first main inventory stack of the same item and damage as match, or null.
     */
    public static ur getPlayerItemStack(qx player, ur match)
    {
        for (ItemStack stack : player.inventory.mainInventory)
        {
            if (stack instanceof ur && stack.a > 0 && UtilItemStack.areStacksSimilar(stack, match))
                return (ur) stack;
        }
        return null;
    }

    /**
     * Uses one fertiliser on the block, as bone meal does: a plant gets a few growth ticks. Only
     * a plant (IPlantable block) takes it; the stack shrinks on the server unless the player is in
     * creative mode.
     */
    public static boolean emulateBonemeal(ur stack, qx player, yc world, int x, int y, int z, Random rand)
    {
        if (stack == null || stack.a <= 0)
            return false;
        amq block = amq.p[world.a(x, y, z)];
        if (!(block instanceof IPlantable))
            return false;
        if (!world.I)
        {
            for (int i = 0; i < 3 && world.a(x, y, z) == block.cm; i++)
                block.b(world, x, y, z, rand);
            if (!player.cd.d)
                stack.a--;
        }
        return true;
    }
}
