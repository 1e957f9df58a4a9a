// Stand-in for Minecraft 1.4.7's BlockContainer (host): a block whose tile comes from a(yc).
package unnamed;

public abstract class akb extends amq
{
    protected akb(int id, agi material)
    {
        super(id, material);
    }

    protected akb(int id, int texture, agi material)
    {
        super(id, texture, material);
    }

    // createNewTileEntity
    public abstract any a(yc world);

    // Forge: createNewTileEntity with the metadata; the world's tile creation goes through here.
    public any createNewTileEntity(yc world, int meta)
    {
        return a(world);
    }
}
