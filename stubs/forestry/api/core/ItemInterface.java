// Stand-in for Forestry's ItemInterface (item lookup by name): answers from the stacks the stand-in was given by name.
package forestry.api.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public final class ItemInterface
{
    private static final Map<String, ItemStack> items = new HashMap<String, ItemStack>();

    private ItemInterface()
    {
    }

    public static void register(String name, ItemStack stack)
    {
        items.put(name, stack);
    }

    /**
     * Returns the stack registered under the name, or null for an unknown name.
     */
    public static ItemStack getItem(String ident)
    {
        return items.get(ident);
    }
}
