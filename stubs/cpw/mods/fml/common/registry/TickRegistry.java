// Stand-in for FML's TickRegistry (tick handlers per side; the host calls tick() around its ticks).
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;

public class TickRegistry
{
    private static final List<ITickHandler> client = new ArrayList<ITickHandler>();
    private static final List<ITickHandler> server = new ArrayList<ITickHandler>();

    public static void registerTickHandler(ITickHandler handler, Side side)
    {
        (side == Side.CLIENT ? client : server).add(handler);
    }

    public static List<ITickHandler> getHandlers(Side side)
    {
        return side == Side.CLIENT ? client : server;
    }

    /** Calls tickStart (start true) or tickEnd of the side's handlers that ask for the type. */
    public static void tick(Side side, TickType type, boolean start, Object... data)
    {
        for (ITickHandler h : new ArrayList<ITickHandler>(getHandlers(side)))
        {
            EnumSet<TickType> ticks = h.ticks();
            if (ticks != null && ticks.contains(type))
            {
                if (start)
                {
                    h.tickStart(EnumSet.of(type), data);
                }
                else
                {
                    h.tickEnd(EnumSet.of(type), data);
                }
            }
        }
    }
}
