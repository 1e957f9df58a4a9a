// Stand-in for NEI's RecipeInfo: the GUI overlay positioners and overlay handlers, per GUI class and recipe identifier.
package codechicken.nei.recipe;

import codechicken.nei.api.IOverlayHandler;
import codechicken.nei.api.IStackPositioner;
import java.util.HashMap;
import java.util.Map;
import unnamed.avf;

public class RecipeInfo
{
    public static final Map<Class<?>, Map<String, IStackPositioner>> positioners = new HashMap<Class<?>, Map<String, IStackPositioner>>();
    public static final Map<Class<?>, Map<String, IOverlayHandler>> overlayHandlers = new HashMap<Class<?>, Map<String, IOverlayHandler>>();

    public static void registerGuiOverlay(Class<? extends avf> gui, String ident, IStackPositioner positioner)
    {
        map(positioners, gui).put(ident, positioner);
    }

    public static void registerOverlayHandler(Class<? extends avf> gui, IOverlayHandler handler, String ident)
    {
        map(overlayHandlers, gui).put(ident, handler);
    }

    public static IStackPositioner getStackPositioner(avf gui, String ident)
    {
        return find(positioners, gui.getClass(), ident);
    }

    public static IOverlayHandler getOverlayHandler(avf gui, String ident)
    {
        return find(overlayHandlers, gui.getClass(), ident);
    }

    private static <T> Map<String, T> map(Map<Class<?>, Map<String, T>> m, Class<?> gui)
    {
        Map<String, T> inner = m.get(gui);
        if (inner == null)
        {
            inner = new HashMap<String, T>();
            m.put(gui, inner);
        }
        return inner;
    }

    // Looks at the GUI's class, then its superclasses.
    private static <T> T find(Map<Class<?>, Map<String, T>> m, Class<?> gui, String ident)
    {
        for (Class<?> c = gui; c != null; c = c.getSuperclass())
        {
            Map<String, T> inner = m.get(c);
            if (inner != null && inner.containsKey(ident))
            {
                return inner.get(ident);
            }
        }
        return null;
    }
}
