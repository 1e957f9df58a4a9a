/*
 * Plugs Railcraft into the PluginHandler scheme with its mod name and an accessor that resolves
 * string identifiers through ItemRegistry.getItem with a stack size argument of 1, returning null
 * for other identifier types.
 */
package melsatra.xycraft.core.plugin;

import railcraft.common.api.core.items.ItemRegistry;

import net.minecraft.item.ItemStack;

public class PluginHandlerRailcraft extends PluginHandler
{

    public PluginHandlerRailcraft()
    {
    }

    public String getModName()
    {
        return "Railcraft";
    }

    public IStackAccessor getAccessor()
    {
        return new IStackAccessor() {

            // Unlike the IC2 and Forestry accessors, this one declares throws Exception, so its
            // callers must handle any exception from the registry lookup.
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
}
