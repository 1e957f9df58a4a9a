// Stand-in for Minecraft 1.4.7's OpenGlHelper: the lightmap texture unit and a lightmap call that does nothing.
package unnamed;

public class bfe
{
    /** lightmapTexUnit */
    public static int b = 33985;

    /** setLightmapTextureCoords */
    public static void a(int unit, float u, float v)
    {
    }
}
