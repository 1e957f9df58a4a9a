// Stand-in for the utility library's EntityUpdateHook: an unsaved entity that calls its callback every tick while it is valid.
package codechicken.xycraftcopy.core.featurehack;

import java.util.Map;
import java.util.IdentityHashMap;
import unnamed.yc;

public class EntityUpdateHook extends HookEntity<EntityUpdateHook.IUpdateCallback>
{
    public interface IUpdateCallback
    {
        void onUpdate();

        boolean isValid();
    }

    private static final Map<IUpdateCallback, HookEntity<IUpdateCallback>> current = new IdentityHashMap<IUpdateCallback, HookEntity<IUpdateCallback>>();

    public EntityUpdateHook(yc world, int x, int y, int z, IUpdateCallback callback)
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
        if (live())
        {
            callback.onUpdate();
        }
    }
}
