// Stand-in for Minecraft 1.4.7's Slot: one inventory index shown in a container.
package unnamed;

public class sr
{
    private final int index;
    /** inventory */
    public final la f;
    /** slotNumber: the index in the container's slot list */
    public int g;
    /** xDisplayPosition, yDisplayPosition */
    public int h, i;

    public sr(la inventory, int index, int x, int y)
    {
        this.f = inventory;
        this.index = index;
        this.h = x;
        this.i = y;
    }

    public int getSlotIndex()
    {
        return index;
    }

    // getStack
    public ur c()
    {
        return f.a(index);
    }

    // getHasStack
    public boolean d()
    {
        return c() != null;
    }

    // putStack
    public void c(ur stack)
    {
        f.a(index, stack);
        e();
    }

    // onSlotChanged
    public void e()
    {
        f.d();
    }

    // getSlotStackLimit
    public int a()
    {
        return f.c();
    }

    // isItemValid
    public boolean a(ur stack)
    {
        return true;
    }

    // decrStackSize
    public ur a(int amount)
    {
        return f.a(index, amount);
    }

    // onPickupFromSlot
    public void a(qx player, ur stack)
    {
        e();
    }
}
