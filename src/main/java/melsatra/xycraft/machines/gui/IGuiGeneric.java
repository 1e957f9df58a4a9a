package melsatra.xycraft.machines.gui;

/**
 * GuiGeneric calls drawBackgroundSlots and then drawBackgroundTiles in its background pass, and
 * calls drawForground with the processor image bound.
 */
public interface IGuiGeneric
{
    /**
     * The name of the Gui to display ontop of the main background panel.
     */
    public String getGuiName();

    /**
     * Called to render the inventory slots
     */
    public void drawBackgroundSlots();

    /**
     * Called to render the background fx of the Gui
     */
    public void drawBackgroundTiles();

    /**
     * Called to render the foreground fx of the Gui
     */
    public void drawForground(int image);
}
