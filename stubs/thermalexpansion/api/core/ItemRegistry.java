// Stand-in for Thermal Expansion's ItemRegistry (item lookup by name): answers from the stacks the stand-in was given by name.
package thermalexpansion.api.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public final class ItemRegistry
{
    private static final Map<String, ItemStack> items = new HashMap<String, ItemStack>();

    private ItemRegistry()
    {
    }

    public static void register(String name, ItemStack stack)
    {
        items.put(name, stack);
    }

    /**
     * Returns the stack registered under the name with the given size, or null for an unknown name.
     */
    public static ItemStack getItem(String name, int qty)
    {
        ItemStack stack = items.get(name);
        if (stack == null)
            return null;
        ItemStack copy = stack.l();
        copy.a = qty;
        return copy;
    }
}
