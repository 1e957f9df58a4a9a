// Stand-in for Forge's WorldEvent (world load, unload and save; posted by the host world).
package net.minecraftforge.event.world;

import net.minecraftforge.event.Event;

import unnamed.yc;

public class WorldEvent extends Event
{
    public final yc world;

    public WorldEvent(yc world)
    {
        this.world = world;
    }

    public static class Load extends WorldEvent
    {
        public Load(yc world)
        {
            super(world);
        }
    }

    public static class Unload extends WorldEvent
    {
        public Unload(yc world)
        {
            super(world);
        }
    }

    public static class Save extends WorldEvent
    {
        public Save(yc world)
        {
            super(world);
        }
    }
}
