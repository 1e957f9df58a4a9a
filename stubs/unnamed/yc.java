// Stand-in for Minecraft 1.4.7's World (host; plain, not a rebuild): blocks and tiles in chunks, block hooks, ticks, entities, chunk events and saving, the mirror into the client world.
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import codechicken.xycraftcopy.core.world.WorldExtensionManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkDataEvent;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.event.world.ChunkWatchEvent;
import net.minecraftforge.event.world.WorldEvent;

public class yc extends net.minecraft.world.World implements ym
{
    // The client world of this process (the integrated client), set when one is made; server worlds mirror into it.
    public static yc clientWorld;

    private static final int[][] NEIGHBOURS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

    public final boolean I;
    public final Random t = field_73012_v;
    public final File saveDir;
    public final net.minecraft.world.WorldProvider w = new net.minecraft.world.WorldProvider();
    public long worldTime;
    public final List<lq> entities = new ArrayList<lq>();
    public final List<iq> players = new ArrayList<iq>();
    final Map<Long, zz> chunks = new LinkedHashMap<Long, zz>();
    private final List<long[]> scheduled = new ArrayList<long[]>();
    /** While above 0 (an item placing its block), description packets wait until releaseDescriptions, as the game sends them after the action. */
    public int holdDescriptions;
    private final List<int[]> heldDescriptions = new ArrayList<int[]>();
    private final aok vecPool = new aok();

