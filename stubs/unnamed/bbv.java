// Stand-in for Minecraft 1.4.7's Render (entity renderer base).
package unnamed;

public abstract class bbv
{
    /** doRender */
    public abstract void a(lq entity, double x, double y, double z, float yaw, float partialTicks);
}
