// Stand-in for the utility library's NBTDataWrapper: MCDataInput/MCDataOutput over an NBT list, one compound {v: value} per value.
package codechicken.xycraftcopy.core.data;

import codechicken.xycraftcopy.core.vec.BlockCoord;
import unnamed.bq;
import unnamed.by;
import unnamed.ur;

public class NBTDataWrapper implements MCDataInput, MCDataOutput
{
    private final by list;
    private int readIndex;

    public NBTDataWrapper()
    {
        this(new by());
    }

    public NBTDataWrapper(by list)
    {
        this.list = list == null ? new by() : list;
    }

    public by toTag()
    {
        return list;
    }

    private bq next()
    {
        if (readIndex >= list.c())
        {
            throw new IllegalStateException("NBTDataWrapper: read past the end (" + list.c() + " values)");
        }
        return (bq) list.b(readIndex++);
    }

    private bq add()
    {
        bq tag = new bq();
        list.a(tag);
        return tag;
    }

    @Override
    public MCDataOutput writeBoolean(boolean b)
    {
        add().a("v", (byte) (b ? 1 : 0));
        return this;
    }

    @Override
    public MCDataOutput writeByte(int b)
    {
        add().a("v", (byte) b);
        return this;
    }

    @Override
    public MCDataOutput writeShort(int s)
    {
        add().a("v", (int) (short) s);
        return this;
    }

    @Override
    public MCDataOutput writeInt(int i)
    {
        add().a("v", i);
        return this;
    }

    @Override
    public MCDataOutput writeLong(long l)
    {
        bq t = add();
        t.a("v", (int) (l >>> 32));
        t.a("w", (int) l);
        return this;
    }

    @Override
    public MCDataOutput writeFloat(float f)
    {
        add().a("v", f);
        return this;
    }

    @Override
    public MCDataOutput writeDouble(double d)
    {
        add().a("v", d);
        return this;
    }

    @Override
    public MCDataOutput writeString(String s)
    {
        add().a("v", s);
        return this;
    }

    @Override
    public MCDataOutput writeCoord(int x, int y, int z)
    {
        add().a("v", new int[] {x, y, z});
        return this;
    }

    @Override
    public MCDataOutput writeCoord(BlockCoord coord)
    {
        return writeCoord(coord.x, coord.y, coord.z);
    }

    @Override
    public MCDataOutput writeItemStack(ur stack)
    {
        bq t = add();
        if (stack != null)
        {
            t.a("v", stack.b(new bq()));
        }
        return this;
    }

    @Override
    public MCDataOutput writeNBTTagCompound(bq tag)
    {
        bq t = add();
        if (tag != null)
        {
            t.a("v", tag);
        }
        return this;
    }

    @Override
    public boolean readBoolean()
    {
        return next().c("v") != 0;
    }

    @Override
    public byte readByte()
    {
        return next().c("v");
    }

    @Override
    public int readUnsignedByte()
    {
        return readByte() & 0xFF;
    }

    @Override
    public short readShort()
    {
        return (short) next().e("v");
    }

    @Override
    public int readUnsignedShort()
    {
        return readShort() & 0xFFFF;
    }

    @Override
    public int readInt()
    {
        return next().e("v");
    }

    @Override
    public long readLong()
    {
        bq t = next();
        return (long) t.e("v") << 32 | t.e("w") & 0xFFFFFFFFL;
    }

    @Override
    public float readFloat()
    {
        return next().g("v");
    }

    @Override
    public double readDouble()
    {
        return next().h("v");
    }

    @Override
    public String readString()
    {
        return next().i("v");
    }

    @Override
    public BlockCoord readCoord()
    {
        return new BlockCoord(next().k("v"));
    }

    @Override
    public ur readItemStack()
    {
        bq t = next();
        return t.b("v") ? ur.a(t.l("v")) : null;
    }

    @Override
    public bq readNBTTagCompound()
    {
        bq t = next();
        return t.b("v") ? t.l("v") : null;
    }
}
