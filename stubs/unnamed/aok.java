// Stand-in for Minecraft 1.4.7's Vec3Pool (host: hands out new vectors).
package unnamed;

public class aok
{
    public aoj a(double x, double y, double z)
    {
        return new aoj(x, y, z);
    }
}
