// Stand-in for Minecraft 1.4.7's BiomeGenBase (host: one plain biome for every column).
package unnamed;

public class yy
{
    public static final yy plains = new yy("Plains");

    public final String name;

    public yy(String name)
    {
        this.name = name;
    }
}
