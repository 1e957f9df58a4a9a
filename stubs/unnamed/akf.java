// Stand-in for Minecraft 1.4.7's BlockFlower (host): the plant block class soil blocks tick.
package unnamed;

import java.util.Random;

public class akf extends amq implements net.minecraftforge.common.IPlantable
{
    public akf(int id, int texture)
    {
        super(id, texture, agi.j);
        b(true);
        nonSolid();
    }

    @Override
    public aoe e(yc world, int x, int y, int z)
    {
        return null;
    }

    // Counts growth in the metadata up to 7 so a tick can be seen.
    @Override
    public void b(yc world, int x, int y, int z, Random rand)
    {
        int meta = world.h(x, y, z);
        if (meta < 7)
        {
            world.c(x, y, z, meta + 1);
        }
    }
}
