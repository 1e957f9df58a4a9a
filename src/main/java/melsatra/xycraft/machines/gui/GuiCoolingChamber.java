/*
 * Screen for ContainerCoolingChamber that draws two looping progress bars, a tile at 133, 60, a
 * full energy gauge and a big tank.
 */
package melsatra.xycraft.machines.gui;

import melsatra.xycraft.core.handler.RenderTickHandler;

import unnamed.qw;

public class GuiCoolingChamber extends GuiGeneric {

    public GuiCoolingChamber(qw inventoryPlayer) {
        super(new ContainerCoolingChamber(inventoryPlayer));
    }

    @Override
    public void drawBackgroundSlots() {
        // Loops from 0 to about 1 every 101 time units: getTime()/100 modulo 1.01, so a time of
        // 150 gives 0.49.
        double progress = (RenderTickHandler.getTime() / 100D) % 1.01D;

        drawProgressBar(95, 27, progress);
        drawProgressBar(95, 63, progress);

        super.drawBackgroundSlots();
    }

    @Override
    public void drawBackgroundTiles() {
        drawTile(133, 60, 3);
    }

    @Override
    public void drawForground(int textureImage) {
        drawEnergy(7, 6, 1D);
        drawTankBig(34, 20);
    }

    @Override
    public String getGuiName() {
        return "Cooling Chamber";
    }
}
