// Stand-in for Minecraft 1.4.7's EntityItem: a dropped stack in the world.
package unnamed;

public class px extends lq
{
    /** age */
    public int a;
    /** delayBeforeCanPickup */
    public int b;
    /** hoverStart */
    public float c = (float) (Math.random() * Math.PI * 2.0D);
    private ur stack;

    public px(yc world)
    {
        super(world);
        a(0.25F, 0.25F);
    }

    public px(yc world, double x, double y, double z, ur stack)
    {
        this(world);
        b(x, y, z);
        this.z = (float) (Math.random() * 360.0D);
        a(stack);
    }

    // getEntityItem
    public ur d()
    {
        return stack;
    }

    // setEntityItemStack
    public void a(ur item)
    {
        stack = item;
    }

    public void j_()
    {
        super.j_();
        if (b > 0)
        {
            b--;
        }
        a++;
        // Removed only for an empty stack; Minecraft also despawns items at age 6000.
        if (stack == null || stack.a <= 0)
        {
            x();
        }
    }
}
