// Stand-in for Forge's ShapedOreRecipe (a shaped recipe whose ingredients may be ore names or lists of stacks).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ShapedOreRecipe implements IRecipe
{
    private final ur output;
    private final int width;
    private final int height;
    /** Row-major; each entry null, a ur, or a List of ur (any one matches). */
    private final Object[] input;

    /** Pattern rows (Strings, or one String[]), then pairs of Character and ingredient (ore name, ur, up, amq or a Collection of ur). */
    public ShapedOreRecipe(ur result, Object... recipe)
    {
        output = result.l();
        List<String> rows = new ArrayList<String>();
        int idx = 0;
        if (recipe[0] instanceof String[])
        {
            for (String s : (String[]) recipe[0])
            {
                rows.add(s);
            }
            idx = 1;
        }
        else
        {
            while (idx < recipe.length && recipe[idx] instanceof String)
            {
                rows.add((String) recipe[idx++]);
            }
        }
        Map<Character, Object> map = new HashMap<Character, Object>();
        for (; idx + 1 < recipe.length; idx += 2)
        {
            map.put((Character) recipe[idx], ingredient(recipe[idx + 1]));
        }
        height = rows.size();
        int w = 0;
        for (String row : rows)
        {
            w = Math.max(w, row.length());
        }
        width = w;
        input = new Object[width * height];
        for (int r = 0; r < height; r++)
        {
            String row = rows.get(r);
            for (int c = 0; c < row.length(); c++)
            {
                char ch = row.charAt(c);
                if (ch != ' ')
                {
                    if (!map.containsKey(ch))
                    {
                        throw new IllegalArgumentException("No ingredient for '" + ch + "' in recipe for " + result);
                    }
                    input[r * width + c] = map.get(ch);
                }
            }
        }
    }

    /** ur stays a stack; ore names become their (live) ore list; blocks/items match every meta. */
    static Object ingredient(Object in)
    {
        if (in instanceof String)
        {
            return OreDictionary.getOres((String) in);
        }
        if (in instanceof ur)
        {
            return ((ur) in).l();
        }
        if (in instanceof amq)
        {
            return new ur((amq) in, 1, OreDictionary.WILDCARD_VALUE);
        }
        if (in instanceof up)
        {
            return new ur((up) in, 1, OreDictionary.WILDCARD_VALUE);
        }
        if (in instanceof Collection)
        {
            return new ArrayList<Object>((Collection<?>) in);
        }
        throw new IllegalArgumentException("Bad recipe ingredient: " + in);
    }

    /** Does the stack satisfy the ingredient (null ingredient: empty slot)? */
    static boolean matchesIngredient(Object ingredient, ur stack)
    {
        if (ingredient == null)
        {
            return stack == null;
        }
        if (stack == null)
        {
            return false;
        }
        if (ingredient instanceof ur)
        {
            return OreDictionary.itemMatches((ur) ingredient, stack);
        }
        for (Object o : (List<?>) ingredient)
        {
            if (OreDictionary.itemMatches((ur) o, stack))
            {
                return true;
            }
        }
        return false;
    }

    public boolean matches(InventoryCrafting inv, yc world)
    {
        return ShapedRecipes.matchesGrid(inv, width, height, input, ShapedOreRecipe::matchesIngredient);
    }

    public ur getCraftingResult(InventoryCrafting inv)
    {
        return output.l();
    }

    public int getRecipeSize()
    {
        return input.length;
    }

    public ur getRecipeOutput()
    {
        return output;
    }

    /** Row-major ingredients (null, ur, or List of ur), width * height long. */
    public Object[] getInput()
    {
        return input;
    }

    public int getWidth()
    {
        return width;
    }
}
