// Stand-in for Thermal Expansion's induction smelter recipe manager: keeps every recipe given to it.
package thermalexpansion.api.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class SmelterManager
{
    public static class Recipe
    {
        public final int energy;
        public final ItemStack primaryInput;
        public final ItemStack secondaryInput;
        public final ItemStack primaryOutput;
        public final ItemStack secondaryOutput;
        public final int secondaryChance;

        Recipe(int energy, ItemStack primaryInput, ItemStack secondaryInput, ItemStack primaryOutput, ItemStack secondaryOutput, int secondaryChance)
        {
            this.energy = energy;
            this.primaryInput = primaryInput;
            this.secondaryInput = secondaryInput;
            this.primaryOutput = primaryOutput;
            this.secondaryOutput = secondaryOutput;
            this.secondaryChance = secondaryChance;
        }
    }

    public final List<Recipe> recipes = new ArrayList<Recipe>();

    /**
     * Keeps the recipe. Returns false for a missing input or output, or when a recipe for the same
     * two inputs is already kept and overwrite is false.
     */
    public boolean addRecipe(int energy, ItemStack primaryInput, ItemStack secondaryInput, ItemStack primaryOutput, ItemStack secondaryOutput, int secondaryChance, boolean overwrite)
    {
        if (primaryInput == null || secondaryInput == null || primaryOutput == null)
            return false;
        for (int i = 0; i < recipes.size(); i++)
        {
            Recipe r = recipes.get(i);
            if (same(r.primaryInput, primaryInput) && same(r.secondaryInput, secondaryInput))
            {
                if (!overwrite)
                    return false;
                recipes.remove(i);
                break;
            }
        }
        recipes.add(new Recipe(energy, primaryInput, secondaryInput, primaryOutput, secondaryOutput, secondaryChance));
        return true;
    }

    private static boolean same(ItemStack a, ItemStack b)
    {
        return a.c == b.c && a.getItemDamage() == b.getItemDamage();
    }
}
