// Stand-in for the utility library's EntityUpdateHook: an unsaved entity that calls its callback every tick while it is valid.
package codechicken.xycraftcopy.core.featurehack;

import java.util.Map;
import java.util.IdentityHashMap;
import unnamed.bq;
import unnamed.lq;
import unnamed.yc;

public class EntityUpdateHook extends lq
{
    public interface IUpdateCallback
    {
        void onUpdate();

        boolean isValid();
    }

    // The newest hook per callback; an older one for the same callback stops at once, so nothing runs twice.
    private static final Map<IUpdateCallback, EntityUpdateHook> current = new IdentityHashMap<IUpdateCallback, EntityUpdateHook>();

    public final IUpdateCallback callback;

    public EntityUpdateHook(yc world, int x, int y, int z, IUpdateCallback callback)
    {
        super(world);
        this.callback = callback;
        synchronized (current)
        {
            current.put(callback, this);
        }
        b(x + 0.5, y + 0.5, z + 0.5);
    }

    @Override
    public void j_()
    {
        if (live())
        {
            callback.onUpdate();
        }
    }

    private boolean live()
    {
        synchronized (current)
        {
            if (current.get(callback) == this && callback.isValid())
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
