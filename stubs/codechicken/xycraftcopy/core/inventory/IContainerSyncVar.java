// Stand-in for the utility library's IContainerSyncVar: one value a ContainerSynchronised sends from server to client when it changes.
package codechicken.xycraftcopy.core.inventory;

import codechicken.xycraftcopy.core.packet.PacketCustom;

public interface IContainerSyncVar
{
    boolean changed();

    void reset();

    void writeChange(PacketCustom packet);

    void readChange(PacketCustom packet);
}