    // saveDir: where a server world saves its chunks (null: nothing is saved); remote: true for the client world.
    public yc(File saveDir, boolean remote)
    {
        this.saveDir = saveDir;
        I = remote;
        if (remote)
        {
            clientWorld = this;
        }
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(this));
    }

    private static long key(int cx, int cz)
    {
        return ((long) cx << 32) | (cz & 0xFFFFFFFFL);
    }

    private boolean mirrors()
    {
        return !I && clientWorld != null && clientWorld != this;
    }

    // ---- chunks

    // getChunkFromChunkCoords: loads (from the save folder when saved before) on first use.
    public zz e(int cx, int cz)
    {
        zz chunk = chunks.get(key(cx, cz));
        if (chunk != null)
        {
            return chunk;
        }
        chunk = new zz(this, cx, cz);
        chunks.put(key(cx, cz), chunk);
        File file = chunkFile(cx, cz);
        if (file != null && file.exists())
        {
            try
            {
                DataInputStream in = new DataInputStream(new FileInputStream(file));
                try
                {
                    bq tag = NBTTagCompound.readRoot(in);
                    chunk.load(tag);
                    MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Load(this, chunk, tag));
                }
                finally
                {
                    in.close();
                }
            }
            catch (IOException e)
            {
                throw new RuntimeException("Could not read " + file, e);
            }
        }
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Load(this, chunk));
        if (mirrors())
        {
            clientWorld.copyChunk(chunk);
        }
        for (iq player : new ArrayList<iq>(players))
        {
            MinecraftForge.EVENT_BUS.post(new ChunkWatchEvent.Watch(this, chunk.coord(), player));
        }
        return chunk;
    }

    private zz loadedChunk(int x, int z)
    {
        return chunks.get(key(x >> 4, z >> 4));
    }

    public List<zz> getLoadedChunks()
    {
        return new ArrayList<zz>(chunks.values());
    }

    // The tiles of all loaded chunks.
    public List<any> getLoadedTiles()
    {
        List<any> ret = new ArrayList<any>();
        for (zz chunk : chunks.values())
        {
            for (any tile : chunk.tiles.values())
            {
                if (!tile.r())
                {
                    ret.add(tile);
                }
            }
        }
        return ret;
    }

    /**
     * Each chunk is saved to and read from its own file under chunks/, whereas Minecraft's anvil
     * format packs 32 by 32 chunks into one region file.
     */
    private File chunkFile(int cx, int cz)
    {
        return saveDir == null || I ? null : new File(saveDir, "chunks/c." + cx + "." + cz + ".dat");
    }

    // Writes the chunk (with ChunkDataEvent.Save for the extensions) to the save folder.
    public void saveChunk(zz chunk)
    {
        if (I)
        {
            return;
        }
        bq tag = chunk.save();
        MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Save(this, chunk, tag));
        File file = chunkFile(chunk.g, chunk.h);
        if (file == null)
        {
            return;
        }
        try
        {
            file.getParentFile().mkdirs();
            DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
            try
            {
                NBTTagCompound.writeRoot(tag, out);
            }
            finally
            {
                out.close();
            }
            chunk.modified = false;
        }
        catch (IOException e)
        {
            throw new RuntimeException("Could not write " + file, e);
        }
    }

    // Unloads a chunk as Minecraft does: unload event and tile onChunkUnload, then the save, then it is gone.
    public void unloadChunk(int cx, int cz)
    {
        zz chunk = chunks.get(key(cx, cz));
        if (chunk == null)
        {
            return;
        }
        chunk.unloading = true;
        for (iq player : new ArrayList<iq>(players))
        {
            MinecraftForge.EVENT_BUS.post(new ChunkWatchEvent.UnWatch(this, chunk.coord(), player));
        }
        MinecraftForge.EVENT_BUS.post(new ChunkEvent.Unload(this, chunk));
        for (any tile : new ArrayList<any>(chunk.tiles.values()))
        {
            tile.onChunkUnload();
        }
        saveChunk(chunk);
        chunks.remove(key(cx, cz));
        if (mirrors())
        {
            clientWorld.unloadChunk(cx, cz);
        }
    }

    // Saves every loaded chunk and posts WorldEvent.Save.
    public void saveAll()
    {
        if (I)
        {
            return;
        }
        for (zz chunk : getLoadedChunks())
        {
            saveChunk(chunk);
        }
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(this));
    }

    // Unloads every chunk (saving them) and posts WorldEvent.Unload.
    public void close()
    {
        if (!I)
        {
            MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(this));
        }
        for (zz chunk : getLoadedChunks())
        {
            unloadChunk(chunk.g, chunk.h);
        }
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(this));
        if (clientWorld == this)
        {
            clientWorld = null;
        }
    }

    // Client side: takes the server chunk's blocks as a chunk packet would, then the tiles' description packets.
    void copyChunk(zz from)
    {
        zz to = e(from.g, from.h);
        System.arraycopy(from.ids, 0, to.ids, 0, to.ids.length);
        System.arraycopy(from.metas, 0, to.metas, 0, to.metas.length);
        for (any tile : new ArrayList<any>(to.tiles.values()))
        {
            tile.w_();
        }
        to.tiles.clear();
        for (any tile : new ArrayList<any>(from.tiles.values()))
        {
            sendDescription(tile);
        }
    }

    // Client world: takes every loaded chunk of the server world (call once the client holds this world).
    public void syncFromServer(yc server)
    {
        for (zz chunk : server.getLoadedChunks())
        {
            copyChunk(chunk);
        }
    }

    private static void sendDescription(any tile)
    {
        if (tile != null && !tile.r())
        {
            ef packet = tile.l();
            if (packet != null)
            {
                packet.processClient();
            }
        }
    }

    // getTotalWorldTime
    public long G()
    {
        return worldTime;
    }

    // ---- block access

    @Override
    public int a(int x, int y, int z)
    {
        if (y < 0 || y >= 256)
        {
            return 0;
        }
        return e(x >> 4, z >> 4).ids[zz.index(x, y, z)];
    }

    @Override
    public int h(int x, int y, int z)
    {
        if (y < 0 || y >= 256)
        {
            return 0;
        }
        return e(x >> 4, z >> 4).metas[zz.index(x, y, z)];
    }

    // getBlockTileEntity: a block that has a tile but none yet gets one, as Minecraft's chunk does.
    @Override
    public any q(int x, int y, int z)
    {
        if (y < 0 || y >= 256)
        {
            return null;
        }
        zz chunk = e(x >> 4, z >> 4);
        int index = zz.index(x, y, z);
        any tile = chunk.tiles.get(index);
        if (tile != null && tile.r())
        {
            chunk.tiles.remove(index);
            tile = null;
        }
        if (tile == null)
        {
            amq block = amq.p[chunk.ids[index]];
            int meta = chunk.metas[index];
            if (block != null && block.hasTileEntity(meta))
            {
                tile = block.createTileEntity(this, meta);
                if (tile != null)
                {
                    a(x, y, z, tile);
                }
            }
        }
        return tile;
    }

    // setBlockTileEntity
    public void a(int x, int y, int z, any tile)
    {
        zz chunk = e(x >> 4, z >> 4);
        tile.k = this;
        tile.l = x;
        tile.m = y;
        tile.n = z;
        any old = chunk.tiles.put(zz.index(x, y, z), tile);
        if (old != null && old != tile)
        {
            old.w_();
        }
        tile.s();
        chunk.e();
    }

    @Override
    public agi g(int x, int y, int z)
    {
        amq block = amq.p[a(x, y, z)];
        return block == null ? agi.a : block.cB;
    }

    @Override
    public boolean s(int x, int y, int z)
    {
        amq block = amq.p[a(x, y, z)];
        return block != null && block.b();
    }

    @Override
    public boolean t(int x, int y, int z)
    {
        amq block = amq.p[a(x, y, z)];
        return block != null && block.cB.k() && block.c();
    }

    // isAirBlock (Forge: a block may call itself air)
    @Override
    public boolean c(int x, int y, int z)
    {
        int id = a(x, y, z);
        return id == 0 || amq.p[id] == null || amq.p[id].isAirBlock(this, x, y, z);
    }

    // blockExists: the chunk is loaded
    public boolean f(int x, int y, int z)
    {
        return y >= 0 && y < 256 && loadedChunk(x, z) != null;
    }

    @Override
    public boolean v(int x, int y, int z)
    {
        return isBlockSolidOnSide(x, y, z, ForgeDirection.UP);
    }

    public boolean isBlockSolidOnSide(int x, int y, int z, ForgeDirection side)
    {
        amq block = amq.p[a(x, y, z)];
        return block != null && block.isBlockSolidOnSide(this, x, y, z, side);
    }

    @Override
    public int i(int x, int y, int z, int light)
    {
        // The sky part of the packed value is always 15 here, even underground, whereas Minecraft
        // puts the column's real sky light in the same bits from 20 up, with block light from bit
        // 4.
        int l = Math.max(m(x, y, z), light);
        return 15 << 20 | l << 4;
    }

    @Override
    public float j(int x, int y, int z, int light)
    {
        // Brightness here is light divided by 15, a straight line, whereas Minecraft looks the
        // light level up in the world provider's brightness table, which is a curve.
        return Math.max(m(x, y, z), light) / 15.0F;
    }

    @Override
    public float p(int x, int y, int z)
    {
        return m(x, y, z) / 15.0F;
    }

    // getBlockLightValue: open sky gives 15; otherwise the brightest light source in reach, one less per block of distance.
    public int m(int x, int y, int z)
    {
        // No light is stored. Any column with no opaque block above gets full light. A source also
        // reaches through walls, since only the Manhattan distance is taken off: a block with
        // light value 14 three blocks away gives 11. Minecraft spreads light block by block, and
        // opaque blocks stop it.
        boolean sky = true;
        for (int yy = y + 1; yy < 256 && sky; yy++)
        {
            amq above = amq.p[loadedId(x, yy, z)];
            sky = above == null || !above.b();
        }
        if (sky)
        {
            return 15;
        }
        int best = 0;
        for (int dx = -14; dx <= 14; dx++)
        {
            for (int dy = -14; dy <= 14; dy++)
            {
                for (int dz = -14; dz <= 14; dz++)
                {
                    int dist = Math.abs(dx) + Math.abs(dy) + Math.abs(dz);
                    if (dist > 14)
                    {
                        continue;
                    }
                    int id = loadedId(x + dx, y + dy, z + dz);
                    if (id > 0 && amq.p[id] != null)
                    {
                        best = Math.max(best, amq.p[id].getLightValue(this, x + dx, y + dy, z + dz) - dist);
                    }
                }
            }
        }
        return best;
    }

    private int loadedId(int x, int y, int z)
    {
        zz chunk = loadedChunk(x, z);
        return chunk == null || y < 0 || y >= 256 ? 0 : chunk.ids[zz.index(x, y, z)];
    }

    // updateLightByType: light is worked out when asked, so nothing to do.
    public void c(yo type, int x, int y, int z)
    {
    }

    @Override
    public yy a(int x, int z)
    {
        // Every position reads as plains, whereas Minecraft reads the biome stored for each column
        // in its chunk.
        return yy.plains;
    }

    @Override
    public int O()
    {
        return 256;
    }

    @Override
    public boolean Q()
    {
        return false;
    }

    @Override
    public aok S()
    {
        return vecPool;
    }

    // rayTraceBlocks
    public aoh a(aoj start, aoj end)
    {
        return a(start, end, false);
    }

    // rayTraceBlocks: walks the blocks the segment passes through and returns the first collision hit.
    public aoh a(aoj start, aoj end, boolean hitLiquids)
    {
        int x = ke.c(start.c), y = ke.c(start.d), z = ke.c(start.e);
        int ex = ke.c(end.c), ey = ke.c(end.d), ez = ke.c(end.e);
        double dx = end.c - start.c, dy = end.d - start.d, dz = end.e - start.e;
        int sx = dx > 0 ? 1 : -1, sy = dy > 0 ? 1 : -1, sz = dz > 0 ? 1 : -1;
        double tx = dx == 0 ? Double.MAX_VALUE : ((sx > 0 ? x + 1 - start.c : start.c - x) / Math.abs(dx));
        double ty = dy == 0 ? Double.MAX_VALUE : ((sy > 0 ? y + 1 - start.d : start.d - y) / Math.abs(dy));
        double tz = dz == 0 ? Double.MAX_VALUE : ((sz > 0 ? z + 1 - start.e : start.e - z) / Math.abs(dz));
        double ddx = dx == 0 ? Double.MAX_VALUE : 1 / Math.abs(dx);
        double ddy = dy == 0 ? Double.MAX_VALUE : 1 / Math.abs(dy);
        double ddz = dz == 0 ? Double.MAX_VALUE : 1 / Math.abs(dz);
        for (int steps = 0; steps < 1000; steps++)
        {
            amq block = amq.p[a(x, y, z)];
            if (block != null && block.a(h(x, y, z), hitLiquids))
            {
                aoh hit = block.a(this, x, y, z, start, end);
                if (hit != null)
                {
                    return hit;
                }
            }
            if (x == ex && y == ey && z == ez)
            {
                break;
            }
            if (tx <= ty && tx <= tz)
            {
                x += sx;
                tx += ddx;
            }
            else if (ty <= tz)
            {
                y += sy;
                ty += ddy;
            }
            else
            {
                z += sz;
                tz += ddz;
            }
        }
        return null;
    }

    // ---- redstone

    // isBlockProvidingPowerTo (strong power)
    @Override
    public boolean k(int x, int y, int z, int side)
    {
        amq block = amq.p[a(x, y, z)];
        return block != null && block.c(this, x, y, z, side);
    }

    // isBlockIndirectlyGettingPowered: a neighbour gives weak or strong power towards this block.
    public boolean A(int x, int y, int z)
    {
        // Only each neighbour's own weak or strong power counts. Minecraft also treats a solid
        // neighbour as powering this block when that neighbour is itself strongly powered, which
        // this stub leaves out.
        for (int side = 0; side < 6; side++)
        {
            int nx = x + NEIGHBOURS[side][0], ny = y + NEIGHBOURS[side][1], nz = z + NEIGHBOURS[side][2];
            amq block = amq.p[a(nx, ny, nz)];
            if (block != null && (block.b(this, nx, ny, nz, side) || block.c(this, nx, ny, nz, side)))
            {
                return true;
            }
        }
        return false;
    }

    // ---- setting blocks

    // Sets id and metadata as Minecraft's chunk does: old block's breakBlock and tile removal, new tile, onBlockAdded
    // (hooks only on the server world); mirrored into the client world.
    private boolean set(int x, int y, int z, int id, int meta)
    {
        if (y < 0 || y >= 256)
        {
            return false;
        }
        zz chunk = e(x >> 4, z >> 4);
        if (chunk.unloading)
        {
            return false;
        }
        int index = zz.index(x, y, z);
        int oldId = chunk.ids[index];
        int oldMeta = chunk.metas[index];
        if (oldId == id && oldMeta == meta)
        {
            return false;
        }
        chunk.ids[index] = (short) id;
        chunk.metas[index] = (byte) meta;
        chunk.e();
        if (oldId != id)
        {
            amq old = amq.p[oldId];
            if (old != null && !I)
            {
                old.a(this, x, y, z, oldId, oldMeta);
            }
            any tile = chunk.tiles.get(index);
            if (tile != null && chunk.ids[index] == id)
            {
                chunk.tiles.remove(index);
                tile.w_();
            }
            if (chunk.ids[index] != id)
            {
                return true;
            }
            amq block = amq.p[id];
            if (block != null)
            {
                if (block.hasTileEntity(meta))
                {
                    q(x, y, z);
                }
                if (!I)
                {
                    block.g(this, x, y, z);
                }
            }
        }
        if (mirrors())
        {
            clientWorld.set(x, y, z, a(x, y, z), h(x, y, z));
        }
        return true;
    }

    private boolean setMeta(int x, int y, int z, int meta)
    {
        if (y < 0 || y >= 256)
        {
            return false;
        }
        zz chunk = e(x >> 4, z >> 4);
        int index = zz.index(x, y, z);
        if (chunk.unloading || chunk.metas[index] == (byte) meta)
        {
            return false;
        }
        chunk.metas[index] = (byte) meta;
        chunk.e();
        if (mirrors())
        {
            clientWorld.setMeta(x, y, z, meta);
        }
        return true;
    }

    // setBlock (no notify)
    public boolean b(int x, int y, int z, int id)
    {
        return set(x, y, z, id, 0);
    }

    // setBlockAndMetadata (no notify)
    public boolean d(int x, int y, int z, int id, int meta)
    {
        return set(x, y, z, id, meta);
    }

    // setBlockWithNotify
    public boolean e(int x, int y, int z, int id)
    {
        if (set(x, y, z, id, 0))
        {
            f(x, y, z, id);
            return true;
        }
        return false;
    }

    // setBlockAndMetadataWithNotify
    public boolean c(int x, int y, int z, int id, int meta)
    {
        if (set(x, y, z, id, meta))
        {
            f(x, y, z, id);
            return true;
        }
        return false;
    }

    // setBlockAndMetadataWithUpdate: marks the block for the client when update is true.
    public boolean a(int x, int y, int z, int id, int meta, boolean update)
    {
        if (set(x, y, z, id, meta))
        {
            if (update)
            {
                i(x, y, z);
            }
            return true;
        }
        return false;
    }

    // setBlockMetadata (no notify)
    public boolean d(int x, int y, int z, int meta)
    {
        return setMeta(x, y, z, meta);
    }

    // setBlockMetadataWithNotify
    public boolean c(int x, int y, int z, int meta)
    {
        if (setMeta(x, y, z, meta))
        {
            f(x, y, z, a(x, y, z));
            return true;
        }
        return false;
    }

    // markBlockForUpdate: the client gets the block and the tile's description packet.
    public void i(int x, int y, int z)
    {
        if (mirrors())
        {
            clientWorld.set(x, y, z, a(x, y, z), h(x, y, z));
            if (holdDescriptions > 0)
            {
                heldDescriptions.add(new int[] {x, y, z});
                return;
            }
            any tile = e(x >> 4, z >> 4).tiles.get(zz.index(x, y, z));
            sendDescription(tile);
        }
    }

    public void releaseDescriptions()
    {
        if (--holdDescriptions > 0)
            return;
        List<int[]> held = new ArrayList<int[]>(heldDescriptions);
        heldDescriptions.clear();
        for (int[] c : held)
            if (mirrors())
                sendDescription(e(c[0] >> 4, c[2] >> 4).tiles.get(zz.index(c[0], c[1], c[2])));
    }

    // markBlockForRenderUpdate: nothing is drawn from the world here.
    public void o(int x, int y, int z)
    {
    }

    // notifyBlockChange
    public void f(int x, int y, int z, int id)
    {
        i(x, y, z);
        h(x, y, z, id);
    }

    // notifyBlocksOfNeighborChange
    public void h(int x, int y, int z, int id)
    {
        if (I)
        {
            return;
        }
        for (int[] n : NEIGHBOURS)
        {
            amq block = amq.p[a(x + n[0], y + n[1], z + n[2])];
            if (block != null)
            {
                block.a(this, x + n[0], y + n[1], z + n[2], id);
            }
        }
    }

    // scheduleBlockUpdate
    public void a(int x, int y, int z, int id, int delay)
    {
        for (long[] tick : scheduled)
        {
            if (tick[0] == x && tick[1] == y && tick[2] == z && tick[3] == id)
            {
                return;
            }
        }
        scheduled.add(new long[] {x, y, z, id, worldTime + delay});
    }

    // ---- entities

    // spawnEntityInWorld
    public boolean d(lq entity)
    {
        // This always returns true and never checks the chunk. Minecraft refuses a non-player
        // entity whose chunk is not loaded and returns false.
        entity.p = this;
        if (!entities.contains(entity))
        {
            entities.add(entity);
        }
        return true;
    }

    // A server player joins: in the entity list, and watching every loaded chunk.
    public void addPlayer(iq player)
    {
        d(player);
        players.add(player);
        for (zz chunk : getLoadedChunks())
        {
            MinecraftForge.EVENT_BUS.post(new ChunkWatchEvent.Watch(this, chunk.coord(), player));
        }
    }

    // getEntitiesWithinAABB
    public List a(Class cls, aoe box)
    {
        List ret = new ArrayList();
        for (lq entity : entities)
        {
            if (cls.isInstance(entity) && entity.D != null && entity.D.a(box))
            {
                ret.add(entity);
            }
        }
        return ret;
    }

    // getEntitiesWithinAABBExcludingEntity
    public List b(lq except, aoe box)
    {
        List ret = new ArrayList();
        for (lq entity : entities)
        {
            if (entity != except && entity.D != null && entity.D.a(box))
            {
                ret.add(entity);
            }
        }
        return ret;
    }

    // ---- sounds, particles, explosions (nothing is heard or seen; the last sound is kept)

    // playSoundEffect
    public void a(double x, double y, double z, String sound, float volume, float pitch)
    {
        lastSound = sound;
    }

    // playSoundAtEntity
    public void a(lq entity, String sound, float volume, float pitch)
    {
        lastSound = sound;
    }

    // playAuxSFXAtEntity
    public void a(qx player, int type, int x, int y, int z, int data)
    {
    }

    // spawnParticle
    public void a(String name, double x, double y, double z, double mx, double my, double mz)
    {
    }

    // createExplosion: no blocks are broken by the stand-in.
    public void a(lq entity, double x, double y, double z, float strength, boolean smoke)
    {
    }

    // ---- tick

    // Host entry: one game tick of this world.
    public void tick()
    {
        WorldExtensionManager.preTick(this);
        worldTime++;
        if (!I)
        {
            tickScheduled();
            tickRandom();
        }
        for (lq entity : new ArrayList<lq>(entities))
        {
            if (!entity.isDead)
            {
                entity.j_();
            }
            if (entity.isDead)
            {
                entities.remove(entity);
            }
        }
        for (zz chunk : getLoadedChunks())
        {
            for (Iterator<any> it = new ArrayList<any>(chunk.tiles.values()).iterator(); it.hasNext();)
            {
                any tile = it.next();
                if (tile.r())
                {
                    chunk.tiles.values().remove(tile);
                }
                else if (tile.canUpdate())
                {
                    tile.g();
                }
            }
        }
        WorldExtensionManager.postTick(this);
    }

    private void tickScheduled()
    {
        // Every due tick runs in list order, all in one pass. Minecraft's server runs them sorted
        // by due time and at most 1000 per tick.
        List<long[]> due = new ArrayList<long[]>();
        for (Iterator<long[]> it = scheduled.iterator(); it.hasNext();)
        {
            long[] tick = it.next();
            if (tick[4] <= worldTime)
            {
                due.add(tick);
                it.remove();
            }
        }
        for (long[] tick : due)
        {
            int x = (int) tick[0], y = (int) tick[1], z = (int) tick[2], id = (int) tick[3];
            if (id > 0 && a(x, y, z) == id && amq.p[id] != null)
            {
                amq.p[id].b(this, x, y, z, t);
            }
        }
    }

    // Three random positions per 16-high section of each loaded chunk, as Minecraft picks them.
    private void tickRandom()
    {
        for (zz chunk : getLoadedChunks())
        {
            // All 16 sections are sampled, whereas Minecraft skips sections that hold no block
            // needing random ticks.
            for (int section = 0; section < 16; section++)
            {
                for (int n = 0; n < 3; n++)
                {
                    int x = (chunk.g << 4) + t.nextInt(16);
                    int y = (section << 4) + t.nextInt(16);
                    int z = (chunk.h << 4) + t.nextInt(16);
                    amq block = amq.p[chunk.ids[zz.index(x, y, z)]];
                    if (block != null && block.t())
                    {
                        block.b(this, x, y, z, t);
                    }
                }
            }
        }
    }
}
