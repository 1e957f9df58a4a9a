// Stand-in for Forge's PlayerEvent (events about a player).
package net.minecraftforge.event.entity.player;

import net.minecraftforge.event.entity.living.LivingEvent;

import unnamed.qx;

public class PlayerEvent extends LivingEvent
{
    public final qx entityPlayer;

    public PlayerEvent(qx player)
    {
        super(player);
        entityPlayer = player;
    }
}
