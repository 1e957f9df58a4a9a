package melsatra.xycraft.api.energy;

import codechicken.xycraftcopy.core.colour.ColourRGBA;
import codechicken.xycraftcopy.core.packet.PacketCustom;

import unnamed.bq;

/**
 * How a conductor finds the conductors it sends pulses to. The straight kinds look along the six
 * axes up to their range, stopping at the first block unless they penetrate; RADIAL reaches every
 * conductor within its range; DIRECT reaches only adjacent ones.
 */
public enum XynergyPowerFinder
{
    STRAIGHT(8, false, false, 0x40A0FFFF),
    LONGDISTANCE(32, false, false, 0x40FF40FF),
    PENETRATING(16, true, false, 0xFF4040FF),
    RADIAL(8, true, true, 0xFFD020FF),
    DIRECT(1, false, false, 0xFFFFFFFF);

    public final int range;
    public final boolean penetrates;
    public final boolean radial;
    private final int colour;

    private XynergyPowerFinder(int range, boolean penetrates, boolean radial, int colour)
    {
        this.range = range;
        this.penetrates = penetrates;
        this.radial = radial;
        this.colour = colour;
    }

    /**
     * Colour of the core's outer shell (RGBA).
     */
    public ColourRGBA shellColour()
    {
        return new ColourRGBA(colour);
    }

    public void writeToNBT(bq tag)
    {
        tag.a("XynergyFinder", (byte) ordinal());
    }

    /**
     * STRAIGHT when the tag holds no finder.
     */
    public static XynergyPowerFinder readFromNBT(bq tag)
    {
        return tag.b("XynergyFinder") ? byIndex(tag.c("XynergyFinder")) : STRAIGHT;
    }

    public void writeToPacket(PacketCustom packet)
    {
        packet.writeByte(ordinal());
    }

    public static XynergyPowerFinder readFromPacket(PacketCustom packet)
    {
        return byIndex(packet.readByte());
    }

    private static XynergyPowerFinder byIndex(int i)
    {
        XynergyPowerFinder[] all = values();
        return i >= 0 && i < all.length ? all[i] : STRAIGHT;
    }
}
