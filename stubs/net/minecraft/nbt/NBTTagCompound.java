// Stand-in for Minecraft 1.4.7's NBTTagCompound under its deobfuscated name (host; holds the state, unnamed.bq extends it).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.bq;
import unnamed.by;

public class NBTTagCompound extends NBTBase
{
    /**
     * Values are kept as raw Java boxes and arrays with no tag names, unlike the real class, which
     * wraps each value in a named NBT tag.
     */
    final Map<String, Object> map = new LinkedHashMap<String, Object>();

    // Root read/write of a compound (own binary form), used by the save files.
    public static bq readRoot(DataInput in) throws IOException
    {
        Object o = read(in);
        if (!(o instanceof bq))
        {
            throw new IOException("root tag is not a compound");
        }
        return (bq) o;
    }

    public static void writeRoot(NBTTagCompound tag, DataOutput out) throws IOException
    {
        write(tag, out);
    }

    public void a(String key, NBTBase tag) { map.put(key, tag); }
    public void a(String key, byte v) { map.put(key, v); }
    public void a(String key, short v) { map.put(key, v); }
    public void a(String key, int v) { map.put(key, v); }
    public void a(String key, long v) { map.put(key, v); }
    public void a(String key, float v) { map.put(key, v); }
    public void a(String key, double v) { map.put(key, v); }
    public void a(String key, String v) { map.put(key, v); }
    public void a(String key, byte[] v) { map.put(key, v); }
    public void a(String key, int[] v) { map.put(key, v); }
    public void a(String key, boolean v) { map.put(key, (byte) (v ? 1 : 0)); }

    // hasKey
    public boolean b(String key) { return map.containsKey(key); }

    private Number num(String key)
    {
        Object v = map.get(key);
        // A missing key or a non-numeric value reads as 0 here, and numbers convert across widths;
        // the real class casts to the exact tag type and reports a mismatch as an error.
        return v instanceof Number ? (Number) v : 0;
    }

    public byte c(String key) { return num(key).byteValue(); }
    public short d(String key) { return num(key).shortValue(); }
    public int e(String key) { return num(key).intValue(); }
    public long f(String key) { return num(key).longValue(); }
    public float g(String key) { return num(key).floatValue(); }
    public double h(String key) { return num(key).doubleValue(); }

    public String i(String key)
    {
        Object v = map.get(key);
        return v instanceof String ? (String) v : "";
    }

    public byte[] j(String key)
    {
        Object v = map.get(key);
        return v instanceof byte[] ? (byte[]) v : new byte[0];
    }

    public int[] k(String key)
    {
        Object v = map.get(key);
        return v instanceof int[] ? (int[]) v : new int[0];
    }

    public bq l(String key)
    {
        Object v = map.get(key);
        // A value that is not a compound also gives a fresh empty compound here, where the real
        // getter fails on the cast.
        return v instanceof bq ? (bq) v : new bq();
    }

    public by m(String key)
    {
        Object v = map.get(key);
        return v instanceof by ? (by) v : new by();
    }

    public boolean n(String key) { return c(key) != 0; }

    // removeTag
    public void o(String key) { map.remove(key); }

    // Deobfuscated names used by the code and the other stand-ins.
    public boolean hasKey(String key) { return b(key); }
    public void setCompoundTag(String key, NBTTagCompound tag) { a(key, tag); }
    public void setByte(String key, byte v) { a(key, v); }
    public void setShort(String key, short v) { a(key, v); }
    public void setFloat(String key, float v) { a(key, v); }
    public void setDouble(String key, double v) { a(key, v); }
    public void setString(String key, String v) { a(key, v); }
    public byte getByte(String key) { return c(key); }
    public short getShort(String key) { return d(key); }
    public float getFloat(String key) { return g(key); }
    public double getDouble(String key) { return h(key); }
    public boolean getBoolean(String key) { return n(key); }
    public bq getCompoundTag(String key) { return l(key); }

    public bq copy()
    {
        return (bq) b();
    }

    @Override
    public NBTBase b()
    {
        bq copy = new bq();
        for (Map.Entry<String, Object> e : map.entrySet())
        {
            ((NBTTagCompound) copy).map.put(e.getKey(), copyValue(e.getValue()));
        }
        return copy;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof NBTTagCompound))
        {
            return false;
        }
        Map<String, Object> other = ((NBTTagCompound) o).map;
        if (!other.keySet().equals(map.keySet()))
        {
            return false;
        }
        for (Map.Entry<String, Object> e : map.entrySet())
        {
            if (!valueEquals(e.getValue(), other.get(e.getKey())))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int h = 0;
        for (Map.Entry<String, Object> e : map.entrySet())
        {
            h += e.getKey().hashCode() ^ valueHash(e.getValue());
        }
        return h;
    }

    @Override
    public String toString()
    {
        return map.toString();
    }
}
