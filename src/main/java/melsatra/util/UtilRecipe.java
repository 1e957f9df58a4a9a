package melsatra.util;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.liquids.LiquidContainerData;
import net.minecraftforge.liquids.LiquidContainerRegistry;
import net.minecraftforge.liquids.LiquidStack;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

import unnamed.ur;

/**
 * Adds crafting-table recipes. Ingredients may be stacks, items, blocks or ore-dictionary names.
 */
public class UtilRecipe
{
    public static enum EnumRecipeType
    {
        Shaped,
        Shapeless
    }

    public static void addVanillaRecipe(EnumRecipeType type, ur output, Object[] recipe)
    {
        if (type == EnumRecipeType.Shaped)
            GameRegistry.addRecipe(new ShapedOreRecipe(output, recipe));
        else
            GameRegistry.addRecipe(new ShapelessOreRecipe(output, recipe));
    }

    /**
     * Adds the recipe once for every registered filled container of the liquid (bucket, cell...),
     * with the container bound to '#' (for a shapeless recipe, added as one more ingredient).
     * Returns the number of recipes added.
     */
    public static int addLiquidStackRecipe(EnumRecipeType type, ur output, Object[] recipe, LiquidStack liquid)
    {
        int added = 0;
        for (ur container : getFilledContainers(liquid))
        {
            Object[] full = new Object[recipe.length + (type == EnumRecipeType.Shaped ? 2 : 1)];
            System.arraycopy(recipe, 0, full, 0, recipe.length);
            if (type == EnumRecipeType.Shaped)
            {
                full[recipe.length] = Character.valueOf('#');
                full[recipe.length + 1] = container;
            }
            else
            {
                full[recipe.length] = container;
            }
            addVanillaRecipe(type, output, full);
            added++;
        }
        return added;
    }

    /**
     * Filled containers registered for the liquid (same liquid, any amount).
     */
    public static List<ur> getFilledContainers(LiquidStack liquid)
    {
        List<ur> found = new ArrayList<ur>();
        LiquidContainerData[] all = LiquidContainerRegistry.getRegisteredLiquidContainerData();
        if (liquid == null || all == null)
            return found;
        for (LiquidContainerData data : all)
        {
            if (data != null && data.filled != null && UtilLiquid.areLiquidStacksEqual(data.stillLiquid, liquid))
                found.add(UtilItemStack.asUr(data.filled));
        }
        return found;
    }
}
