// Stand-in for the utility library's ChunkExtension: per-chunk state with load/save/unload/watch hooks.
package codechicken.xycraftcopy.core.world;

import java.util.HashSet;
import java.util.Set;
import unnamed.bq;
import unnamed.ef;
import unnamed.iq;
import unnamed.xv;
import unnamed.zz;

public abstract class ChunkExtension
{
    public final zz chunk;
    public final xv coord;
    public final WorldExtension world;
    public Set<iq> watchedPlayers = new HashSet<iq>();

    public ChunkExtension(zz chunk, WorldExtension world)
    {
        this.chunk = chunk;
        this.world = world;
        this.coord = new xv(chunk.g, chunk.h);
    }

    public void load()
    {
    }

    public void unload()
    {
    }

    public void loadData(bq tag)
    {
    }

    public void saveData(bq tag)
    {
    }

    public void onWatchPlayer(iq player)
    {
    }

    public void onUnWatchPlayer(iq player)
    {
    }

    public void sendPacketToPlayers(ef packet)
    {
        for (iq player : watchedPlayers)
        {
            player.a.b(packet);
        }
    }
}
