// Stand-in for Minecraft 1.4.7's ModelBase: texture size and the parts built on it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class axa
{
    /** textureWidth, textureHeight */
    public int t = 64;
    public int u = 32;
    public List<ayf> parts = new ArrayList<ayf>();

    /** render: subclasses draw their parts. */
    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float scale)
    {
    }

    /** setRotationAngles */
    public void a(float f, float f1, float f2, float f3, float f4, float scale, lq entity)
    {
    }
}
