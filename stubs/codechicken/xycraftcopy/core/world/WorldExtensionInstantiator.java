// Stand-in for the utility library's WorldExtensionInstantiator: makes one mod's world and chunk extensions and keeps them per world.
package codechicken.xycraftcopy.core.world;

import java.util.HashMap;
import java.util.Map;
import unnamed.yc;
import unnamed.zz;

public abstract class WorldExtensionInstantiator
{
    final Map<yc, WorldExtension> extensions = new HashMap<yc, WorldExtension>();

    public abstract WorldExtension createWorldExtension(yc world);

    public abstract ChunkExtension createChunkExtension(zz chunk, WorldExtension world);

    public WorldExtension getExtension(yc world)
    {
        return extensions.get(world);
    }
}
