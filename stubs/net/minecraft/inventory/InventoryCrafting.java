// Stand-in for Minecraft 1.4.7's InventoryCrafting: a width x height crafting grid.
package net.minecraft.inventory;

import unnamed.la;
import unnamed.qx;
import unnamed.rq;
import unnamed.ur;

public class InventoryCrafting implements la
{
    private final ur[] stacks;
    private final int width;
    private final rq container;

    public InventoryCrafting(rq container, int width, int height)
    {
        this.container = container;
        this.width = width;
        this.stacks = new ur[width * height];
    }

    // getStackInRowAndColumn: null outside the grid
    public ur getStackInRowAndColumn(int col, int row)
    {
        if (col < 0 || col >= width || row < 0 || row >= stacks.length / width)
        {
            return null;
        }
        return stacks[col + row * width];
    }

    public int k_()
    {
        return stacks.length;
    }

    public ur a(int slot)
    {
        return slot >= 0 && slot < stacks.length ? stacks[slot] : null;
    }

    public ur a(int slot, int amount)
    {
        ur stack = stacks[slot];
        if (stack == null)
        {
            return null;
        }
        // Taking from a slot does not notify the container here, unlike Minecraft, which updates
        // the crafting result after each removal.
        if (stack.a <= amount)
        {
            stacks[slot] = null;
            return stack;
        }
        return stack.a(amount);
    }

    public ur a_(int slot)
    {
        ur stack = stacks[slot];
        stacks[slot] = null;
        return stack;
    }

    public void a(int slot, ur stack)
    {
        stacks[slot] = stack;
        container.a(this);
    }

    public String b()
    {
        return "container.crafting";
    }

    public int c()
    {
        return 64;
    }

    public void d()
    {
    }

    public boolean a_(qx player)
    {
        return true;
    }

    public void l_()
    {
    }

    public void f()
    {
    }
}
