// Stand-in for Minecraft 1.4.7's World under its deobfuscated name (host; unnamed.yc extends it and holds the behaviour).
package net.minecraft.world;

import java.util.Random;

import unnamed.any;

public abstract class World
{
    // rand under its searge name; yc.t is the same Random.
    public final Random field_73012_v = new Random();

    public abstract int a(int x, int y, int z);

    public abstract int h(int x, int y, int z);

    public abstract any q(int x, int y, int z);

    // The last sound played in this world (sounds are not heard here; a run can read what was played).
    public String lastSound;

    public int getBlockId(int x, int y, int z)
    {
        return a(x, y, z);
    }

    public int func_72805_g(int x, int y, int z)
    {
        return h(x, y, z);
    }

    public any getBlockTileEntity(int x, int y, int z)
    {
        return q(x, y, z);
    }

    public void func_72980_b(net.minecraft.entity.Entity entity, String sound, float volume, float pitch)
    {
        lastSound = sound;
    }
}
