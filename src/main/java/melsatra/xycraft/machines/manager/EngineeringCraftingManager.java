/*
 * Keeps a shared static list of engineering recipes built through CraftingUtils.parseArgs, finds
 * the first one that fits a table's seven grid slots, and consumes its ingredients. Registration
 * order decides which recipe wins when several match.
 */
package melsatra.xycraft.machines.manager;

import java.util.ArrayList;
import java.util.List;

import melsatra.xycraft.machines.block.TileEngineeringTable;

import unnamed.ur;

public class EngineeringCraftingManager {

    public static ArrayList recipeList = new ArrayList();

    public static void init() {
    }

    public static void addShapedRecipe(String pattern, Object... input)
    {
        List data = CraftingUtils.parseArgs(pattern, input);
        recipeList.add(new EngineeringRecipe((ur)data.get(1), (List)data.get(0), true));
    }

    public static void addShapelessRecipe(String pattern, Object... input)
    {
        List data = CraftingUtils.parseArgs(pattern, input);
        recipeList.add(new EngineeringRecipe((ur)data.get(1), (List)data.get(0), false));
    }

    public static EngineeringRecipe getMatchingRecipe(TileEngineeringTable table)
    {
        // Table slots 1 to 7 become grid indexes 0 to 6; slot 0 is left out.
        ur[] grid = new ur[7];
        System.arraycopy(table.table, 1, grid, 0, 7);

        for(EngineeringRecipe recipe : (ArrayList<EngineeringRecipe>)recipeList) {
            if(recipe.matches(grid)) return recipe;
        }
        return null;
    }

    public static void useRecipe(TileEngineeringTable table)
    {
        // The lookup is repeated here, so the table must still hold a matching grid when this
        // runs.
        EngineeringRecipe recipe = getMatchingRecipe(table);
        ur[] grid = new ur[7];
        // arraycopy copies references, so decreaseStacks changes the stacks held in the table
        // itself.
        System.arraycopy(table.table, 1, grid, 0, 7);
        recipe.decreaseStacks(grid);

        // Empties each slot whose a has dropped to 0, so no used-up stack is left behind.
        for(int i = 1; i < 8; i++) if(table.table[i] != null && table.table[i].a == 0) table.table[i] = null;
    }

}
