// Stand-in for Minecraft 1.4.7's DataWatcher: an entity's synced values by id.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher
{
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    // addObject
    public void a(int id, Object value)
    {
        values.put(id, value);
    }
}
