/*
 * Plugs Forestry into the PluginHandler scheme: it reports the mod name and returns an accessor
 * that looks up a string identifier through ItemInterface.getItem and yields null for any other
 * identifier type, while initRecipes adds nothing.
 */
package melsatra.xycraft.core.plugin;

import forestry.api.core.ItemInterface;

import net.minecraft.item.ItemStack;

public class PluginHandlerForestry extends PluginHandler
{

    public PluginHandlerForestry()
    {
    }

    public String getModName()
    {
        return "Forestry";
    }

    public IStackAccessor getAccessor()
    {
        return new IStackAccessor() {

            public ItemStack getItemStack(Object itemIdentifier)
            {
                if(itemIdentifier instanceof String)
                {
                    return ItemInterface.getItem((String)itemIdentifier);
                } else
                {
                    return null;
                }
            }

        };
    }

    protected void initRecipes()
        throws Exception
    {
    }
}
