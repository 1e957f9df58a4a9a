// Stand-in for Minecraft 1.4.7's EntityPlayerMP: the server's player, with its network handler.
package unnamed;

public class iq extends qx
{
    /** playerNetServerHandler */
    public iv a;

    public iq(yc world, String name)
    {
        super(world, name);
        a = new iv(this);
    }

    // sendProgressBarUpdate: the client player's open container of the same kind gets the value
    public void a(rq container, int id, int value)
    {
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.x();
        if (mc != null && mc.g != null && mc.g.bL != null && mc.g.bL.getClass() == container.getClass())
        {
            mc.g.bL.b(id, value);
        }
    }
}
