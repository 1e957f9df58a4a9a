// Stand-in for Minecraft 1.4.7's Tessellator (obfuscated name): the shared instance and the obfuscated method names.
package unnamed;

import net.minecraft.client.renderer.Tessellator;

public class baz extends Tessellator
{
    public static final baz a = new baz();

    /** draw */
    public int a()
    {
        return draw();
    }

    /** startDrawingQuads */
    public void b()
    {
        startDrawingQuads();
    }

    /** startDrawing(mode) */
    public void a(int mode)
    {
        startDrawing(mode);
    }

    /** setBrightness */
    public void c(int brightness)
    {
        setBrightness(brightness);
    }

    /** setColorOpaque_I */
    public void d(int rgb)
    {
        setColorOpaque_I(rgb);
    }

    /** setColorRGBA_F */
    public void a(float r, float g, float b, float a)
    {
        setColorRGBA_F(r, g, b, a);
    }

    /** setColorRGBA */
    public void a(int r, int g, int b, int a)
    {
        setColorRGBA(r, g, b, a);
    }

    /** setNormal */
    public void b(float x, float y, float z)
    {
        setNormal(x, y, z);
    }

    /** addVertexWithUV */
    public void a(double x, double y, double z, double u, double v)
    {
        addVertexWithUV(x, y, z, u, v);
    }

    /** addVertex */
    public void a(double x, double y, double z)
    {
        addVertex(x, y, z);
    }
}
