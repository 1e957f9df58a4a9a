// Stand-in for the utility library's ContainerSynchronised: sync vars that changed are written on the server and read by the client container.
package codechicken.xycraftcopy.core.inventory;

import codechicken.xycraftcopy.core.packet.PacketCustom;
import java.util.ArrayList;
import java.util.List;
import unnamed.iq;

public abstract class ContainerSynchronised extends ContainerExtended
{
    private final ArrayList<IContainerSyncVar> syncVars = new ArrayList<IContainerSyncVar>();

    public abstract PacketCustom createSyncPacket();

    public void addSyncVar(IContainerSyncVar var)
    {
        syncVars.add(var);
    }

    public List<IContainerSyncVar> getSyncedVars()
    {
        return syncVars;
    }

    // Server (players listening): one packet with (count, then index + change) for the vars that changed.
    @Override
    public void b()
    {
        super.b();
        List<iq> players = getPlayers();
        // Nothing is reset until someone listens, so a new listener gets every change since the start.
        if (players.isEmpty())
        {
            return;
        }
        List<Integer> changed = new ArrayList<Integer>();
        for (int i = 0; i < syncVars.size(); i++)
        {
            if (syncVars.get(i).changed())
            {
                changed.add(i);
            }
        }
        if (changed.isEmpty())
        {
            return;
        }
        PacketCustom packet = createSyncPacket();
        packet.writeByte(changed.size());
        for (int i : changed)
        {
            IContainerSyncVar var = syncVars.get(i);
            packet.writeByte(i);
            var.writeChange(packet);
            var.reset();
        }
        for (iq player : players)
        {
            packet.sendToPlayer(player);
        }
    }

    // Client: reads what b() wrote on the server.
    public void handleOutputPacket(PacketCustom packet)
    {
        int n = packet.readUnsignedByte();
        for (int k = 0; k < n; k++)
        {
            syncVars.get(packet.readUnsignedByte()).readChange(packet);
        }
    }
}
