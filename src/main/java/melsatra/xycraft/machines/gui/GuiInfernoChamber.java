/*
 * Draws the Inferno Chamber screen: three looping progress bars compressed horizontally, a full
 * energy column and a large tank frame, with no background tiles.
 */
package melsatra.xycraft.machines.gui;

import org.lwjgl.opengl.GL11;

import melsatra.xycraft.core.handler.RenderTickHandler;

import unnamed.qw;

public class GuiInfernoChamber extends GuiGeneric
{
    public GuiInfernoChamber(qw inventoryPlayer)
    {
        super(new ContainerInfernoChamber(inventoryPlayer));
    }

    @Override
    public void drawBackgroundSlots()
    {
        // Loops with time; a getTime of 250 gives 2.5 % 1.01 = 0.48.
        double progress = (RenderTickHandler.getTime() / 100D) % 1.01;
        // Scaling x by 0.65 shrinks both positions and widths (135 becomes 87.75); the inverse
        // scale is applied before the slots so they draw unscaled.
        GL11.glScaled(0.65, 1, 1);
        drawProgressBar(135, 27, progress);
        drawProgressBar(135, 45, progress);
        drawProgressBar(135, 63, progress);
        GL11.glScaled(1 / 0.65, 1, 1);
        super.drawBackgroundSlots();
    }

    @Override
    public void drawBackgroundTiles()
    {
    }

    @Override
    public void drawForground(int textureImage)
    {
        drawEnergy(7, 6, 1);
        drawTankBig(106, 20);
    }

    @Override
    public String getGuiName()
    {
        return "Inferno Chamber";
    }
}
