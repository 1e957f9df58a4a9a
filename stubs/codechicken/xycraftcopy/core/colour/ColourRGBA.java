// Stand-in for the utility library's ColourRGBA: a Colour packed as 0xRRGGBBAA.
package codechicken.xycraftcopy.core.colour;

public class ColourRGBA extends Colour
{
    public ColourRGBA(int rgba)
    {
        super(rgba >>> 24, rgba >> 16, rgba >> 8, rgba);
    }

    public ColourRGBA(int r, int g, int b, int a)
    {
        super(r, g, b, a);
    }

    public ColourRGBA(Colour c)
    {
        super(c);
    }

    public static int pack(Colour c)
    {
        return c.rgba();
    }

    @Override
    public int pack()
    {
        return rgba();
    }

    @Override
    public Colour copy()
    {
        return new ColourRGBA(this);
    }
}
