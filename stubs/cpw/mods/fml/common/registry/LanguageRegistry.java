// Stand-in for FML's LanguageRegistry (display names of blocks/items/stacks and other localized strings).
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class LanguageRegistry
{
    private static final LanguageRegistry INSTANCE = new LanguageRegistry();

    /** key -> text (en_US only). */
    private final Map<String, String> strings = new LinkedHashMap<String, String>();
    /** "id:meta" (meta * for a whole block or item) -> display name. */
    private final Map<String, String> names = new LinkedHashMap<String, String>();

    public static LanguageRegistry instance()
    {
        return INSTANCE;
    }

    public void addStringLocalization(String key, String value)
    {
        strings.put(key, value);
    }

    public void addStringLocalization(String key, String lang, String value)
    {
        strings.put(key, value);
    }

    public String getStringLocalization(String key)
    {
        String s = strings.get(key);
        return s == null ? "" : s;
    }

    /** Names a stack (that id and meta), a block or an item (every meta). */
    public static void addName(Object object, String name)
    {
        INSTANCE.addNameForObject(object, name);
    }

    public void addNameForObject(Object object, String name)
    {
        names.put(keyOf(object), name);
    }

    private static String keyOf(Object object)
    {
        if (object instanceof ItemStack)
        {
            return ((ItemStack) object).c + ":" + ((ItemStack) object).j();
        }
        if (object instanceof amq)
        {
            return ((amq) object).cm + ":*";
        }
        if (object instanceof up)
        {
            return ((up) object).cj + ":*";
        }
        throw new IllegalArgumentException("Cannot name " + object);
    }

    /** The display name given for the stack (exact meta first), or null. */
    public static String getName(ur stack)
    {
        String name = INSTANCE.names.get(stack.c + ":" + stack.j());
        return name != null ? name : INSTANCE.names.get(stack.c + ":*");
    }

    public Map<String, String> getNames()
    {
        return names;
    }

    public Map<String, String> getStrings()
    {
        return strings;
    }
}
