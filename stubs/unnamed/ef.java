// Stand-in for Minecraft 1.4.7's Packet (host): the base of packets; the host hands one to the client by processClient().
package unnamed;

public class ef
{
    // Delivery to the client side (no-op here; PacketCustom's packet overrides it).
    public void processClient()
    {
    }
}
