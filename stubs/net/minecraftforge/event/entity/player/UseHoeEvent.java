// Stand-in for Forge's UseHoeEvent (posted when a hoe is used on a block; ALLOW means handled).
package net.minecraftforge.event.entity.player;

import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class UseHoeEvent extends PlayerEvent
{
    public final ur current;
    public final yc world;
    public final int x;
    public final int y;
    public final int z;

    public UseHoeEvent(qx player, ur current, yc world, int x, int y, int z)
    {
        super(player);
        this.current = current;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
