// Stand-in for NEI's GuiContainerManager: drawing helpers for a GuiContainer (textures, modal rects, item icons).
package codechicken.nei.forge;

import net.minecraftforge.client.ForgeHooksClient;
import unnamed.avf;
import unnamed.baz;
import unnamed.ur;

public class GuiContainerManager
{
    public final avf window;

    public GuiContainerManager(avf window)
    {
        this.window = window;
    }

    public void bindTextureByName(String texture)
    {
        ForgeHooksClient.bindTexture(texture, 0);
    }

    // A w x h quad at (x, y) showing the 256x256 texture from (u, v).
    public void drawTexturedModalRect(int x, int y, int u, int v, int w, int h)
    {
        double f = 1 / 256D;
        baz t = baz.a;
        t.b();
        t.a(x, y + h, 0, u * f, (v + h) * f);
        t.a(x + w, y + h, 0, (u + w) * f, (v + h) * f);
        t.a(x + w, y, 0, (u + w) * f, v * f);
        t.a(x, y, 0, u * f, v * f);
        t.a();
    }

    // The item's icon from its sheet at (x, y).
    public void drawItem(int x, int y, ur stack)
    {
        if (stack == null || stack.b() == null)
        {
            return;
        }
        bindTextureByName(stack.b().getTextureFile());
        int icon = stack.b().b(stack.j());
        drawTexturedModalRect(x, y, (icon & 15) * 16, (icon >> 4) * 16, 16, 16);
    }
}
