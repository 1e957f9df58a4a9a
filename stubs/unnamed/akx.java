// Stand-in for Minecraft 1.4.7's BlockFluid (host): water and lava blocks; metadata 0 is a source.
package unnamed;

public class akx extends amq
{
    public akx(int id, agi material)
    {
        super(id, material);
        nonSolid();
    }

    @Override
    public aoe e(yc world, int x, int y, int z)
    {
        return null;
    }

    @Override
    public boolean a(int meta, boolean hitIfLiquid)
    {
        return hitIfLiquid && meta == 0;
    }
}
