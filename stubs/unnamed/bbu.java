// Stand-in for Minecraft 1.4.7's RenderManager: finds the renderer for an entity class (mods' registrations first, then the item renderer for items).
package unnamed;

import cpw.mods.fml.client.registry.RenderingRegistry;

public class bbu
{
    public static bbu a = new bbu();
    private final bce itemRenderer = new bce();
    private final bbq plainRenderer = new bbq();

    /** getEntityClassRenderer */
    public bbv a(Class entityClass)
    {
        bbv r = RenderingRegistry.getEntityRenderer(entityClass);
        if (r != null)
            return r;
        if (px.class.isAssignableFrom(entityClass))
            return itemRenderer;
        return plainRenderer;
    }

    /** Host entry: draws an entity with its renderer at its position relative to the viewer. */
    public void renderEntity(lq entity, double viewX, double viewY, double viewZ, float partialTicks)
    {
        a(entity.getClass()).a(entity, entity.t - viewX, entity.u - viewY, entity.v - viewZ, 0.0F, partialTicks);
    }
}
