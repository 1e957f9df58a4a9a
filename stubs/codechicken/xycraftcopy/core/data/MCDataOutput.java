// Stand-in for the utility library's MCDataOutput: a sink of typed values (packet or NBT list).
package codechicken.xycraftcopy.core.data;

import codechicken.xycraftcopy.core.vec.BlockCoord;
import unnamed.bq;
import unnamed.ur;

public interface MCDataOutput
{
    MCDataOutput writeBoolean(boolean b);

    MCDataOutput writeByte(int b);

    MCDataOutput writeShort(int s);

    MCDataOutput writeInt(int i);

    MCDataOutput writeLong(long l);

    MCDataOutput writeFloat(float f);

    MCDataOutput writeDouble(double d);

    MCDataOutput writeString(String s);

    MCDataOutput writeCoord(int x, int y, int z);

    MCDataOutput writeCoord(BlockCoord coord);

    MCDataOutput writeItemStack(ur stack);

    MCDataOutput writeNBTTagCompound(bq tag);
}
