// Stand-in for Minecraft 1.4.7's NBTTagCompound (obfuscated name; the state is in net.minecraft.nbt.NBTTagCompound).
package unnamed;

public class bq extends net.minecraft.nbt.NBTTagCompound
{
    public bq()
    {
    }

    public bq(String name)
    {
    }

    // Byte form of a compound, for packets and save files.
    public static void writeTo(bq tag, java.io.DataOutput out) throws java.io.IOException
    {
        writeRoot(tag, out);
    }

    public static bq readFrom(java.io.DataInput in) throws java.io.IOException
    {
        return readRoot(in);
    }
}
