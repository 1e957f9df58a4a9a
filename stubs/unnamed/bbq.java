// Stand-in for Minecraft 1.4.7's plain entity renderer (a Render that draws nothing of its own).
package unnamed;

public class bbq extends bbv
{
    @Override
    public void a(lq entity, double x, double y, double z, float yaw, float partialTicks)
    {
    }
}
