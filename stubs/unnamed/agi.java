// Stand-in for Minecraft 1.4.7's Material (host; only the materials and queries the code uses).
package unnamed;

public class agi
{
    public static final agi a = new agi(false, false);   // air
    public static final agi b = new agi(true, true);     // grass
    public static final agi c = new agi(true, true);     // ground
    public static final agi d = new agi(true, true);     // wood
    public static final agi e = new agi(true, true);     // rock
    public static final agi f = new agi(true, true);     // iron
    public static final agi g = new agh();               // water
    public static final agi h = new agh();               // lava
    public static final agi j = new agi(false, false);   // plants
    public static final agi n = new agi(false, false);   // fire
    public static final agi q = new agi(false, false);   // circuits
    public static final agi r = new agi(true, false);    // glass

    private final boolean solid;
    private final boolean opaque;

    public agi(boolean solid, boolean opaque)
    {
        this.solid = solid;
        this.opaque = opaque;
    }

    // isLiquid
    public boolean a()
    {
        return false;
    }

    // isSolid
    public boolean b()
    {
        return solid;
    }

    // isOpaque
    public boolean k()
    {
        return opaque;
    }
}
