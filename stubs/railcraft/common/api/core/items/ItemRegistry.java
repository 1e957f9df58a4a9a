// Stand-in for Railcraft's ItemRegistry (item lookup by tag): answers from the stacks the stand-in was given by name.
package railcraft.common.api.core.items;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public final class ItemRegistry
{
    private static final Map<String, ItemStack> items = new HashMap<String, ItemStack>();

    private ItemRegistry()
    {
    }

    public static void register(String tag, ItemStack stack)
    {
        items.put(tag, stack);
    }

    /**
     * Returns the stack registered under the tag with the given size, or null for an unknown tag.
     */
    public static ItemStack getItem(String tag, int qty)
    {
        ItemStack stack = items.get(tag);
        if (stack == null)
            return null;
        ItemStack copy = stack.l();
        copy.a = qty;
        return copy;
    }
}
