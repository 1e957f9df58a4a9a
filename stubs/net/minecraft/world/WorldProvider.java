// Stand-in for Minecraft 1.4.7's WorldProvider (host): only the dimension id (h), 0 for the overworld.
package net.minecraft.world;

public class WorldProvider
{
    public int h;
}
