/*
 * Draws a multiblock tank screen: a tile, an arrow, a large tank frame filled to the tank's level
 * in the liquid's texture and colour, and an overlay on top. The tooltip over the tank gives the
 * liquid's name and amount out of capacity. Both the drawing and the tooltip read container.tank
 * from the ContainerTank built in the constructor.
 */
package melsatra.xycraft.machines.gui;

import codechicken.xycraftcopy.core.colour.ColourARGB;
import codechicken.xycraftcopy.core.render.RenderUtils;
import codechicken.xycraftcopy.core.vec.Vector3;

import java.text.DecimalFormat;
import java.util.List;

import net.minecraftforge.liquids.LiquidStack;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.Rectangle;

import melsatra.xycraft.machines.block.multiblock.MultiTank;

import unnamed.baz;
import unnamed.qw;
import unnamed.ur;

public class GuiTank extends GuiGeneric
{
    ContainerTank container;

    public GuiTank(qw inventoryPlayer, MultiTank multiTank)
    {
        super(new ContainerTank(inventoryPlayer, multiTank));

        // Keeps the cast of d so drawLiquid and handleTooltip can reach container.tank.
        container = ((ContainerTank) d);
    }

    @Override
    public void drawBackgroundTiles()
    {
        drawTile(98, 47, 1);
    }

    @Override
    public void drawForground(int textureImage)
    {
        drawArrowRight(120, 50);
        drawTankBig(24, 24);
        drawLiquid();
        // drawLiquid binds the liquid texture, so the panel texture passed in must be rebound
        // before the overlay; drawing the overlay last puts it over the liquid.
        f.o.b(textureImage);
        drawTankOverlayBig(24, 24);
    }

    @Override
    public String getGuiName()
    {
        return "Multi Tank";
    }

    private void drawLiquid()
    {
        LiquidStack liquid = container.tank.c_liquid;
        // Nothing is drawn for a null liquid or a zero or negative amount.
        if (liquid == null || liquid.amount <= 0)
            return;

        double filled = (double) liquid.amount / container.tank.getNormalCapacity();
        // The fill scales to 58 pixels; 8,000 of 16,000 gives 0.5 and a height of 29.
        double height = 58D * filled;

        int texIndex = RenderUtils.bindLiquidTexture(liquid.itemID, liquid.itemMeta);
        ur liquidStack = liquid.asItemStack();
        if (liquidStack != null)
        {
            // Tints the quad with the colour the liquid's item reports; without an item stack the
            // colour is left unchanged.
            ColourARGB colour = new ColourARGB(liquidStack.b().a(liquidStack, 0));
            colour.glColour(255);
        }

        baz.a.b();

        // The quad spans x 25 to 77 with its bottom fixed at 83, so with height 29 its top is at
        // 54.
        RenderUtils.renderLiquidQuad(new Vector3(25D, 83 - height, j), new Vector3(25D, 83, j), new Vector3(77D, 83, j), new Vector3(77D, 83 - height, j), texIndex, 16D);

        baz.a.a();

        GL11.glColor3f(1, 1, 1);
    }

    /**
     * Groups digits in threes, so 12345 prints as 12,345.
     */
    private static final DecimalFormat format = new DecimalFormat("###,###,###");

    public List handleTooltip(int mousex, int mousey, List currenttip)
    {
        // The 54x60 box matches drawTankBig's size at 24,24, shifted by n and o.
        if (new Rectangle(n + 24, o + 24, 54, 60).contains(mousex, mousey))
        {
            LiquidStack liquid = container.tank.c_liquid;
            int capacity = container.tank.getNormalCapacity();
            if (capacity > 0)
            {
                ur liquidStack = liquid.asItemStack();
                // The name line is added only when the stack's item is non-null and the amount is
                // positive; the amount/capacity line is added whenever capacity is positive.
                if (liquidStack.b() != null && liquid.amount > 0)
                    currenttip.add(liquidStack.r());
                currenttip.add(format.format(liquid.amount) + "/" + format.format(capacity));
            }
        }
        return currenttip;
    }
}
