// Stand-in for Minecraft 1.4.7's Container: slots, clicks, shift-click transfer and merging.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class rq
{
    /** inventorySlots */
    public List<sr> c = new ArrayList<sr>();
    /** Server players who have this container open (added and removed by qx.openGui / closeContainer). */
    public List crafters = new ArrayList();
    public int windowId;
    private final List<ur> lastStacks = new ArrayList<ur>();

    // addSlotToContainer
    protected sr a(sr slot)
    {
        slot.g = c.size();
        c.add(slot);
        lastStacks.add(null);
        return slot;
    }

    // getSlot
    public sr a(int index)
    {
        return (sr) c.get(index);
    }

    // putStackInSlot
    public void a(int index, ur stack)
    {
        a(index).c(stack);
    }

    // onCraftMatrixChanged: a crafting grid over this container tells it of each slot change
    public void a(la inventory)
    {
    }

    // canInteractWith
    public boolean a(qx player)
    {
        return true;
    }

    // transferStackInSlot (shift-click); containers override it
    public ur b(qx player, int index)
    {
        return null;
    }

    // detectAndSendChanges: remembers each slot's stack (both sides live in one process, so nothing is sent)
    public void b()
    {
        for (int i = 0; i < c.size(); i++)
        {
            ur now = a(i).c();
            ur last = lastStacks.get(i);
            if (!ur.b(now, last))
            {
                lastStacks.set(i, now == null ? null : now.l());
            }
        }
    }

    // updateProgressBar; containers override it
    public void b(int id, int value)
    {
    }

    /** Called when the player closes the container: the cursor stack goes back to the inventory. */
    public void onContainerClosed(qx player)
    {
        ur cursor = player.bJ.n();
        if (cursor != null)
        {
            player.bJ.a(cursor);
            player.bJ.b(cursor.a > 0 ? cursor : null);
        }
    }

    // mergeItemStack: tops up matching stacks in [from, to), then fills the first empty slot; true if anything moved
    protected boolean a(ur stack, int from, int to, boolean backwards)
    {
        boolean moved = false;
        if (stack.e())
        {
            for (int n = 0; n < to - from && stack.a > 0; n++)
            {
                sr slot = a(backwards ? to - 1 - n : from + n);
                ur there = slot.c();
                if (there != null && there.c == stack.c && (!stack.g() || stack.j() == there.j()) && ur.a(stack, there))
                {
                    int room = stack.d() - there.a;
                    if (room > 0)
                    {
                        int move = Math.min(room, stack.a);
                        there.a += move;
                        stack.a -= move;
                        slot.e();
                        moved = true;
                    }
                }
            }
        }
        for (int n = 0; n < to - from && stack.a > 0; n++)
        {
            sr slot = a(backwards ? to - 1 - n : from + n);
            if (slot.c() == null)
            {
                slot.c(stack.l());
                stack.a = 0;
                moved = true;
            }
        }
        return moved;
    }

    // slotClick: mode 0 is a plain click (button 0 left, 1 right) with the cursor stack, mode 1 a shift-click; index -999 drops the cursor
    public ur a(int index, int button, int mode, qx player)
    {
        qw inv = player.bJ;
        if (mode == 1)
        {
            return index >= 0 && index < c.size() ? b(player, index) : null;
        }
        if (index == -999)
        {
            ur cursor = inv.n();
            if (cursor != null && player.p != null)
            {
                player.p.d(new px(player.p, player.t, player.u + player.e(), player.v, cursor));
            }
            inv.b(null);
            return null;
        }
        if (index < 0 || index >= c.size())
        {
            return null;
        }
        sr slot = a(index);
        ur inSlot = slot.c();
        ur cursor = inv.n();
        ur result = inSlot == null ? null : inSlot.l();
        if (inSlot == null)
        {
            if (cursor != null && slot.a(cursor))
            {
                int amount = Math.min(button == 0 ? cursor.a : 1, slot.a());
                slot.c(cursor.a(amount));
                inv.b(cursor.a > 0 ? cursor : null);
            }
        }
        else if (cursor == null)
        {
            int amount = button == 0 ? inSlot.a : (inSlot.a + 1) / 2;
            ur taken = slot.a(amount);
            inv.b(taken);
            if (slot.c() != null && slot.c().a == 0)
            {
                slot.c(null);
            }
            slot.a(player, taken);
        }
        else if (slot.a(cursor))
        {
            if (inSlot.a(cursor) && ur.a(inSlot, cursor))
            {
                int amount = Math.min(button == 0 ? cursor.a : 1, Math.min(slot.a(), cursor.d()) - inSlot.a);
                if (amount > 0)
                {
                    cursor.a -= amount;
                    inSlot.a += amount;
                    inv.b(cursor.a > 0 ? cursor : null);
                }
            }
            else if (cursor.a <= slot.a())
            {
                slot.c(cursor);
                inv.b(inSlot);
            }
        }
        else if (inSlot.a(cursor) && ur.a(inSlot, cursor) && cursor.a + inSlot.a <= cursor.d())
        {
            cursor.a += inSlot.a;
            slot.a(inSlot.a);
            if (slot.c() != null && slot.c().a == 0)
            {
                slot.c(null);
            }
            slot.a(player, cursor);
        }
        slot.e();
        return result;
    }
}
