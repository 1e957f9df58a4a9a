// Stand-in for Minecraft 1.4.7's InventoryPlayer: 36 main slots (0-8 the hotbar), 4 armour slots, the held slot and the cursor stack.
package unnamed;

import net.minecraft.entity.player.EntityPlayer;

public class qw implements la
{
    /** mainInventory (also read as `mainInventory`: the same array) */
    public final ur[] a = new ur[36];
    public final ur[] mainInventory = a;
    /** armorInventory: 0 boots, 1 leggings, 2 chest plate, 3 helmet (also `armorInventory`) */
    public final ur[] b = new ur[4];
    public final ur[] armorInventory = b;
    /** currentItem: the selected hotbar slot */
    public int c;
    /** player */
    public final EntityPlayer d;
    private ur cursor;

    public qw(EntityPlayer player)
    {
        d = player;
    }

    // getCurrentItem
    public ur h()
    {
        return c >= 0 && c < 9 ? a[c] : null;
    }

    // getItemStack: the stack held on the cursor
    public ur n()
    {
        return cursor;
    }

    // setItemStack
    public void b(ur stack)
    {
        cursor = stack;
    }

    // addItemStackToInventory: merges into matching stacks, then the first empty slot
    public boolean a(ur stack)
    {
        if (stack == null || stack.a <= 0)
        {
            return false;
        }
        for (int i = 0; i < a.length && stack.a > 0; i++)
        {
            ur s = a[i];
            if (s != null && s.a(stack) && s.e() && ur.a(s, stack) && s.a < s.d())
            {
                int move = Math.min(stack.a, s.d() - s.a);
                s.a += move;
                stack.a -= move;
            }
        }
        for (int i = 0; i < a.length && stack.a > 0; i++)
        {
            if (a[i] == null)
            {
                a[i] = stack.l();
                stack.a = 0;
            }
        }
        return stack.a == 0;
    }

    public int k_()
    {
        return a.length + b.length;
    }

    public ur a(int slot)
    {
        return slot < a.length ? a[slot] : b[slot - a.length];
    }

    public ur a(int slot, int amount)
    {
        ur stack = a(slot);
        if (stack == null)
        {
            return null;
        }
        if (stack.a <= amount)
        {
            a(slot, null);
            return stack;
        }
        return stack.a(amount);
    }

    public ur a_(int slot)
    {
        ur stack = a(slot);
        a(slot, null);
        return stack;
    }

    public void a(int slot, ur stack)
    {
        if (slot < a.length)
        {
            a[slot] = stack;
        }
        else
        {
            b[slot - a.length] = stack;
        }
    }

    public String b()
    {
        return "container.inventory";
    }

    public int c()
    {
        return 64;
    }

    public void d()
    {
    }

    public boolean a_(qx player)
    {
        return !d.isDead;
    }

    public void l_()
    {
    }

    public void f()
    {
    }
}
