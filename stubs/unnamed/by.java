// Stand-in for Minecraft 1.4.7's NBTTagList (obfuscated name; the state is in net.minecraft.nbt.NBTTagList).
package unnamed;

public class by extends net.minecraft.nbt.NBTTagList
{
    public by()
    {
    }

    public by(String name)
    {
    }
}
