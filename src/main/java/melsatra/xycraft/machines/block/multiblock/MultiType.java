package melsatra.xycraft.machines.block.multiblock;

/**
 * Block classes for structures; with upplay, harder classes may stand in for softer ones.
 */
public enum MultiType
{
    HARD,//hard only
    NORMAL,//hard+norml
    SOFT,//hard+norml+soft
    GLASS,
    HARDGLASS,//hard glass only
    NORMALWGLASS,//hard,glass,normal
    HARDWGLASS,//hard,glass
    AIR,
    ANY
}
