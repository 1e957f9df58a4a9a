// Stand-in for the utility library's MathHelper: interpolation helpers.
package codechicken.xycraftcopy.core.alg;

public class MathHelper
{
    public static double interpolate(double a, double b, double d)
    {
        return a + (b - a) * d;
    }

    public static float interpolate(float a, float b, float d)
    {
        return a + (b - a) * d;
    }

    // Moves a towards b by at most max.
    public static double approachLinear(double a, double b, double max)
    {
        return a > b ? (a - b < max ? b : a - max) : (b - a < max ? b : a + max);
    }

    public static float approachLinear(float a, float b, float max)
    {
        return a > b ? (a - b < max ? b : a - max) : (b - a < max ? b : a + max);
    }
}
