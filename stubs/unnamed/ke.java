// Stand-in for Minecraft 1.4.7's MathHelper (host).
package unnamed;

public class ke
{
    /**
     * Exact sine here; Minecraft's MathHelper reads a lookup table.
     */
    public static float a(float f)
    {
        return (float) Math.sin(f);
    }

    public static float b(float f)
    {
        return (float) Math.cos(f);
    }

    public static float a(double d)
    {
        return (float) Math.sqrt(d);
    }

    public static int c(double d)
    {
        return (int) Math.floor(d);
    }
}
