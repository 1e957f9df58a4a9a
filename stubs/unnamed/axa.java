// Stand-in for Minecraft 1.4.7's ModelBase: the texture size its parts use.
package unnamed;

public class axa
{
    /** textureWidth, textureHeight */
    public int t = 64;
    public int u = 32;

    /** render: subclasses draw their parts. */
    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float scale)
    {
    }

    /** setRotationAngles */
    public void a(float f, float f1, float f2, float f3, float f4, float scale, lq entity)
    {
    }
}
