// Stand-in for the utility library's EntityRenderHook: an unsaved client entity whose renderer calls its callback while it is valid.
package codechicken.xycraftcopy.core.featurehack;

import java.util.Map;
import java.util.IdentityHashMap;
import unnamed.yc;

public class EntityRenderHook extends HookEntity<EntityRenderHook.IRenderCallback>
{
    public interface IRenderCallback
    {
        void render(float frame, int pass);

        boolean shouldRenderInPass(int pass);

        boolean isValid();
    }

    private static final Map<IRenderCallback, HookEntity<IRenderCallback>> current = new IdentityHashMap<IRenderCallback, HookEntity<IRenderCallback>>();

    public EntityRenderHook(yc world, int x, int y, int z, IRenderCallback callback)
    {
        super(world, x, y, z, current, callback);
    }

    @Override
    protected boolean callbackValid()
    {
        return callback.isValid();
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
}
