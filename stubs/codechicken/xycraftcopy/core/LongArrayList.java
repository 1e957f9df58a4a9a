// Stand-in for the utility library's LongArrayList: a growable list of primitive longs.
package codechicken.xycraftcopy.core;

import java.util.Arrays;

public class LongArrayList
{
    private long[] data = new long[16];
    private int size;

    public void add(long v)
    {
        if (size == data.length)
        {
            data = Arrays.copyOf(data, size * 2);
        }
        data[size++] = v;
    }

    public long get(int i)
    {
        if (i < 0 || i >= size)
        {
            throw new IndexOutOfBoundsException("Index " + i + ", size " + size);
        }
        return data[i];
    }

    public int size()
    {
        return size;
    }

    public void clear()
    {
        size = 0;
    }
}
