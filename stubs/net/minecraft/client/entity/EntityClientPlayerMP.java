// Stand-in for Minecraft 1.4.7's client player: a player in the client world.
package net.minecraft.client.entity;

import unnamed.qx;
import unnamed.yc;

public class EntityClientPlayerMP extends qx
{
    public EntityClientPlayerMP(yc world, String name)
    {
        super(world, name);
    }
}
