// Stand-in for the utility library's ReentrantCheck: a per-thread "already inside" flag.
package codechicken.xycraftcopy.core;

public class ReentrantCheck
{
    private int depth;

    public static ThreadLocal<ReentrantCheck> threadLocal()
    {
        return ThreadLocal.withInitial(ReentrantCheck::new);
    }

    public boolean entered()
    {
        return depth > 0;
    }

    public void enter()
    {
        depth++;
    }

    public void exit()
    {
        if (depth > 0)
        {
            depth--;
        }
    }
}
