// Stand-in for FML's EntityRegistry (mod entities with their per-mod ids and tracking settings).
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

public class EntityRegistry
{
    public static class EntityRegistration
    {
        public final Class<?> entityClass;
        public final String name;
        public final int modId;
        public final Object mod;
        public final int trackingRange;
        public final int updateFrequency;
        public final boolean sendsVelocityUpdates;

        EntityRegistration(Class<?> entityClass, String name, int id, Object mod, int range, int frequency, boolean velocity)
        {
            this.entityClass = entityClass;
            this.name = name;
            this.modId = id;
            this.mod = mod;
            this.trackingRange = range;
            this.updateFrequency = frequency;
            this.sendsVelocityUpdates = velocity;
        }
    }

    private static final List<EntityRegistration> entities = new ArrayList<EntityRegistration>();

    /**
     * FML also enters the class in Minecraft's entity list under a name prefixed with the modid;
     * this stub only adds the registration to its own list.
     */
    public static void registerModEntity(Class<?> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
    {
        if (getEntityClass(mod, id) != null)
        {
            throw new IllegalArgumentException("Mod entity id " + id + " is already registered for " + mod);
        }
        entities.add(new EntityRegistration(entityClass, name, id, mod, trackingRange, updateFrequency, sendsVelocityUpdates));
    }

    public static Class<?> getEntityClass(Object mod, int id)
    {
        for (EntityRegistration r : entities)
        {
            if (r.mod == mod && r.modId == id)
            {
                return r.entityClass;
            }
        }
        return null;
    }

    public static List<EntityRegistration> allEntities()
    {
        return entities;
    }
}
