// Stand-in for Forge's ChunkDataEvent (a chunk's NBT being loaded or saved; posted by the host world).
package net.minecraftforge.event.world;

import unnamed.bq;
import unnamed.yc;
import unnamed.zz;

public class ChunkDataEvent extends ChunkEvent
{
    private final bq data;

    public ChunkDataEvent(yc world, zz chunk, bq data)
    {
        super(world, chunk);
        this.data = data;
    }

    public bq getData()
    {
        return data;
    }

    public static class Load extends ChunkDataEvent
    {
        public Load(yc world, zz chunk, bq data)
        {
            super(world, chunk, data);
        }
    }

    public static class Save extends ChunkDataEvent
    {
        public Save(yc world, zz chunk, bq data)
        {
            super(world, chunk, data);
        }
    }
}
