// Stand-in for Minecraft 1.4.7's ItemStack (deobfuscated name; holds the state, unnamed.ur extends it).
package net.minecraft.item;

import unnamed.amq;
import unnamed.bq;
import unnamed.md;
import unnamed.up;
import unnamed.ur;

public class ItemStack
{
    /** stackSize */
    public int a;
    /** itemID */
    public int c;
    /** stackTagCompound, may be null */
    public bq d;
    private int itemDamage;

    public ItemStack(int id, int size, int damage)
    {
        c = id;
        a = size;
        itemDamage = damage;
    }

    public ItemStack(Item item, int size, int damage)
    {
        this(item.cj, size, damage);
    }

    public ItemStack(Item item)
    {
        this(item, 1, 0);
    }

    public ItemStack(amq block, int size, int damage)
    {
        this(block.cm, size, damage);
    }

    // getItem
    public up b()
    {
        return c >= 0 && c < up.e.length ? up.e[c] : null;
    }

    public Item getItem()
    {
        return b();
    }

    // getItemDamage
    public int j()
    {
        return itemDamage;
    }

    public int getItemDamage()
    {
        return j();
    }

    // setItemDamage
    public void b(int damage)
    {
        itemDamage = damage;
    }

    // getMaxStackSize
    public int d()
    {
        up item = b();
        return item == null ? 64 : item.getItemStackLimit();
    }

    // isStackable
    public boolean e()
    {
        up item = b();
        return d() > 1 && (item == null || item.getMaxDamage() <= 0 || itemDamage == 0);
    }

    // getHasSubtypes
    public boolean g()
    {
        up item = b();
        return item != null && item.hasSubtypes;
    }

    // copy (always an unnamed.ur)
    public ur l()
    {
        ur copy = new ur(c, a, itemDamage);
        if (d != null)
        {
            copy.d = (bq) d.b();
        }
        return copy;
    }

    // splitStack
    public ur a(int amount)
    {
        ur part = new ur(c, amount, itemDamage);
        if (d != null)
        {
            part.d = (bq) d.b();
        }
        a -= amount;
        return part;
    }

    // damageItem: adds damage; the stack is used up when the damage passes the item's maximum
    public void a(int amount, md entity)
    {
        up item = b();
        if (item == null || item.getMaxDamage() <= 0)
        {
            return;
        }
        if (entity instanceof unnamed.qx && ((unnamed.qx) entity).cd.d)
        {
            return;
        }
        // Unbreaking is not applied here, and a breaking stack adds no statistic and shows no
        // effect, unlike Minecraft.
        itemDamage += amount;
        if (itemDamage > item.getMaxDamage())
        {
            a--;
            if (a < 0)
            {
                a = 0;
            }
            itemDamage = 0;
        }
    }

    // tryPlaceItemIntoWorld: the item's onItemUse for this stack
    public boolean a(unnamed.qx player, unnamed.yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        up item = b();
        // No use statistic is added on success here, unlike Minecraft.
        return item != null && item.a(ur.of(this), player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    // isItemEqual
    public boolean a(ItemStack other)
    {
        return other != null && c == other.c && itemDamage == other.itemDamage;
    }

    // hasTagCompound
    public boolean o()
    {
        return d != null;
    }

    // getTagCompound
    public bq p()
    {
        return d;
    }

    // setTagCompound
    public void d(bq tag)
    {
        d = tag;
    }

    // getDisplayName
    public String r()
    {
        // A custom name in the stack's display tag is ignored here; Minecraft shows it in place of
        // the item's name.
        up item = b();
        return item == null ? "unknown" : item.displayName(this);
    }

    // areItemStackTagsEqual
    public static boolean a(ur x, ur y)
    {
        if (x == null || y == null)
        {
            return x == y;
        }
        if (x.d == null)
        {
            return y.d == null;
        }
        return x.d.equals(y.d);
    }

    // areItemStacksEqual (also compares the stack size)
    public static boolean b(ur x, ur y)
    {
        if (x == null || y == null)
        {
            return x == y;
        }
        return x.a == y.a && x.c == y.c && x.j() == y.j() && a(x, y);
    }

    // loadItemStackFromNBT
    public static ur a(bq tag)
    {
        ur stack = new ur(tag.getShort("id"), tag.getByte("Count"), tag.getShort("Damage"));
        if (tag.hasKey("tag"))
        {
            stack.d = tag.getCompoundTag("tag");
        }
        return stack.b() == null ? null : stack;
    }

    // writeToNBT
    public bq b(bq tag)
    {
        tag.setShort("id", (short) c);
        tag.setByte("Count", (byte) a);
        tag.setShort("Damage", (short) itemDamage);
        if (d != null)
        {
            tag.setCompoundTag("tag", d);
        }
        return tag;
    }

    public String toString()
    {
        return a + "x" + c + "@" + itemDamage;
    }
}
