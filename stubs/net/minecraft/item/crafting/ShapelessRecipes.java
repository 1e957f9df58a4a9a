// Stand-in for Minecraft 1.4.7's ShapelessRecipes: stacks placed anywhere in the grid, each used once.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;

import unnamed.ur;
import unnamed.yc;

public class ShapelessRecipes implements IRecipe
{
    public final List<ur> items;
    private final ur output;

    public ShapelessRecipes(ur output, List<ur> items)
    {
        this.output = output;
        this.items = items;
    }

    public boolean matches(InventoryCrafting inv, yc world)
    {
        List<ur> left = new ArrayList<ur>(items);
        for (int i = 0; i < inv.k_(); i++)
        {
            ur there = inv.a(i);
            if (there == null)
            {
                continue;
            }
            boolean found = false;
            for (int n = 0; n < left.size(); n++)
            {
                if (CraftingManager.ingredientMatches(left.get(n), there))
                {
                    left.remove(n);
                    found = true;
                    break;
                }
            }
            if (!found)
            {
                return false;
            }
        }
        return left.isEmpty();
    }

    public ur getCraftingResult(InventoryCrafting inv)
    {
        return output.l();
    }

    public int getRecipeSize()
    {
        return items.size();
    }

    public ur getRecipeOutput()
    {
        return output;
    }
}
