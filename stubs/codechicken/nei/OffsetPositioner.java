// Stand-in for NEI's OffsetPositioner: moves recipe stacks by a fixed offset onto a GUI's slots.
package codechicken.nei;

import codechicken.nei.api.IStackPositioner;
import java.util.ArrayList;

public class OffsetPositioner implements IStackPositioner
{
    public final int offsetx;
    public final int offsety;

    public OffsetPositioner(int x, int y)
    {
        offsetx = x;
        offsety = y;
    }

    @Override
    public ArrayList<PositionedStack> positionStacks(ArrayList<PositionedStack> stacks)
    {
        ArrayList<PositionedStack> moved = new ArrayList<PositionedStack>();
        for (PositionedStack s : stacks)
        {
            PositionedStack c = s.copy();
            c.relx += offsetx;
            c.rely += offsety;
            moved.add(c);
        }
        return moved;
    }
}
