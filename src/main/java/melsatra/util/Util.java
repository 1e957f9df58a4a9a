package melsatra.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.agi;

/**
 * General helpers.
 */
public class Util
{
    private static Map<Integer, List<agi>> matMap;

    /**
     * Tool bit mask (1 miner, 2 digger, 4 lumberjack, 8 blade) to the materials such a tool works
     * well on; every mask from 0 to 15 holds the union of its bits' materials. Key 0 holds the
     * materials that break without energy. Built once.
     */
    public static Map<Integer, List<agi>> initMatMap()
    {
        if (matMap != null)
            return matMap;
        List<agi> basic = new ArrayList<agi>();
        add(basic, agi.a, agi.q);
        List<agi>[] bits = new List[4];
        for (int i = 0; i < 4; i++)
            bits[i] = new ArrayList<agi>();
        add(bits[0], agi.e, agi.f, agi.r);
        add(bits[1], agi.c);
        add(bits[2], agi.d);
        add(bits[3], agi.q);

        Map<Integer, List<agi>> map = new HashMap<Integer, List<agi>>();
        for (int mask = 0; mask < 16; mask++)
        {
            List<agi> list = new ArrayList<agi>(basic);
            for (int bit = 0; bit < 4; bit++)
                if ((mask & (1 << bit)) != 0)
                    add(list, bits[bit].toArray(new agi[0]));
            map.put(mask, list);
        }
        matMap = map;
        return matMap;
    }

    private static void add(List<agi> list, agi... materials)
    {
        for (agi material : materials)
            if (material != null && !list.contains(material))
                list.add(material);
    }
}
