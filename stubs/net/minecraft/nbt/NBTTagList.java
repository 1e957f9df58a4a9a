// Stand-in for Minecraft 1.4.7's NBTTagList under its deobfuscated name (host; unnamed.by extends it).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

import unnamed.by;

public class NBTTagList extends NBTBase
{
    final List<Object> items = new ArrayList<Object>();

    // appendTag
    public void a(NBTBase tag)
    {
        // No element type is recorded here, while the real appendTag stores the type of the tag it
        // adds.
        items.add(tag);
    }

    // tagAt
    public NBTBase b(int index)
    {
        return (NBTBase) items.get(index);
    }

    // tagCount
    public int c()
    {
        return items.size();
    }

    @Override
    public NBTBase b()
    {
        by copy = new by();
        for (Object o : items)
        {
            ((NBTTagList) copy).items.add(copyValue(o));
        }
        return copy;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof NBTTagList) || ((NBTTagList) o).items.size() != items.size())
        {
            return false;
        }
        for (int i = 0; i < items.size(); i++)
        {
            if (!valueEquals(items.get(i), ((NBTTagList) o).items.get(i)))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        int h = 1;
        for (Object o : items)
        {
            h = h * 31 + valueHash(o);
        }
        return h;
    }

    @Override
    public String toString()
    {
        return items.toString();
    }
}
