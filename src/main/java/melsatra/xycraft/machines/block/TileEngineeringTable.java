/*
 * A nine-slot inventory tile, saved under "Items" with a Slot byte for each stack. Slot 0 switches
 * it into upgrade mode. While slot 0 holds a stack, sided access exposes no slots and c() returns
 * 1 instead of 64. Otherwise sides see slots 1 to 7, the same range hasItemsInMatrix checks.
 */
package melsatra.xycraft.machines.block;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.ISidedInventory;

import unnamed.any;
import unnamed.bq;
import unnamed.by;
import unnamed.qx;
import unnamed.ur;

public class TileEngineeringTable extends any implements ISidedInventory
{
    public ur[] table = new ur[9];

    @Override
    public void a(bq nbtTag)
    {
        super.a(nbtTag);
        by tagList = nbtTag.m("Items");
        // The array is rebuilt at its current size before loading, so slots missing from the tag
        // end up null and Slot bytes outside the array are skipped.
        this.table = new ur[this.k_()];

        for (int index = 0; index < tagList.c(); ++index)
        {
            bq tag = (bq) tagList.b(index);
            byte slot = tag.c("Slot");

            if (slot >= 0 && slot < this.table.length)
            {
                this.table[slot] = ur.a(tag);
            }
        }
    }

    @Override
    public void b(bq nbtTag)
    {
        super.b(nbtTag);
        by tagList = new by();

        // Only occupied slots are written; empty ones are absent and read back as null.
        for (int slot = 0; slot < this.table.length; ++slot)
        {
            if (this.table[slot] != null)
            {
                bq tag = new bq();
                tag.a("Slot", (byte) slot);
                this.table[slot].b(tag);
                tagList.a(tag);
            }
        }

        nbtTag.a("Items", tagList);
    }

    @Override
    public int k_()
    {
        return this.table.length;
    }

    @Override
    public ur a(int slot)
    {
        return this.table[slot];
    }

    @Override
    public int getStartInventorySide(ForgeDirection side)
    {
        return 1;
    }

    @Override
    public int getSizeInventorySide(ForgeDirection side)
    {
        return this.table[0] == null ? 7 : 0;
    }

    public boolean upgradeMode()
    {
        return this.table[0] != null;
    }

    public boolean hasItemsInMatrix()
    {
        for (int i = 1; i < 8; i++)
        {
            if (a(i) != null)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public ur a(int slot, int amount)
    {
        if (this.table[slot] != null)
        {
            ur stack;

            // A request of at least stack.a hands over the whole stack and empties the slot;
            // otherwise the part comes from the stack's a(amount).
            if (this.table[slot].a <= amount)
            {
                stack = this.table[slot];
                this.table[slot] = null;
                return stack;
            }
            else
            {
                stack = this.table[slot].a(amount);

                if (this.table[slot].a == 0)
                {
                    this.table[slot] = null;
                }

                return stack;
            }
        }
        else
        {
            return null;
        }
    }

    @Override
    public ur a_(int slot)
    {
        if (this.table[slot] != null)
        {
            ur stack = this.table[slot];
            this.table[slot] = null;
            return stack;
        }
        else
        {
            return null;
        }
    }

    @Override
    public void a(int slot, ur stack)
    {
        // The slot is filled before c() is read, so storing into slot 0 already gives a limit of
        // 1: a stack whose a is 10 put in slot 0 is cut to 1. The passed stack is changed in
        // place.
        this.table[slot] = stack;

        if (stack != null && stack.a > this.c())
        {
            stack.a = this.c();
        }
    }

    @Override
    public String b()
    {
        return "container.EngineeringTable";
    }

    @Override
    public boolean a_(qx player)
    {
        return k.q(l, m, n) != this ? false : player.e(l + 0.5, m + 0.5, n + 0.5) < 64;
    }

    @Override
    public void l_()
    {

    }

    @Override
    public void f()
    {

    }

    @Override
    public int c()
    {
        return this.table[0] != null ? 1 : 64;
    }
}
