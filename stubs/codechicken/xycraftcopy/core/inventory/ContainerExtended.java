// Stand-in for the utility library's ContainerExtended: a Container with player-inventory binding, area-based shift-click and progress bars.
package codechicken.xycraftcopy.core.inventory;

import java.util.ArrayList;
import java.util.List;
import unnamed.iq;
import unnamed.qw;
import unnamed.qx;
import unnamed.rq;
import unnamed.sr;
import unnamed.ur;

public class ContainerExtended extends rq
{
    // Main rows then the hotbar 58 pixels below the first row.
    protected void bindPlayerInventory(qw inventoryPlayer)
    {
        bindPlayerInventory(inventoryPlayer, 8, 84);
    }

    public void bindPlayerInventory(qw inventoryPlayer, int x, int y)
    {
        for (int row = 0; row < 3; row++)
        {
            for (int col = 0; col < 9; col++)
            {
                a(new sr(inventoryPlayer, col + row * 9 + 9, x + col * 18, y + row * 18));
            }
        }
        for (int col = 0; col < 9; col++)
        {
            a(new sr(inventoryPlayer, col, x + col * 18, y + 58));
        }
    }

    // Moves the stack of slot slotno into the area the subclass chooses; false when nothing can move.
    public boolean doMergeStackAreas(int slotno, ur stack)
    {
        return false;
    }

    @Override
    public ur b(qx player, int slotIndex)
    {
        sr slot = (sr) c.get(slotIndex);
        if (slot == null || !slot.d())
        {
            return null;
        }
        ur stack = slot.c();
        ur original = stack.l();
        if (!doMergeStackAreas(slotIndex, stack))
        {
            return null;
        }
        if (stack.a == 0)
        {
            slot.c(null);
        }
        else
        {
            slot.e();
        }
        return original;
    }

    @Override
    public boolean a(qx player)
    {
        return true;
    }

    // The server players that have this container open.
    public List<iq> getPlayers()
    {
        List<iq> players = new ArrayList<iq>();
        for (Object o : crafters)
        {
            if (o instanceof iq)
            {
                players.add((iq) o);
            }
        }
        return players;
    }

    public void sendProgressBarUpdate(int id, int value)
    {
        for (iq player : getPlayers())
        {
            player.a(this, id, value);
        }
    }
}
