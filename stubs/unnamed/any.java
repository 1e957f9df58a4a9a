// Stand-in for Minecraft 1.4.7's TileEntity (host): position, world, save/load by registered name, description packet.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class any extends net.minecraft.tileentity.TileEntity
{
    private static final Map<String, Class<? extends any>> nameToClass = new HashMap<String, Class<? extends any>>();
    private static final Map<Class<? extends any>, String> classToName = new HashMap<Class<? extends any>, String>();

    public yc k;
    public int l;
    public int m;
    public int n;
    protected boolean o;

    public static void addMapping(Class<? extends any> cls, String name)
    {
        if (nameToClass.containsKey(name))
        {
            throw new IllegalArgumentException("Duplicate tile entity id: " + name);
        }
        nameToClass.put(name, cls);
        classToName.put(cls, name);
    }

    // createAndLoadEntity: the tile named by the tag's "id", read from the tag; null if unknown or not constructible
    // (the block then makes a fresh tile when it is next looked up).
    public static any c(bq tag)
    {
        Class<? extends any> cls = nameToClass.get(tag.i("id"));
        if (cls == null)
        {
            System.err.println("Skipping tile entity with unknown id " + tag.i("id"));
            return null;
        }
        any tile;
        try
        {
            tile = cls.newInstance();
        }
        catch (Exception e)
        {
            System.err.println("Could not create tile " + cls.getName() + ": " + e);
            return null;
        }
        tile.a(tag);
        return tile;
    }

    // readFromNBT
    public void a(bq tag)
    {
        l = tag.e("x");
        m = tag.e("y");
        n = tag.e("z");
    }

    // writeToNBT
    public void b(bq tag)
    {
        String name = classToName.get(getClass());
        if (name == null)
        {
            throw new RuntimeException(getClass().getName() + " is missing a mapping (GameRegistry.registerTileEntity)");
        }
        tag.a("id", name);
        tag.a("x", l);
        tag.a("y", m);
        tag.a("z", n);
    }

    // updateEntity
    public void g()
    {
    }

    // getDescriptionPacket
    public ef l()
    {
        return null;
    }

    // getBlockMetadata
    public int p()
    {
        return k.h(l, m, n);
    }

    // getBlockType
    public amq q()
    {
        return amq.p[k.a(l, m, n)];
    }

    // isInvalid
    public boolean r()
    {
        return o;
    }

    // validate
    public void s()
    {
        o = false;
    }

    // invalidate
    public void w_()
    {
        o = true;
    }

    // onInventoryChanged
    public void d()
    {
    }

    // Forge additions.
    public boolean canUpdate()
    {
        return true;
    }

    public void onChunkUnload()
    {
    }
}
