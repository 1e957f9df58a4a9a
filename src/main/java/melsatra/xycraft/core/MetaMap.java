package melsatra.xycraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Values keyed by metadata, iterated in ascending meta order, with a second index from name to
 * meta. Raw, because callers cast entrySet() to Set<Map.Entry>.
 */
public class MetaMap extends TreeMap
{
    private Map<String, Integer> names = new HashMap<String, Integer>();

    public MetaMap()
    {
    }

    public void add(int meta, String name, Object value)
    {
        put(Integer.valueOf(meta), value);
        names.put(name, Integer.valueOf(meta));
    }

    public Object get(int meta)
    {
        return get(Integer.valueOf(meta));
    }

    /**
     * Unknown names give -1, a meta no entry uses, so a stack built from it matches no registered
     * value instead of crashing or matching entry 0.
     */
    public int getMeta(String name)
    {
        Integer meta = names.get(name);
        return meta == null ? -1 : meta.intValue();
    }
}
