package melsatra.xycraft.core.handler;

import unnamed.aoh;
import unnamed.aoi;

/**
 * Counts for how many highlight events in a row the player has looked at the same block.
 */
public class StareTracker
{
    private int x;
    private int y;
    private int z;
    private boolean onBlock = false;
    private int staring = 0;

    public StareTracker()
    {
    }

    public void update(aoh target)
    {
        if(target == null || target.a != aoi.a)
        {
            onBlock = false;
            staring = 0;
            return;
        }
        if(onBlock && target.b == x && target.c == y && target.d == z)
        {
            staring++;
        } else
        {
            onBlock = true;
            x = target.b;
            y = target.c;
            z = target.d;
            staring = 0;
        }
    }

    public int getStareTime()
    {
        return staring;
    }
}
