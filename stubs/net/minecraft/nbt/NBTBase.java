// Stand-in for Minecraft 1.4.7's NBTBase: the common type of compound and list tags, with the binary form they save to (host; own format).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import unnamed.bq;
import unnamed.by;

public abstract class NBTBase
{
    public abstract NBTBase b();

    // Values held by compounds and lists: boxed primitives, String, byte[], int[], bq, by.
    static Object copyValue(Object v)
    {
        if (v instanceof NBTBase)
        {
            return ((NBTBase) v).b();
        }
        if (v instanceof byte[])
        {
            return ((byte[]) v).clone();
        }
        if (v instanceof int[])
        {
            return ((int[]) v).clone();
        }
        return v;
    }

    static boolean valueEquals(Object a, Object b)
    {
        if (a instanceof byte[] && b instanceof byte[])
        {
            return java.util.Arrays.equals((byte[]) a, (byte[]) b);
        }
        if (a instanceof int[] && b instanceof int[])
        {
            return java.util.Arrays.equals((int[]) a, (int[]) b);
        }
        return a == null ? b == null : a.equals(b);
    }

    static int valueHash(Object v)
    {
        if (v instanceof byte[])
        {
            return java.util.Arrays.hashCode((byte[]) v);
        }
        if (v instanceof int[])
        {
            return java.util.Arrays.hashCode((int[]) v);
        }
        return v == null ? 0 : v.hashCode();
    }

    /**
     * Each value is written as a type byte and then its payload, so compounds carry an entry count
     * and every list item carries its own type byte. Minecraft's NBT instead names each tag,
     * closes compounds with an end tag and writes a list's element type once, so the two forms do
     * not mix.
     */
    public static void write(Object v, DataOutput out) throws IOException
    {
        if (v instanceof Byte) { out.writeByte(1); out.writeByte((Byte) v); }
        else if (v instanceof Short) { out.writeByte(2); out.writeShort((Short) v); }
        else if (v instanceof Integer) { out.writeByte(3); out.writeInt((Integer) v); }
        else if (v instanceof Long) { out.writeByte(4); out.writeLong((Long) v); }
        else if (v instanceof Float) { out.writeByte(5); out.writeFloat((Float) v); }
        else if (v instanceof Double) { out.writeByte(6); out.writeDouble((Double) v); }
        else if (v instanceof byte[])
        {
            out.writeByte(7);
            out.writeInt(((byte[]) v).length);
            out.write((byte[]) v);
        }
        else if (v instanceof String) { out.writeByte(8); out.writeUTF((String) v); }
        else if (v instanceof NBTTagList)
        {
            out.writeByte(9);
            List<Object> items = ((NBTTagList) v).items;
            out.writeInt(items.size());
            for (Object o : items)
            {
                write(o, out);
            }
        }
        else if (v instanceof NBTTagCompound)
        {
            out.writeByte(10);
            Map<String, Object> map = ((NBTTagCompound) v).map;
            out.writeInt(map.size());
            for (Map.Entry<String, Object> e : map.entrySet())
            {
                out.writeUTF(e.getKey());
                write(e.getValue(), out);
            }
        }
        else if (v instanceof int[])
        {
            out.writeByte(11);
            int[] a = (int[]) v;
            out.writeInt(a.length);
            for (int i : a)
            {
                out.writeInt(i);
            }
        }
        else
        {
            throw new IOException("not an NBT value: " + v);
        }
    }

    /**
     * This reads only the form written above, not Minecraft's NBT data.
     */
    public static Object read(DataInput in) throws IOException
    {
        int type = in.readByte();
        switch (type)
        {
            case 1: return in.readByte();
            case 2: return in.readShort();
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 5: return in.readFloat();
            case 6: return in.readDouble();
            case 7:
            {
                byte[] a = new byte[in.readInt()];
                in.readFully(a);
                return a;
            }
            case 8: return in.readUTF();
            case 9:
            {
                by list = new by();
                int n = in.readInt();
                for (int i = 0; i < n; i++)
                {
                    ((NBTTagList) list).items.add(read(in));
                }
                return list;
            }
            case 10:
            {
                bq tag = new bq();
                int n = in.readInt();
                for (int i = 0; i < n; i++)
                {
                    String key = in.readUTF();
                    ((NBTTagCompound) tag).map.put(key, read(in));
                }
                return tag;
            }
            case 11:
            {
                int[] a = new int[in.readInt()];
                for (int i = 0; i < a.length; i++)
                {
                    a[i] = in.readInt();
                }
                return a;
            }
            default:
                throw new IOException("bad NBT type " + type);
        }
    }
}
