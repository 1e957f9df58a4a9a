// Stand-in for Minecraft 1.4.7's NetServerHandler (host): a server player's connection; packets sent to it reach the client.
package unnamed;

public class iv
{
    public final iq player;

    public iv(iq player)
    {
        this.player = player;
    }

    // sendPacketToPlayer: delivered at once when a client exists in this process.
    public void b(ef packet)
    {
        if (packet != null && yc.clientWorld != null)
        {
            packet.processClient();
        }
    }
}
