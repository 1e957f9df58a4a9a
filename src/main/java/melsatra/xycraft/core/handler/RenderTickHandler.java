/*
 * Keeps a static counter that tickEnd raises by one per render tick, since ticks() asks only for
 * RENDER; getTime reads it.
 */
package melsatra.xycraft.core.handler;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.util.EnumSet;

/**
 * Counts render ticks. Animations (spinning models, GUI progress bars, colour cycles) read the
 * count through getTime.
 */
public class RenderTickHandler implements ITickHandler
{
    /**
     * Static, so every reader sees the same count whichever instance was registered.
     */
    private static int time = 0;

    public static int getTime()
    {
        return time;
    }

    @Override
    public void tickStart(EnumSet<TickType> type, Object... tickData)
    {
    }

    @Override
    public void tickEnd(EnumSet<TickType> type, Object... tickData)
    {
        // Only RENDER ticks are counted, whatever other types reach tickEnd.
        if(type.contains(TickType.RENDER))
        {
            time++;
        }
    }

    @Override
    public EnumSet<TickType> ticks()
    {
        return EnumSet.of(TickType.RENDER);
    }

    @Override
    public String getLabel()
    {
        return "XyCraft render ticks";
    }
}
