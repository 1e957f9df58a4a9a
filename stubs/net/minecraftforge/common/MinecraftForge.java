// Stand-in for Forge's MinecraftForge (the event bus and the harvest level / tool class tables).
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.event.EventBus;

import unnamed.amq;
import unnamed.up;

public class MinecraftForge
{
    public static final EventBus EVENT_BUS = new EventBus();
    /** "blockId:tool" -> harvest level. */
    public static final Map<String, Integer> harvestLevels = new HashMap<String, Integer>();
    /** item id -> {tool class, level}. */
    public static final Map<Integer, Object[]> toolClasses = new HashMap<Integer, Object[]>();

    public static void setBlockHarvestLevel(amq block, String toolClass, int level)
    {
        harvestLevels.put(block.cm + ":" + toolClass, level);
    }

    public static void setToolClass(up item, String toolClass, int level)
    {
        toolClasses.put(item.cj, new Object[] {toolClass, level});
    }
}
