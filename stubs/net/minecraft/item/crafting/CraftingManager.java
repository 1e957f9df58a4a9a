// Stand-in for Minecraft 1.4.7's CraftingManager: the crafting recipe list and matching a grid against it.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class CraftingManager
{
    private static final CraftingManager instance = new CraftingManager();
    private final List recipes = new ArrayList();

    public static CraftingManager getInstance()
    {
        return instance;
    }

    /** All recipes (IRecipe); mods may add to it. */
    public List getRecipeList()
    {
        return recipes;
    }

    /** A shaped recipe: pattern rows (Strings, or one String[]), then character and ur/up/amq pairs. */
    public ShapedRecipes addRecipe(ur output, Object... args)
    {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        if (args[0] instanceof String[])
        {
            for (String s : (String[]) args[0])
            {
                rows.add(s);
            }
            i = 1;
        }
        else
        {
            while (i < args.length && args[i] instanceof String)
            {
                rows.add((String) args[i++]);
            }
        }
        Map<Character, ur> keys = new HashMap<Character, ur>();
        for (; i + 1 < args.length; i += 2)
        {
            keys.put((Character) args[i], toStack(args[i + 1]));
        }
        int width = 0;
        for (String row : rows)
        {
            width = Math.max(width, row.length());
        }
        ur[] items = new ur[width * rows.size()];
        for (int r = 0; r < rows.size(); r++)
        {
            String row = rows.get(r);
            for (int c = 0; c < row.length(); c++)
            {
                ur key = keys.get(row.charAt(c));
                items[c + r * width] = key == null ? null : key.l();
            }
        }
        ShapedRecipes recipe = new ShapedRecipes(width, rows.size(), items, output);
        recipes.add(recipe);
        return recipe;
    }

    /** A shapeless recipe of ur/up/amq ingredients. */
    public void addShapelessRecipe(ur output, Object... args)
    {
        List<ur> items = new ArrayList<ur>();
        for (Object o : args)
        {
            items.add(toStack(o));
        }
        recipes.add(new ShapelessRecipes(output, items));
    }

    /** The result of the first recipe matching the grid, or null. */
    public ur findMatchingRecipe(InventoryCrafting inv, yc world)
    {
        for (Object o : recipes)
        {
            IRecipe recipe = (IRecipe) o;
            if (recipe.matches(inv, world))
            {
                return recipe.getCraftingResult(inv);
            }
        }
        return null;
    }

    /** An ingredient matches a stack of its item; damage -1 (the wildcard) matches any damage. */
    public static boolean ingredientMatches(ur want, ur there)
    {
        if (want == null || there == null)
        {
            return want == there;
        }
        return want.c == there.c && (want.j() == -1 || want.j() == Short.MAX_VALUE || want.j() == there.j());
    }

    private static ur toStack(Object o)
    {
        if (o instanceof ur)
        {
            return (ur) o;
        }
        if (o instanceof up)
        {
            return new ur((up) o, 1, -1);
        }
        if (o instanceof amq)
        {
            return new ur((amq) o, 1, -1);
        }
        throw new IllegalArgumentException("Not an ingredient: " + o);
    }
}
