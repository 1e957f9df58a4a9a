// Stand-in for the utility library's CCRenderState: the shared render state (colour, brightness, texture) on the Tessellator stand-in.
package codechicken.xycraftcopy.core.render;

import net.minecraftforge.client.ForgeHooksClient;
import unnamed.amq;
import unnamed.baz;
import unnamed.ym;

public class CCRenderState
{
    public static final int FULL_BRIGHTNESS = 0xF000F0;
    public static int brightness = FULL_BRIGHTNESS;
    public static int colour = -1;

    public static void reset()
    {
        brightness = FULL_BRIGHTNESS;
        colour = -1;
        baz.a.c(brightness);
    }

    // Full sky light; block light from the block at the position.
    public static void setBrightness(ym world, int x, int y, int z)
    {
        int id = world.a(x, y, z);
        int blockLight = id > 0 && id < amq.t.length ? amq.t[id] : 0;
        brightness = 15 << 20 | blockLight << 4;
        baz.a.c(brightness);
    }

    public static void changeTexture(String texture)
    {
        ForgeHooksClient.bindTexture(texture, 0);
    }
}
