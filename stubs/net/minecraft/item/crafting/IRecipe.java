// Stand-in for Minecraft 1.4.7's IRecipe: a crafting recipe matched against a grid.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;

import unnamed.ur;
import unnamed.yc;

public interface IRecipe
{
    boolean matches(InventoryCrafting inv, yc world);

    ur getCraftingResult(InventoryCrafting inv);

    int getRecipeSize();

    ur getRecipeOutput();
}
