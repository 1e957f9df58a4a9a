// Stand-in for IndustrialCraft 2's item lookup API (ic2.api.Items): answers from the stacks the stand-in was given by name.
package ic2.api;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public final class Items
{
    private static final Map<String, ItemStack> items = new HashMap<String, ItemStack>();

    private Items()
    {
    }

    /**
     * Makes a stack known under a name, as the IC2 mod does for its own items.
     */
    public static void register(String name, ItemStack stack)
    {
        items.put(name, stack);
    }

    /**
     * Returns the stack registered under the name, or null for an unknown name.
     */
    public static ItemStack getItem(String name)
    {
        return items.get(name);
    }
}
