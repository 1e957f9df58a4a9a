// Stand-in for Minecraft 1.4.7's NBT stream helpers under cd (the code reads and writes a root compound with it).
package unnamed;

public class cd
{
    // readNamedTag
    public static Object b(java.io.DataInput in) throws java.io.IOException
    {
        return net.minecraft.nbt.NBTTagCompound.readRoot(in);
    }

    // writeNamedTag
    public static void a(net.minecraft.nbt.NBTTagCompound tag, java.io.DataOutput out) throws java.io.IOException
    {
        net.minecraft.nbt.NBTTagCompound.writeRoot(tag, out);
    }
}
