// Stand-in for Forge's LivingEvent (events about a living entity) and its LivingUpdateEvent.
package net.minecraftforge.event.entity.living;

import net.minecraftforge.event.Event;

import unnamed.md;

public class LivingEvent extends Event
{
    public final md entityLiving;

    public LivingEvent(md entity)
    {
        entityLiving = entity;
    }

    public static class LivingUpdateEvent extends LivingEvent
    {
        public LivingUpdateEvent(md entity)
        {
            super(entity);
        }
    }
}
