// Stand-in for Minecraft 1.4.7's TileEntityFurnace (host): only the fuel burn times.
package unnamed;

public class anr extends any
{
    // getItemBurnTime: wood 300, stick and sapling 100, coal 1600, lava bucket 20000, blaze rod 2400.
    public static int a(ur stack)
    {
        if (stack == null)
        {
            return 0;
        }
        int id = stack.c;
        if (id < 256 && amq.p[id] != null && amq.p[id].cB == agi.d)
        {
            return 300;
        }
        switch (id)
        {
            case 6:
            case 280:
                return 100;
            case 263:
                return 1600;
            case 327:
                return 20000;
            case 369:
                return 2400;
            default:
                return 0;
        }
    }
}
