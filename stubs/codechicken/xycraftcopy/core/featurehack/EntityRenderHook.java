// Stand-in for the utility library's EntityRenderHook: an unsaved client entity whose renderer calls its callback while it is valid.
package codechicken.xycraftcopy.core.featurehack;

import java.util.Map;
import java.util.IdentityHashMap;
import unnamed.bq;
import unnamed.lq;
import unnamed.yc;

public class EntityRenderHook extends lq
{
    public interface IRenderCallback
    {
        void render(float frame, int pass);

        boolean shouldRenderInPass(int pass);

        boolean isValid();
    }

    // The newest hook per callback; an older one for the same callback stops at once, so nothing runs twice.
    private static final Map<IRenderCallback, EntityRenderHook> current = new IdentityHashMap<IRenderCallback, EntityRenderHook>();

    public final IRenderCallback callback;

    public EntityRenderHook(yc world, int x, int y, int z, IRenderCallback callback)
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
        live();
    }

    @Override
    public boolean shouldRenderInPass(int pass)
    {
        return live() && callback.shouldRenderInPass(pass);
    }

    // Called by the hook renderer.
    public void render(float frame, int pass)
    {
        if (live())
        {
            callback.render(frame, pass);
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
