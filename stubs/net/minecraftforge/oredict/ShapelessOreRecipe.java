// Stand-in for Forge's ShapelessOreRecipe (a shapeless recipe whose ingredients may be ore names or lists of stacks).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.crafting.IRecipe;

import unnamed.ur;
import unnamed.yc;

public class ShapelessOreRecipe implements IRecipe
{
    private final ur output;
    /** Each entry a ur or a List of ur (any one matches). */
    private final List<Object> input = new ArrayList<Object>();

    public ShapelessOreRecipe(ur result, Object... recipe)
    {
        output = result.l();
        for (Object in : recipe)
        {
            input.add(ShapedOreRecipe.ingredient(in));
        }
    }

    public boolean matches(InventoryCrafting inv, yc world)
    {
        List<Object> required = new ArrayList<Object>(input);
        for (int i = 0; i < inv.k_(); i++)
        {
            ur stack = inv.a(i);
            if (stack == null)
            {
                continue;
            }
            boolean found = false;
            for (int j = 0; j < required.size(); j++)
            {
                if (ShapedOreRecipe.matchesIngredient(required.get(j), stack))
                {
                    required.remove(j);
                    found = true;
                    break;
                }
            }
            if (!found)
            {
                return false;
            }
        }
        return required.isEmpty();
    }

    public ur getCraftingResult(InventoryCrafting inv)
    {
        return output.l();
    }

    public int getRecipeSize()
    {
        return input.size();
    }

    public ur getRecipeOutput()
    {
        return output;
    }

    public List<Object> getInput()
    {
        return input;
    }
}
