// Stand-in for Minecraft 1.4.7's GuiContainer: a screen over a container, background layer, slot items, foreground layer.
package unnamed;

import org.lwjgl.opengl.GL11;

public abstract class avf extends aul
{
    /** The item renderer every container screen shares. */
    public static bce a = new bce();
    /** xSize, ySize */
    public int b = 176;
    public int c = 166;
    /** inventorySlots */
    public rq d;
    /** guiLeft, guiTop */
    public int n;
    public int o;

    public avf(rq container)
    {
        d = container;
    }

    @Override
    public void A_()
    {
        super.A_();
        n = (g - b) / 2;
        o = (h - c) / 2;
    }

    /** drawGuiContainerBackgroundLayer */
    protected abstract void a(float partialTicks, int mouseX, int mouseY);

    /** drawGuiContainerForegroundLayer */
    protected void b(int mouseX, int mouseY)
    {
    }

    @Override
    public void a(int mouseX, int mouseY, float partialTicks)
    {
        a(partialTicks, mouseX, mouseY);
        GL11.glPushMatrix();
        GL11.glTranslatef(n, o, 0.0F);
        for (Object obj : d.c)
        {
            sr slot = (sr) obj;
            ur stack = slot.c();
            if (stack != null)
                a.a(l, f.o, stack, slot.h, slot.i);
        }
        b(mouseX, mouseY);
        GL11.glPopMatrix();
        super.a(mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean f()
    {
        return false;
    }
}
