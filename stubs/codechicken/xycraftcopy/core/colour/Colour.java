// Stand-in for the utility library's Colour: r, g, b, a channels 0..255 with a packing format per subclass.
package codechicken.xycraftcopy.core.colour;

import org.lwjgl.opengl.GL11;

public abstract class Colour
{
    public int r;
    public int g;
    public int b;
    public int a;

    public Colour(int r, int g, int b, int a)
    {
        this.r = r & 0xFF;
        this.g = g & 0xFF;
        this.b = b & 0xFF;
        this.a = a & 0xFF;
    }

    public Colour(Colour c)
    {
        this(c.r, c.g, c.b, c.a);
    }

    public abstract int pack();

    public abstract Colour copy();

    public int rgb()
    {
        return r << 16 | g << 8 | b;
    }

    public int argb()
    {
        return a << 24 | rgb();
    }

    public int rgba()
    {
        return rgb() << 8 | a;
    }

    // Multiplies r, g and b (not alpha) by f, clamped to 0..255.
    public Colour multiplyC(double f)
    {
        r = clamp(r * f);
        g = clamp(g * f);
        b = clamp(b * f);
        return this;
    }

    public void glColour()
    {
        GL11.glColor4ub((byte) r, (byte) g, (byte) b, (byte) a);
    }

    public void glColour(int alpha)
    {
        GL11.glColor4ub((byte) r, (byte) g, (byte) b, (byte) alpha);
    }

    private static int clamp(double v)
    {
        return (int) Math.max(0, Math.min(255, v));
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof Colour))
        {
            return false;
        }
        Colour c = (Colour) o;
        return r == c.r && g == c.g && b == c.b && a == c.a;
    }

    @Override
    public int hashCode()
    {
        return rgba();
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + "(" + r + ", " + g + ", " + b + ", " + a + ")";
    }
}
