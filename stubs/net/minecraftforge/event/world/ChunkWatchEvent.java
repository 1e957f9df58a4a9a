// Stand-in for Forge's ChunkWatchEvent (a server player starts or stops watching a chunk; posted by the host).
package net.minecraftforge.event.world;

import unnamed.iq;
import unnamed.xv;
import unnamed.yc;

public class ChunkWatchEvent extends WorldEvent
{
    public final xv chunk;
    public final iq player;

    public ChunkWatchEvent(yc world, xv chunk, iq player)
    {
        super(world);
        this.chunk = chunk;
        this.player = player;
    }

    public static class Watch extends ChunkWatchEvent
    {
        public Watch(yc world, xv chunk, iq player)
        {
            super(world, chunk, player);
        }
    }

    public static class UnWatch extends ChunkWatchEvent
    {
        public UnWatch(yc world, xv chunk, iq player)
        {
            super(world, chunk, player);
        }
    }
}
