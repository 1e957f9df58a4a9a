// Stand-in part of the utility library's featurehack: the shared body of its hook entities, unsaved and live while they are the newest hook for a valid callback.
package codechicken.xycraftcopy.core.featurehack;

import java.util.Map;
import unnamed.bq;
import unnamed.lq;
import unnamed.yc;

abstract class HookEntity<C> extends lq
{
    // The newest hook per callback (one map per hook kind); an older one for the same callback stops at once, so nothing runs twice.
    private final Map<C, HookEntity<C>> current;

    public final C callback;

    HookEntity(yc world, int x, int y, int z, Map<C, HookEntity<C>> current, C callback)
    {
        super(world);
        this.current = current;
        this.callback = callback;
        synchronized (current)
        {
            current.put(callback, this);
        }
        b(x + 0.5, y + 0.5, z + 0.5);
    }

    protected abstract boolean callbackValid();

    protected boolean live()
    {
        synchronized (current)
        {
            if (current.get(callback) == this && callbackValid())
            {
                return true;
            }
            if (current.get(callback) == this)
            {
                current.remove(callback);
            }
        }
        x();
        return false;
    }

    // Never saved with the chunk.
    @Override
    public boolean c(bq tag)
    {
        return false;
    }

    @Override
    protected void a()
    {
    }

    @Override
    protected void a(bq tag)
    {
    }

    @Override
    protected void b(bq tag)
    {
    }
}
