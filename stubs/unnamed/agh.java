// Stand-in for Minecraft 1.4.7's MaterialLiquid (host): the material of water and lava.
package unnamed;

public class agh extends agi
{
    public agh()
    {
        super(false, false);
    }

    @Override
    public boolean a()
    {
        return true;
    }
}
