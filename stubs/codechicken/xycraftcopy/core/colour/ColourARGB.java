// Stand-in for the utility library's ColourARGB: a Colour packed as 0xAARRGGBB.
package codechicken.xycraftcopy.core.colour;

public class ColourARGB extends Colour
{
    public ColourARGB(int argb)
    {
        super(argb >> 16, argb >> 8, argb, argb >>> 24);
    }

    public ColourARGB(int a, int r, int g, int b)
    {
        super(r, g, b, a);
    }

    public ColourARGB(Colour c)
    {
        super(c);
    }

    public static int pack(Colour c)
    {
        return c.argb();
    }

    @Override
    public int pack()
    {
        return argb();
    }

    @Override
    public Colour copy()
    {
        return new ColourARGB(this);
    }
}
