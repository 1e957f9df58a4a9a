/*
 * Defines the slot IO modes that a machine GUI cycles through, each with an overlay colour and an
 * eject flag, and decides through compatible which encoded slot settings a mode covers;
 * specificIOs holds every mode except ANY, in declaration order.
 */
package melsatra.xycraft.machines.gui;

import codechicken.xycraftcopy.core.colour.Colour;
import codechicken.xycraftcopy.core.colour.ColourRGBA;

public enum SlotIO
{
    /**
     * Each int is packed as RGBA for ColourRGBA, and eject is true only for ALLOUT, OUT1 and OUT2.
     */
    ANY(0xFFFFFF80, false),
    ALLIN(0x20409080, false),
    ALLOUT(0xDD800080, true),
    IN1(0x7000CC80, false),
    OUT1(0xBB000080, true),
    IN2(0x30800080, false),
    OUT2(0xAAAA0080, true);

    public Colour colour;
    public boolean eject;

    private SlotIO(int rgba, boolean eject)
    {
        this.colour = new ColourRGBA(rgba);
        this.eject = eject;
    }

    public SlotIO next()
    {
        // Wraps around at the end: next of OUT2 (ordinal 6) is (6+1)%7 = 0, which is ANY.
        return values()[(ordinal()+1)%values().length];
    }

    public SlotIO prev()
    {
        // Adds the length before the modulo so the result never goes negative: prev of ANY is
        // (0-1+7)%7 = 6, which is OUT2.
        return values()[(ordinal()-1+values().length)%values().length];
    }

    public boolean compatible(int setting) {
        // Settings keep the output flag in bit 0, so ALLIN takes every even setting and ALLOUT
        // every odd one, while each numbered mode matches one exact setting; for example, IN1 is
        // input(1) = 2 and OUT2 is output(2) = 5.
        switch(this) {
            case ANY:
                return true;
            case ALLIN:
                return (setting & 1) == 0;
            case ALLOUT:
                return (setting & 1) == 1;
            case IN1:
                return setting == 2;
            case IN2:
                return setting == 4;
            case OUT1:
                return setting == 3;
            case OUT2:
                return setting == 5;
        }
        // No constant reaches this line, but the compiler requires a return after the switch.
        return false;
    }


    // every mode except ANY
    public final static SlotIO[] specificIOs = new SlotIO[values().length - 1];
    static {
        int i = 0;
        for (SlotIO io : values()) {
            if (io != ANY) specificIOs[i++] = io;
        }
    }
}
