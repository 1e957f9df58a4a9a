package melsatra.xycraft.api.energy;

import codechicken.xycraftcopy.core.packet.PacketCustom;

import unnamed.bq;

/**
 * Size class of a conductor: how much it buffers and how much one pulse carries. A pulse carrying
 * the buffer size or more overloads the conductor it reaches.
 */
public enum XynergyPowerClass
{
    LOW(160, 10),
    MEDIUM(640, 40),
    HIGH(2560, 160);

    public final int bufferSize;
    public final int transferUnit;

    private XynergyPowerClass(int bufferSize, int transferUnit)
    {
        this.bufferSize = bufferSize;
        this.transferUnit = transferUnit;
    }

    /**
     * Position of a stored amount on the 0-1 colour scale shared by every class: linear up to the
     * largest buffer.
     */
    public static double getLinearScale(double amount)
    {
        double scale = amount / HIGH.bufferSize;
        if (scale < 0)
            return 0;
        if (scale > 1)
            return 1;
        return scale;
    }

    public void writeToNBT(bq tag)
    {
        tag.a("XynergyClass", (byte) ordinal());
    }

    /**
     * LOW when the tag holds no class.
     */
    public static XynergyPowerClass readFromNBT(bq tag)
    {
        return tag.b("XynergyClass") ? byIndex(tag.c("XynergyClass")) : LOW;
    }

    public void writeToPacket(PacketCustom packet)
    {
        packet.writeByte(ordinal());
    }

    public static XynergyPowerClass readFromPacket(PacketCustom packet)
    {
        return byIndex(packet.readByte());
    }

    private static XynergyPowerClass byIndex(int i)
    {
        XynergyPowerClass[] all = values();
        return i >= 0 && i < all.length ? all[i] : LOW;
    }
}
