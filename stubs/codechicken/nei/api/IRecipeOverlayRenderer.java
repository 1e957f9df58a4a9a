// Stand-in for NEI's IRecipeOverlayRenderer: draws a recipe's ghost stacks over a GUI's slots.
package codechicken.nei.api;

import codechicken.nei.forge.GuiContainerManager;
import unnamed.sr;

public interface IRecipeOverlayRenderer
{
    void renderOverlay(GuiContainerManager gui, sr slot);
}
