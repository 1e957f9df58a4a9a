// Stand-in for Forge's OreDictionary (ore names -> the item stacks registered under them).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class OreDictionary
{
    /** A stack meta that matches every meta. */
    public static final int WILDCARD_VALUE = -1;

    private static final Map<String, Integer> ids = new LinkedHashMap<String, Integer>();
    private static final List<String> names = new ArrayList<String>();
    private static final Map<Integer, ArrayList<ur>> ores = new HashMap<Integer, ArrayList<ur>>();

    public static int getOreID(String name)
    {
        Integer id = ids.get(name);
        if (id == null)
        {
            id = names.size();
            names.add(name);
            ids.put(name, id);
            ores.put(id, new ArrayList<ur>());
        }
        return id;
    }

    /** The id of the first ore name the stack is registered under, -1 when none. */
    public static int getOreID(ur stack)
    {
        for (int id = 0; id < names.size(); id++)
        {
            for (ur ore : ores.get(id))
            {
                if (itemMatches(ore, stack))
                {
                    return id;
                }
            }
        }
        return -1;
    }

    public static ArrayList<ur> getOres(String name)
    {
        return ores.get(getOreID(name));
    }

    public static String[] getOreNames()
    {
        return names.toArray(new String[names.size()]);
    }

    /** Block and item registrations match every meta. */
    public static void registerOre(String name, amq block)
    {
        registerOre(name, new ur(block, 1, WILDCARD_VALUE));
    }

    public static void registerOre(String name, up item)
    {
        registerOre(name, new ur(item, 1, WILDCARD_VALUE));
    }

    public static void registerOre(String name, ur stack)
    {
        getOres(name).add(stack.l());
    }

    /** Same item, and same meta unless the target's meta is the wildcard. */
    public static boolean itemMatches(ur target, ur input)
    {
        if (target == null || input == null)
        {
            return target == input;
        }
        return target.c == input.c && (target.j() == WILDCARD_VALUE || target.j() == input.j());
    }
}
