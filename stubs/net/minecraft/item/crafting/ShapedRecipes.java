// Stand-in for Minecraft 1.4.7's ShapedRecipes: a pattern of stacks placed anywhere in the grid, mirrored or not.
package net.minecraft.item.crafting;

import java.util.function.BiPredicate;

import net.minecraft.inventory.InventoryCrafting;

import unnamed.ur;
import unnamed.yc;

public class ShapedRecipes implements IRecipe
{
    public final int width;
    public final int height;
    public final ur[] items;
    private final ur output;

    public ShapedRecipes(int width, int height, ur[] items, ur output)
    {
        this.width = width;
        this.height = height;
        this.items = items;
        this.output = output;
    }

    public boolean matches(InventoryCrafting inv, yc world)
    {
        return matchesGrid(inv, width, height, items, CraftingManager::ingredientMatches);
    }

    /** Does the row-major width x height pattern sit somewhere in the grid, straight or mirrored, with every other slot empty? fits says whether a slot's stack suits an entry (null entry: empty slot). */
    public static <T> boolean matchesGrid(InventoryCrafting inv, int width, int height, T[] pattern, BiPredicate<T, ur> fits)
    {
        int size = (int) Math.round(Math.sqrt(inv.k_()));
        for (int x = 0; x <= size - width; x++)
        {
            for (int y = 0; y <= size - height; y++)
            {
                if (matchesAt(inv, size, width, height, pattern, fits, x, y, false) || matchesAt(inv, size, width, height, pattern, fits, x, y, true))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T> boolean matchesAt(InventoryCrafting inv, int size, int width, int height, T[] pattern, BiPredicate<T, ur> fits, int ox, int oy, boolean mirror)
    {
        for (int col = 0; col < size; col++)
        {
            for (int row = 0; row < size; row++)
            {
                int px = col - ox;
                int py = row - oy;
                T want = null;
                if (px >= 0 && py >= 0 && px < width && py < height)
                {
                    want = pattern[(mirror ? width - px - 1 : px) + py * width];
                }
                if (!fits.test(want, inv.getStackInRowAndColumn(col, row)))
                {
                    return false;
                }
            }
        }
        return true;
    }

    public ur getCraftingResult(InventoryCrafting inv)
    {
        return output.l();
    }

    public int getRecipeSize()
    {
        return width * height;
    }

    public ur getRecipeOutput()
    {
        return output;
    }
}
