// Stand-in for FML's NetworkRegistry (GUI handlers per mod, looked up when a player opens a mod GUI).
package cpw.mods.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.common.Mod;

import unnamed.qx;
import unnamed.yc;

public class NetworkRegistry
{
    private static final NetworkRegistry INSTANCE = new NetworkRegistry();

    private final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<Object, IGuiHandler>();

    public static NetworkRegistry instance()
    {
        return INSTANCE;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler)
    {
        guiHandlers.put(mod, handler);
    }

    /** By mod instance, or by modid string. */
    public IGuiHandler getGuiHandler(Object mod)
    {
        IGuiHandler handler = guiHandlers.get(mod);
        if (handler == null && mod instanceof String)
        {
            for (Map.Entry<Object, IGuiHandler> e : guiHandlers.entrySet())
            {
                Mod m = e.getKey().getClass().getAnnotation(Mod.class);
                if (m != null && m.modid().equals(mod))
                {
                    return e.getValue();
                }
            }
        }
        return handler;
    }

    public Map<Object, IGuiHandler> getGuiHandlers()
    {
        return guiHandlers;
    }

    /** The server container, or null when the mod has no handler. */
    public Object getRemoteGuiContainer(Object mod, int id, qx player, yc world, int x, int y, int z)
    {
        IGuiHandler handler = getGuiHandler(mod);
        return handler == null ? null : handler.getServerGuiElement(id, player, world, x, y, z);
    }

    /** The client screen, or null when the mod has no handler. */
    public Object getLocalGuiContainer(Object mod, int id, qx player, yc world, int x, int y, int z)
    {
        IGuiHandler handler = getGuiHandler(mod);
        return handler == null ? null : handler.getClientGuiElement(id, player, world, x, y, z);
    }
}
