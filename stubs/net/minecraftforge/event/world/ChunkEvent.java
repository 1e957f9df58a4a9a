// Stand-in for Forge's ChunkEvent (chunk load and unload; posted by the host world).
package net.minecraftforge.event.world;

import unnamed.yc;
import unnamed.zz;

public class ChunkEvent extends WorldEvent
{
    private final zz chunk;

    public ChunkEvent(yc world, zz chunk)
    {
        super(world);
        this.chunk = chunk;
    }

    public zz getChunk()
    {
        return chunk;
    }

    public static class Load extends ChunkEvent
    {
        public Load(yc world, zz chunk)
        {
            super(world, chunk);
        }
    }

    public static class Unload extends ChunkEvent
    {
        public Unload(yc world, zz chunk)
        {
            super(world, chunk);
        }
    }
}
