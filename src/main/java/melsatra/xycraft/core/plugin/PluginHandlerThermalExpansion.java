/*
 * Plugs ThermalExpansion into the PluginHandler scheme: a mod name, an accessor resolving string
 * identifiers through ThermalExpansion's ItemRegistry with stack size 1, and a helper that
 * registers smelter recipes. Non-string identifiers resolve to null.
 */
package melsatra.xycraft.core.plugin;

import thermalexpansion.api.core.ItemRegistry;
import thermalexpansion.api.crafting.CraftingManagers;

import net.minecraft.item.ItemStack;

public class PluginHandlerThermalExpansion extends PluginHandler
{

    public PluginHandlerThermalExpansion()
    {
    }

    public String getModName()
    {
        return "ThermalExpansion";
    }

    public IStackAccessor getAccessor()
        throws Exception
    {
        return new IStackAccessor() {

            public ItemStack getItemStack(Object itemIdentifier)
                throws Exception
            {
                if(!(itemIdentifier instanceof String))
                {
                    return null;
                } else
                {
                    String itemName = (String)itemIdentifier;
                    return ItemRegistry.getItem(itemName, 1);
                }
            }

        };
    }

    protected void initRecipes()
        throws Exception
    {
    }

    /**
     * Forwards both inputs, both outputs and chance to CraftingManagers.smelterManager.addRecipe
     * with a fixed first argument of 320 and false as the last, and returns whatever that call
     * reports.
     */
    public boolean addSmeltingRecipe(ItemStack input1, ItemStack input2, ItemStack output, ItemStack output2, int chance)
        throws Exception
    {
        return CraftingManagers.smelterManager.addRecipe(320, input1, input2, output, output2, chance, false);
    }

}
