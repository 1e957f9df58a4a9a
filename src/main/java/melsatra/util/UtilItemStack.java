package melsatra.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import unnamed.bq;
import unnamed.ur;

/**
 * Stack helpers: NBT values on a stack and stacks stored inside another stack's tag.
 */
public class UtilItemStack
{
    /**
     * The stack's tag, created (empty) when it has none.
     */
    public static NBTTagCompound initTag(ItemStack stack)
    {
        return initTagObf(stack);
    }

    private static bq initTagObf(ItemStack stack)
    {
        if (stack.d == null)
            stack.d = new bq();
        return stack.d;
    }

    /**
     * A float from the stack's tag; 0 for a null stack or a missing key.
     */
    public static float getFloat(ItemStack stack, String key)
    {
        if (stack == null || stack.d == null || !stack.d.b(key))
            return 0;
        return stack.d.g(key);
    }

    public static void setFloat(ItemStack stack, String key, float value)
    {
        initTagObf(stack).a(key, value);
    }

    /**
     * The stack stored under the key, or null when there is none.
     */
    public static ur loadStackfromNBT(ItemStack stack, String key)
    {
        if (stack == null || stack.d == null || !stack.d.b(key))
            return null;
        return ur.a(stack.d.l(key));
    }

    /**
     * Stores value under the key; a null value removes the key.
     */
    public static void writeStackToNBT(ItemStack stack, ItemStack value, String key)
    {
        if (value == null)
        {
            if (stack.d != null)
                stack.d.o(key);
            return;
        }
        initTagObf(stack).a(key, value.b(new bq()));
    }

    /**
     * Same item and damage; size and tag are not compared. Two nulls are similar, a null and a
     * stack are not.
     */
    public static boolean areStacksSimilar(ItemStack a, ItemStack b)
    {
        if (a == null || b == null)
            return a == b;
        return a.c == b.c && a.getItemDamage() == b.getItemDamage();
    }

    /**
     * The stack as a ur. A plain ItemStack gets a ur sharing its tag, so what is written to the
     * tag reaches the original.
     */
    public static ur asUr(ItemStack stack)
    {
        if (stack == null || stack instanceof ur)
            return (ur) stack;
        ur view = new ur(stack.c, stack.a, stack.getItemDamage());
        view.d = initTagObf(stack);
        return view;
    }
}
