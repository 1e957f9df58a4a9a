/*
 * Each structure this face joins has the current mode added to its SlotIOList on join and removed
 * on leave, so a mode change has to be swapped in every such structure before the field moves. On
 * the server, g() runs an eject pass every 8th tick while the mode ejects, and eject hands one
 * item at a time to insertOne. The mode travels to clients as its ordinal byte and is saved to NBT
 * the same way.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.packet.PacketCustom;
import codechicken.xycraftcopy.core.vec.BlockCoord;

import melsatra.xycraft.core.handler.ICustomPacketTile;
import melsatra.xycraft.machines.gui.IConfigurableSlotIO;
import melsatra.xycraft.machines.gui.SlotIO;
import melsatra.xycraft.machines.gui.SlotIOList;

import unnamed.any;
import unnamed.bq;
import unnamed.la;
import unnamed.qx;
import unnamed.ur;

/**
 * Item face of a multiblock. Its SlotIO mode (the colour it shows) is registered with the
 * structures it belongs to, so their GUIs mark the slots it serves; a left click picks the next mode
 * the structure can use. An output mode pushes those slots' items into neighbouring inventories.
 */
public class TileItemIO extends TileMultiBlock implements ICustomPacketTile
{
    /**
     * ANY is the starting mode, so a fresh face registers ANY with the structures it joins.
     */
    private SlotIO mode = SlotIO.ANY;
    private int ticks;

    public SlotIO getMode()
    {
        return mode;
    }

    @Override
    public void join(MultiBlock multiBlock)
    {
        super.join(multiBlock);
        if(multiBlock instanceof IConfigurableSlotIO)
            ((IConfigurableSlotIO) multiBlock).getSlotIO().addIO(mode);
    }

    @Override
    public void remove(MultiBlock multiBlock)
    {
        super.remove(multiBlock);
        if(multiBlock instanceof IConfigurableSlotIO)
            ((IConfigurableSlotIO) multiBlock).getSlotIO().remIO(mode);
    }

    @Override
    public void onBlockClicked(qx player)
    {
        // Mode changes are made only where k.I is false; the other side gets the new mode from the
        // description packet.
        if(k.I)
            return;
        SlotIOList list = getSlotIO();
        // With no configurable structure, list is null and the very next mode is taken unchecked.
        SlotIO next = mode.next();
        // ANY is always usable, so this stops within one round.
        while(list != null && !list.canUseIO(next))
            next = next.next();
        setMode(next);
    }

    private SlotIOList getSlotIO()
    {
        for(MultiBlock multiBlock : comprisedStructures)
            if(multiBlock instanceof IConfigurableSlotIO)
                return ((IConfigurableSlotIO) multiBlock).getSlotIO();
        return null;
    }

    public void setMode(SlotIO newMode)
    {
        if(newMode == mode)
            return;
        // Every list was given the old mode at join, so each swaps it for the new one here;
        // otherwise a later remove would take out a mode that was never added.
        for(MultiBlock multiBlock : comprisedStructures)
            if(multiBlock instanceof IConfigurableSlotIO)
            {
                SlotIOList list = ((IConfigurableSlotIO) multiBlock).getSlotIO();
                list.remIO(mode);
                list.addIO(newMode);
            }
        mode = newMode;
        markForUpdate(3);
    }

    @Override
    public void g()
    {
        // The counter moves only while the mode ejects, and a pass runs on ticks 8, 16, 24 and so
        // on.
        if(k.I || !mode.eject || ++ticks % 8 != 0)
            return;
        for(MultiBlock multiBlock : comprisedStructures)
            if(multiBlock instanceof IConfigurableSlotIO)
                eject((IConfigurableSlotIO) multiBlock);
    }

    /**
     * Moves one item from the first matching slot into the first neighbour inventory taking it.
     */
    private void eject(IConfigurableSlotIO inv)
    {
        SlotIOList list = inv.getSlotIO();
        for(int slot = 0; slot < inv.k_(); slot++)
        {
            ur stack = inv.a(slot);
            if(stack == null || !list.compatible(mode, slot))
                continue;
            for(int side = 0; side < 6; side++)
            {
                BlockCoord pos = new BlockCoord(this).offset(side);
                any t = k.q(pos.x, pos.y, pos.z);
                // Other multiblock parts are skipped, so items never go back into a structure's
                // own faces.
                if(t instanceof la && !(t instanceof TileMultiBlock) && insertOne((la) t, stack))
                {
                    inv.a(slot, 1);
                    return;
                }
            }
        }
    }

    private static boolean insertOne(la target, ur stack)
    {
        for(int i = 0; i < target.k_(); i++)
        {
            ur held = target.a(i);
            // Topping up an existing matching stack comes before any empty slot, so ejected items
            // gather into one stack rather than spreading.
            if(held != null && held.c == stack.c && held.j() == stack.j() && ur.a(held, stack) && held.a < Math.min(held.d(), target.c()))
            {
                held.a++;
                target.d();
                return true;
            }
        }
        for(int i = 0; i < target.k_(); i++)
        {
            if(target.a(i) == null)
            {
                // The copy is cut to a count of 1, so a single item lands; the caller then takes
                // that item from the source slot.
                ur one = stack.l();
                one.a = 1;
                target.a(i, one);
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeToPacket(PacketCustom packet)
    {
        packet.writeByte(mode.ordinal());
    }

    @Override
    public void handleDescriptionPacket(PacketCustom packet)
    {
        // Taking the byte modulo the number of modes keeps the index in range whatever value
        // arrives.
        mode = SlotIO.values()[packet.readUnsignedByte() % SlotIO.values().length];
        // k is checked because a packet can arrive before the tile has a world.
        if(k != null)
            k.o(l, m, n);
    }

    @Override
    public void b(bq tag)
    {
        super.b(tag);
        tag.a("mode", (byte) mode.ordinal());
    }

    @Override
    public void a(bq tag)
    {
        super.a(tag);
        // Masking with 0xff turns the stored signed byte back into 0 to 255 before the modulo; for
        // example, -1 reads as 255.
        mode = SlotIO.values()[(tag.c("mode") & 0xff) % SlotIO.values().length];
    }
}
