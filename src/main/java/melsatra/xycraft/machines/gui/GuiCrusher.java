/*
 * Screen for ContainerCrusher with a tile at 80, 25, an energy bar, and a second bar whose overlay
 * is drawn green at full length.
 */
package melsatra.xycraft.machines.gui;

import org.lwjgl.opengl.GL11;

import unnamed.qw;

public class GuiCrusher extends GuiGeneric {

    public GuiCrusher(qw inventoryPlayer) {
        super(new ContainerCrusher(inventoryPlayer));
    }

    @Override
    public void drawBackgroundSlots() {
        super.drawBackgroundSlots();
    }

    @Override
    public void drawBackgroundTiles() {
        drawTile(80, 25, 3);
    }

    @Override
    public void drawForground(int textureImage) {
        drawEnergyBar(70, 58);
        drawBar(70, 45);
        // Tints the overlay green, then resets to white so later drawing is not tinted.
        GL11.glColor3f(0.0F, 0.8F, 0.2F);
        drawBarOverlay(73, 47, 1.0F);
        GL11.glColor3f(1F, 1F, 1F);
    }

    @Override
    public String getGuiName() {
        return "Crusher";
    }
}
