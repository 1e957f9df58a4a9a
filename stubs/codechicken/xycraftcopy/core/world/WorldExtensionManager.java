// Stand-in for the utility library's WorldExtensionManager: creates extensions per world and chunk and drives them from the host's Forge world/chunk events and world ticks.
package codechicken.xycraftcopy.core.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.world.ChunkDataEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.event.world.ChunkWatchEvent;
import net.minecraftforge.event.world.WorldEvent;
import unnamed.yc;
import unnamed.zz;

public class WorldExtensionManager
{
    private static final List<WorldExtensionInstantiator> instantiators = new ArrayList<WorldExtensionInstantiator>();
    // server chunks whose unload has run and whose unload save is still to come
    private static final Set<ChunkExtension> unloaded = new HashSet<ChunkExtension>();
    private static boolean registered;

    public static void registerWorldExtension(WorldExtensionInstantiator inst)
    {
        instantiators.add(inst);
        if (!registered)
        {
            registered = true;
            MinecraftForge.EVENT_BUS.register(new WorldExtensionManager());
        }
    }

    public static List<WorldExtensionInstantiator> getInstantiators()
    {
        return instantiators;
    }

    private static WorldExtension worldExtension(WorldExtensionInstantiator inst, yc world)
    {
        WorldExtension ext = inst.extensions.get(world);
        if (ext == null)
        {
            ext = inst.createWorldExtension(world);
            inst.extensions.put(world, ext);
            ext.load();
        }
        return ext;
    }

    private static ChunkExtension chunkExtension(WorldExtensionInstantiator inst, yc world, zz chunk)
    {
        WorldExtension ext = worldExtension(inst, world);
        ChunkExtension cext = ext.chunkMap.get(chunk);
        if (cext != null && unloaded.remove(cext))
        {
            cext = null;
        }
        if (cext == null)
        {
            cext = inst.createChunkExtension(chunk, ext);
            ext.chunkMap.put(chunk, cext);
            cext.load();
        }
        return cext;
    }

    @ForgeSubscribe
    public void onWorldLoad(WorldEvent.Load event)
    {
        for (WorldExtensionInstantiator inst : instantiators)
        {
            worldExtension(inst, event.world);
        }
    }

    @ForgeSubscribe
    public void onWorldSave(WorldEvent.Save event)
    {
        for (WorldExtensionInstantiator inst : instantiators)
        {
            WorldExtension ext = inst.extensions.get(event.world);
            if (ext != null)
            {
                ext.save();
            }
        }
    }

    @ForgeSubscribe
    public void onWorldUnload(WorldEvent.Unload event)
    {
        for (WorldExtensionInstantiator inst : instantiators)
        {
            WorldExtension ext = inst.extensions.remove(event.world);
            if (ext != null)
            {
                unloaded.removeAll(ext.chunkMap.values());
                ext.unload();
            }
        }
    }

    @ForgeSubscribe
    public void onChunkDataLoad(ChunkDataEvent.Load event)
    {
        for (WorldExtensionInstantiator inst : instantiators)
        {
            chunkExtension(inst, event.world, event.getChunk()).loadData(event.getData());
        }
    }

    @ForgeSubscribe
    public void onChunkLoad(ChunkEvent.Load event)
    {
        for (WorldExtensionInstantiator inst : instantiators)
        {
            chunkExtension(inst, event.world, event.getChunk());
        }
    }

    // Runs unload() while the chunk still resolves; the client drops it now, the server after its unload save.
    @ForgeSubscribe
    public void onChunkUnload(ChunkEvent.Unload event)
    {
        for (WorldExtensionInstantiator inst : instantiators)
        {
            WorldExtension ext = inst.extensions.get(event.world);
            ChunkExtension cext = ext == null ? null : ext.chunkMap.get(event.getChunk());
            if (cext == null)
            {
                continue;
            }
            cext.unload();
            if (event.world.I)
            {
                ext.chunkMap.remove(event.getChunk());
            }
            else
            {
                unloaded.add(cext);
            }
        }
    }

    @ForgeSubscribe
    public void onChunkDataSave(ChunkDataEvent.Save event)
    {
        for (WorldExtensionInstantiator inst : instantiators)
        {
            WorldExtension ext = inst.extensions.get(event.world);
            ChunkExtension cext = ext == null ? null : ext.chunkMap.get(event.getChunk());
            if (cext == null)
            {
                continue;
            }
            cext.saveData(event.getData());
            if (unloaded.remove(cext))
            {
                ext.chunkMap.remove(event.getChunk());
            }
        }
    }

    @ForgeSubscribe
    public void onChunkWatch(ChunkWatchEvent.Watch event)
    {
        for (WorldExtensionInstantiator inst : instantiators)
        {
            WorldExtension ext = inst.extensions.get(event.world);
            ChunkExtension cext = ext == null ? null : ext.findChunkExtension(event.chunk);
            if (cext != null)
            {
                cext.watchedPlayers.add(event.player);
                cext.onWatchPlayer(event.player);
            }
        }
    }

    @ForgeSubscribe
    public void onChunkUnWatch(ChunkWatchEvent.UnWatch event)
    {
        for (WorldExtensionInstantiator inst : instantiators)
        {
            WorldExtension ext = inst.extensions.get(event.world);
            ChunkExtension cext = ext == null ? null : ext.findChunkExtension(event.chunk);
            if (cext != null && cext.watchedPlayers.remove(event.player))
            {
                cext.onUnWatchPlayer(event.player);
            }
        }
    }

    // Host entry: start of a world's tick.
    public static void preTick(yc world)
    {
        for (WorldExtensionInstantiator inst : instantiators)
        {
            WorldExtension ext = inst.extensions.get(world);
            if (ext != null)
            {
                ext.preTick();
            }
        }
    }

    // Host entry: end of a world's tick (server worlds and the client world).
    public static void postTick(yc world)
    {
        for (WorldExtensionInstantiator inst : instantiators)
        {
            WorldExtension ext = inst.extensions.get(world);
            if (ext != null)
            {
                ext.postTick();
            }
        }
    }
}
