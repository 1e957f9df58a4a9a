// Stand-in for the utility library's MCDataInput: a source of typed values (packet or NBT list).
package codechicken.xycraftcopy.core.data;

import codechicken.xycraftcopy.core.vec.BlockCoord;
import unnamed.bq;
import unnamed.ur;

public interface MCDataInput
{
    boolean readBoolean();

    byte readByte();

    int readUnsignedByte();

    short readShort();

    int readUnsignedShort();

    int readInt();

    long readLong();

    float readFloat();

    double readDouble();

    String readString();

    BlockCoord readCoord();

    ur readItemStack();

    bq readNBTTagCompound();
}
