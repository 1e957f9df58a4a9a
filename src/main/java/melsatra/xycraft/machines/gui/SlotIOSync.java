/*
 * Keeps a per-mode active flag in step across a container's sync: c_activeIOs is the last state
 * sent, changed and writeChange compare it with the SlotIOList counts, and readChange flips the
 * flag for each ordinal it receives. writeChange leaves the snapshot alone, so reset must follow
 * it or the same entries are sent again.
 */
package melsatra.xycraft.machines.gui;

import codechicken.xycraftcopy.core.inventory.IContainerSyncVar;
import codechicken.xycraftcopy.core.packet.PacketCustom;

import java.util.ArrayList;

import unnamed.la;

public class SlotIOSync implements IContainerSyncVar
{
    private IConfigurableSlotIO inv;
    private SlotIOList slotIOList;
    private boolean[] c_activeIOs = new boolean[SlotIO.values().length];

    public SlotIOSync(IConfigurableSlotIO inv)
    {
        this.inv = inv;
        this.slotIOList = inv.getSlotIO();
    }

    @Override
    public boolean changed()
    {
        for(SlotIO io : SlotIO.values()) {
            if (c_activeIOs[io.ordinal()] != slotIOList.isIOactive(io))
                return true;
        }
        return false;
    }

    @Override
    public void reset()
    {
        for(SlotIO io : SlotIO.values()) {
            c_activeIOs[io.ordinal()] = slotIOList.isIOactive(io);
        }
    }

    @Override
    public void writeChange(PacketCustom packet)
    {
        ArrayList<SlotIO> changes = new ArrayList<SlotIO>();
        for(SlotIO io : SlotIO.values()) {
            if (c_activeIOs[io.ordinal()] != slotIOList.isIOactive(io))
                changes.add(io);
        }

        // The packet holds the count and then the ordinals, one byte each; the count is at most
        // the seven modes.
        packet.writeByte(changes.size());
        for(SlotIO io : changes) {
            packet.writeByte(io.ordinal());
        }
    }

    @Override
    public void readChange(PacketCustom packet)
    {
        // each received entry flips the active state of that IO
        int count = packet.readUnsignedByte();
        // Flipping reproduces the sender's state because the sender lists exactly the entries that
        // differ from its snapshot and both arrays start all false.
        for(int i = 0; i < count; i++) {
            SlotIO io = SlotIO.values()[packet.readUnsignedByte()];
            c_activeIOs[io.ordinal()] = !c_activeIOs[io.ordinal()];
        }
    }

    public la getInventory()
    {
        return inv;
    }

    /**
     * Uses the synced flags, not the list's counts, so on the receiving side it reflects the
     * received state.
     */
    public boolean isIOactive(SlotIO io, int slot)
    {
        return slotIOList.compatible(io, slot) && c_activeIOs[io.ordinal()];
    }
}
