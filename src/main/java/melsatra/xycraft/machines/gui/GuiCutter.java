/*
 * Screen for ContainerCutter that draws one tile at 134, 42 and nothing in the foreground.
 */
package melsatra.xycraft.machines.gui;

import unnamed.qw;

public class GuiCutter extends GuiGeneric {

    public GuiCutter(qw inventoryPlayer) {
        super(new ContainerCutter(inventoryPlayer));
    }

    @Override
    public void drawBackgroundTiles() {
        drawTile(134, 42, 3);
    }

    @Override
    public void drawForground(int textureImage) {
    }

    @Override
    public String getGuiName() {
        return "Cutter (Tentative Name)";
    }

}
