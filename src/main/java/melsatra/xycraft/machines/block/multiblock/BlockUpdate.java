/*
 * Powers of two that combine with |; ALL = 7 = SAVE | PACKET | RENDER.
 */
package melsatra.xycraft.machines.block.multiblock;

public class BlockUpdate
{
    public static final int SAVE = 1;
    public static final int PACKET = 2;
    public static final int RENDER = 4;
    public static final int ALL = 7;
}
