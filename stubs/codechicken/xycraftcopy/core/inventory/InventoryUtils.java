// Stand-in for the utility library's InventoryUtils: stack merging, slot helpers, NBT lists of stacks and item drops.
package codechicken.xycraftcopy.core.inventory;

import codechicken.xycraftcopy.core.vec.Vector3;
import unnamed.bq;
import unnamed.by;
import unnamed.la;
import unnamed.px;
import unnamed.ur;
import unnamed.yc;

public class InventoryUtils
{
    // Same item, damage and tag (sizes not compared).
    public static boolean canStack(ur a, ur b)
    {
        if (a == null || b == null)
        {
            return true;
        }
        if (a.c != b.c || a.j() != b.j())
        {
            return false;
        }
        return a.d == null ? b.d == null : a.d.equals(b.d);
    }

    public static int stackLimit(ur stack)
    {
        return stack.d();
    }

    // How many of addition would fit onto base (nothing is changed).
    public static int incrStackSize(ur base, ur addition)
    {
        if (!canStack(base, addition))
        {
            return 0;
        }
        int room = stackLimit(base) - base.a;
        return Math.max(0, Math.min(room, addition.a));
    }

    public static ur decrStackSize(la inv, int slot, int size)
    {
        ur stack = inv.a(slot);
        if (stack == null)
        {
            return null;
        }
        if (stack.a <= size)
        {
            inv.a(slot, null);
            inv.d();
            return stack;
        }
        ur split = stack.l();
        split.a = size;
        stack.a -= size;
        inv.d();
        return split;
    }

    public static ur getStackInSlotOnClosing(la inv, int slot)
    {
        ur stack = inv.a(slot);
        inv.a(slot, null);
        return stack;
    }

    // Takes one item out of the slot.
    public static void consumeItem(la inv, int slot)
    {
        ur stack = inv.a(slot);
        if (stack == null)
        {
            return;
        }
        ur container = stack.b() != null && stack.b().getContainerItemStack(stack) != null ? stack.b().getContainerItemStack(stack) : null;
        if (stack.a > 1)
        {
            stack.a--;
        }
        else
        {
            inv.a(slot, container);
        }
        inv.d();
    }

    // A list of compounds {Slot: index, ...stack}; empty slots are left out.
    public static by writeItemStacksToTag(ur[] items)
    {
        by list = new by();
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] != null)
            {
                bq tag = new bq();
                tag.a("Slot", i);
                items[i].b(tag);
                list.a(tag);
            }
        }
        return list;
    }

    public static void readItemStacksFromTag(ur[] items, by list)
    {
        for (int i = 0; i < items.length; i++)
        {
            items[i] = null;
        }
        if (list == null)
        {
            return;
        }
        for (int i = 0; i < list.c(); i++)
        {
            bq tag = (bq) list.b(i);
            int slot = tag.e("Slot");
            if (slot >= 0 && slot < items.length)
            {
                items[slot] = ur.a(tag);
            }
        }
    }

    // Spawns the stack as an item entity at pos with a small random motion.
    public static void dropItem(ur stack, yc world, Vector3 pos)
    {
        if (stack == null || stack.a <= 0 || world.I)
        {
            return;
        }
        px item = new px(world, pos.x, pos.y, pos.z, stack);
        item.w = world.t.nextGaussian() * 0.05;
        item.x = world.t.nextGaussian() * 0.05 + 0.2;
        item.y = world.t.nextGaussian() * 0.05;
        world.d(item);
    }
}
