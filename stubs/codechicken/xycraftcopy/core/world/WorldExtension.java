// Stand-in for the utility library's WorldExtension: per-world state made by a WorldExtensionInstantiator, with hooks the manager calls.
package codechicken.xycraftcopy.core.world;

import java.util.HashMap;
import unnamed.xv;
import unnamed.yc;
import unnamed.zz;

public abstract class WorldExtension
{
    public final yc world;
    public HashMap<zz, ChunkExtension> chunkMap = new HashMap<zz, ChunkExtension>();

    public WorldExtension(yc world)
    {
        this.world = world;
    }

    public void load()
    {
    }

    public void unload()
    {
    }

    public void save()
    {
    }

    public void preTick()
    {
    }

    public void postTick()
    {
    }

    public ChunkExtension getChunkExtension(int chunkX, int chunkZ)
    {
        return chunkMap.get(world.e(chunkX, chunkZ));
    }

    // Finds the extension of a loaded chunk by its coordinates without asking the world for the chunk.
    public ChunkExtension findChunkExtension(int chunkX, int chunkZ)
    {
        for (ChunkExtension ext : chunkMap.values())
        {
            if (ext.coord.a == chunkX && ext.coord.b == chunkZ)
            {
                return ext;
            }
        }
        return null;
    }

    public ChunkExtension findChunkExtension(xv coord)
    {
        return findChunkExtension(coord.a, coord.b);
    }
}
