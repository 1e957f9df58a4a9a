// Stand-in for FML's ClientRegistry (tile entity special renderers by tile class).
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.any;
import unnamed.bdx;

public class ClientRegistry
{
    private static final Map<Class<? extends any>, bdx> specialRenderers = new LinkedHashMap<Class<? extends any>, bdx>();

    public static void bindTileEntitySpecialRenderer(Class<? extends any> tileClass, bdx renderer)
    {
        specialRenderers.put(tileClass, renderer);
    }

    /** The renderer bound to the tile class or its nearest superclass, or null. */
    public static bdx getSpecialRenderer(Class<?> tileClass)
    {
        for (Class<?> c = tileClass; c != null; c = c.getSuperclass())
        {
            bdx r = specialRenderers.get(c);
            if (r != null)
            {
                return r;
            }
        }
        return null;
    }

    public static Map<Class<? extends any>, bdx> getSpecialRenderers()
    {
        return specialRenderers;
    }
}
