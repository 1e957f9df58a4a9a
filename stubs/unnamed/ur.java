// Stand-in for Minecraft 1.4.7's ItemStack (obfuscated name; the state and methods live in net.minecraft.item.ItemStack).
package unnamed;

public class ur extends net.minecraft.item.ItemStack
{
    public ur(int id, int size, int damage)
    {
        super(id, size, damage);
    }

    public ur(up item, int size, int damage)
    {
        super(item, size, damage);
    }

    public ur(up item)
    {
        super(item, 1, 0);
    }

    public ur(amq block, int size, int damage)
    {
        super(block, size, damage);
    }

    public ur(amq block)
    {
        super(block, 1, 0);
    }

    /** The stack as an ur: the same object when it is one, otherwise a copy (for stacks made as plain ItemStack). */
    public static ur of(net.minecraft.item.ItemStack stack)
    {
        if (stack == null || stack instanceof ur)
        {
            return (ur) stack;
        }
        ur copy = new ur(stack.c, stack.a, stack.j());
        copy.d = stack.d;
        return copy;
    }
}
