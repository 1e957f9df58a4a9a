// Stand-in for NEI's IStackPositioner: moves recipe stacks onto a GUI's slot positions.
package codechicken.nei.api;

import codechicken.nei.PositionedStack;
import java.util.ArrayList;

public interface IStackPositioner
{
    ArrayList<PositionedStack> positionStacks(ArrayList<PositionedStack> stacks);
}
