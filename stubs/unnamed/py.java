// Stand-in for Minecraft 1.4.7's EntityMinecart (only passed to crowbar hooks).
package unnamed;

public class py extends lq
{
    public py(yc world)
    {
        super(world);
        a(0.98F, 0.7F);
    }
}
