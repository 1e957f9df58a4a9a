/*
 * Plugs IC2 into the PluginHandler scheme, reporting its mod name and an accessor that resolves
 * string identifiers with Items.getItem and returns null for non-strings.
 */
package melsatra.xycraft.core.plugin;

import ic2.api.Items;

import net.minecraft.item.ItemStack;

public class PluginHandlerIC2 extends PluginHandler
{

    public PluginHandlerIC2()
    {
    }

    public String getModName()
    {
        return "IC2";
    }

    public IStackAccessor getAccessor()
    {
        return new IStackAccessor() {

            public ItemStack getItemStack(Object itemIdentifier)
            {
                if(!(itemIdentifier instanceof String))
                {
                    return null;
                } else
                {
                    String itemName = (String)itemIdentifier;
                    return Items.getItem(itemName);
                }
            }

        };
    }

    protected void initRecipes()
        throws Exception
    {
        // isModLoaded comes from PluginHandler; when it is false the method returns before doing
        // anything.
        if(!isModLoaded())
        {
            return;
        }
    }
}
