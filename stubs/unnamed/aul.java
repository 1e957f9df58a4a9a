// Stand-in for Minecraft 1.4.7's GuiScreen (obfuscated name) with the Gui drawing helpers; draws go to the Tessellator stand-in.
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;

public class aul extends GuiScreen
{
    public Minecraft f;
    /** width, height */
    public int g;
    public int h;
    /** zLevel */
    public float j;
    public FontRenderer l;

    /** setWorldAndResolution: the screen is shown. */
    public void a(Minecraft mc, int width, int height)
    {
        f = mc;
        l = mc.fontRenderer;
        g = width;
        h = height;
        A_();
    }

    /** initGui */
    public void A_()
    {
    }

    /** drawScreen */
    public void a(int mouseX, int mouseY, float partialTicks)
    {
    }

    /** keyTyped: escape closes the screen. */
    protected void a(char typedChar, int keyCode)
    {
        if (keyCode == 1)
            f.a((aul) null);
    }

    /** mouseClicked */
    protected void a(int mouseX, int mouseY, int button)
    {
    }

    /** Host entry: a key typed while this screen is open. */
    public void typeKey(char typedChar, int keyCode)
    {
        a(typedChar, keyCode);
    }

    public void c(int value)
    {
    }

    /** doesGuiPauseGame */
    public boolean f()
    {
        return true;
    }

    /** isShiftKeyDown */
    public static boolean p()
    {
        return isShiftKeyDown();
    }

    /** drawTexturedModalRect */
    public void b(int x, int y, int u, int v, int width, int height)
    {
        float s = 0.00390625F;
        baz t = baz.a;
        t.b();
        t.a(x, y + height, j, u * s, (v + height) * s);
        t.a(x + width, y + height, j, (u + width) * s, (v + height) * s);
        t.a(x + width, y, j, (u + width) * s, v * s);
        t.a(x, y, j, u * s, v * s);
        t.a();
    }

    /** drawRect */
    public static void a(int x1, int y1, int x2, int y2, int colour)
    {
        baz t = baz.a;
        t.b();
        t.d(colour & 0xffffff);
        t.a(x1, y2, 0.0D);
        t.a(x2, y2, 0.0D);
        t.a(x2, y1, 0.0D);
        t.a(x1, y1, 0.0D);
        t.a();
    }

    /** drawString */
    public void b(FontRenderer font, String text, int x, int y, int colour)
    {
        font.b(text, x, y, colour);
    }
}
