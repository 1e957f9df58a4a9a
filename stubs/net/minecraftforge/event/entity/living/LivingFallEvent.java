// Stand-in for Forge's LivingFallEvent (posted when a living entity lands; the distance may be changed).
package net.minecraftforge.event.entity.living;

import unnamed.md;

public class LivingFallEvent extends LivingEvent
{
    public float distance;

    public LivingFallEvent(md entity, float distance)
    {
        super(entity);
        this.distance = distance;
    }
}
