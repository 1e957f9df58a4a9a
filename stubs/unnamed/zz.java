// Stand-in for Minecraft 1.4.7's Chunk (host): 16x256x16 block ids and metadata plus the tiles in it; saved to and loaded from NBT.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class zz
{
    public final yc world;
    public final int g;
    public final int h;
    final short[] ids = new short[16 * 256 * 16];
    final byte[] metas = new byte[16 * 256 * 16];
    final Map<Integer, any> tiles = new HashMap<Integer, any>();
    boolean modified;
    // Set while the chunk is being unloaded: it is being discarded, so block changes to it are dropped.
    boolean unloading;

    public zz(yc world, int x, int z)
    {
        this.world = world;
        g = x;
        h = z;
    }

    static int index(int x, int y, int z)
    {
        return (y << 8) | ((z & 15) << 4) | (x & 15);
    }

    // setChunkModified
    public void e()
    {
        modified = true;
    }

    public xv coord()
    {
        return new xv(g, h);
    }

    bq save()
    {
        bq tag = new bq();
        tag.a("xPos", g);
        tag.a("zPos", h);
        byte[] idBytes = new byte[ids.length * 2];
        for (int i = 0; i < ids.length; i++)
        {
            idBytes[i * 2] = (byte) (ids[i] >> 8);
            idBytes[i * 2 + 1] = (byte) ids[i];
        }
        tag.a("Blocks", idBytes);
        tag.a("Data", metas.clone());
        by tileTags = new by();
        for (any tile : new ArrayList<any>(tiles.values()))
        {
            // An unloading chunk still saves its tiles: their onChunkUnload may have invalidated them.
            if (!tile.r() || unloading)
            {
                bq tileTag = new bq();
                tile.b(tileTag);
                tileTags.a(tileTag);
            }
        }
        tag.a("TileEntities", tileTags);
        return tag;
    }

    void load(bq tag)
    {
        byte[] idBytes = tag.j("Blocks");
        for (int i = 0; i < ids.length && i * 2 + 1 < idBytes.length; i++)
        {
            ids[i] = (short) (((idBytes[i * 2] & 0xFF) << 8) | (idBytes[i * 2 + 1] & 0xFF));
        }
        byte[] data = tag.j("Data");
        System.arraycopy(data, 0, metas, 0, Math.min(data.length, metas.length));
        by tileTags = tag.m("TileEntities");
        for (int i = 0; i < tileTags.c(); i++)
        {
            any tile = any.c((bq) tileTags.b(i));
            if (tile != null)
            {
                world.a(tile.l, tile.m, tile.n, tile);
            }
        }
    }
}
