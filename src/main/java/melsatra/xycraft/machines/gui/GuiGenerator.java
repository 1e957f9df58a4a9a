/*
 * Draws a generator screen: two background tiles, a red heat bar, an energy column and a
 * temperature tooltip, with all values read from the ContainerGenerator built in the constructor.
 */
package melsatra.xycraft.machines.gui;

import java.util.List;

import org.lwjgl.util.Rectangle;

import melsatra.xycraft.machines.block.multiblock.MultiGenerator;

import unnamed.qw;

public class GuiGenerator extends GuiGeneric
{
    ContainerGenerator container;

    public GuiGenerator(qw inventoryPlayer, MultiGenerator generator)
    {
        super(new ContainerGenerator(inventoryPlayer, generator));

        // Keeps the cast of d so the draw and tooltip methods can read c_heat and c_xynergy
        // without casting again.
        container = ((ContainerGenerator) d);
    }

    @Override
    public void drawBackgroundTiles()
    {
        drawTile(116, 23, 0);
        drawTile(116, 58, 2);
    }

    @Override
    public void drawForground(int textureImage)
    {
        // Heat is scaled against 900, so a c_heat of 450 gives 0.5 and fills 12.5 of the bar's 25
        // pixels.
        drawProgressBar(137, 26, container.c_heat / 900D, 0.9f, 0.1f, 0.1f);
        drawEnergy(7, 6, container.c_xynergy / 1600D);
    }

    @Override
    public String getGuiName()
    {
        return "Generator";
    }
    
    public List handleTooltip(int mousex, int mousey, List currenttip)
    {
    	// The 29x10 box matches the size drawBar uses at 137,26, shifted by n and o as set in
    	// GuiGeneric.A_.
    	if(new Rectangle(n + 137, o + 26, 29, 10).contains(mousex, mousey))
        	currenttip.add(container.c_heat+"\u00B0C");
    	return currenttip;
    }
}
