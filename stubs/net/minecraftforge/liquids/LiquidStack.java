// Stand-in for Forge's LiquidStack (a liquid, named by item id and meta, with an amount in mB).
package net.minecraftforge.liquids;

import unnamed.amq;
import unnamed.bq;
import unnamed.ur;

public class LiquidStack
{
    public int itemID;
    public int amount;
    public int itemMeta;

    public LiquidStack(int itemID, int amount)
    {
        this(itemID, amount, 0);
    }

    public LiquidStack(int itemID, int amount, int itemMeta)
    {
        this.itemID = itemID;
        this.amount = amount;
        this.itemMeta = itemMeta;
    }

    public LiquidStack(amq block, int amount)
    {
        this(block.cm, amount, 0);
    }

    public LiquidStack copy()
    {
        return new LiquidStack(itemID, amount, itemMeta);
    }

    /** Same liquid (id and meta), whatever the amounts. */
    public boolean isLiquidEqual(LiquidStack other)
    {
        return other != null && other.itemID == itemID && other.itemMeta == itemMeta;
    }

    public boolean containsLiquid(LiquidStack other)
    {
        return isLiquidEqual(other) && amount >= other.amount;
    }

    public ur asItemStack()
    {
        return new ur(itemID, 1, itemMeta);
    }

    public bq writeToNBT(bq tag)
    {
        tag.a("Id", itemID);
        tag.a("Amount", amount);
        tag.a("Meta", itemMeta);
        return tag;
    }

    /** Null when the tag holds no liquid. */
    public static LiquidStack loadLiquidStackFromNBT(bq tag)
    {
        if (tag == null || !tag.b("Id"))
        {
            return null;
        }
        LiquidStack stack = new LiquidStack(tag.e("Id"), tag.e("Amount"), tag.e("Meta"));
        return stack.itemID == 0 ? null : stack;
    }

    @Override
    public String toString()
    {
        return amount + "mB of " + itemID + ":" + itemMeta;
    }
}
