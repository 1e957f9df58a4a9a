// Stand-in for NEI's DefaultOverlayRenderer: draws each positioned ingredient over the slot at its position.
package codechicken.nei.api;

import codechicken.nei.PositionedStack;
import codechicken.nei.forge.GuiContainerManager;
import java.util.ArrayList;
import java.util.List;
import unnamed.sr;

public class DefaultOverlayRenderer implements IRecipeOverlayRenderer
{
    public final ArrayList<PositionedStack> ingreds;
    public final IStackPositioner positioner;

    public DefaultOverlayRenderer(List<PositionedStack> ingredients, IStackPositioner positioner)
    {
        this.positioner = positioner;
        ArrayList<PositionedStack> list = new ArrayList<PositionedStack>();
        for (PositionedStack s : ingredients)
        {
            list.add(s.copy());
        }
        ingreds = positioner == null ? list : positioner.positionStacks(list);
    }

    @Override
    public void renderOverlay(GuiContainerManager gui, sr slot)
    {
        // Sets no blend or tint, so stacks draw fully opaque; NEI draws them as translucent grey
        // ghosts.
        for (PositionedStack s : ingreds)
        {
            if (s.relx == slot.h && s.rely == slot.i && s.item != null)
            {
                gui.drawItem(s.relx, s.rely, s.item);
            }
        }
    }
}
