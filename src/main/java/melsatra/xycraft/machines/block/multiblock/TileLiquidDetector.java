/*
 * On the server, every 10th tick detect() asks the one tank structure for the tanks at this
 * position and checks whether any holds liquid above m. setPowered acts only on a change: it
 * stores the state, notifies neighbours through k.h and marks the tile for update. Leaving the
 * last structure clears the power. The state is saved as a byte and sent as a boolean.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.packet.PacketCustom;
import codechicken.xycraftcopy.core.vec.BlockCoord;

import melsatra.xycraft.core.handler.ICustomPacketTile;

import unnamed.bq;

/**
 * Tank face that gives redstone while liquid reaches its height. Neighbours are told, and clients
 * sent the state, whenever that changes.
 */
public class TileLiquidDetector extends TileMultiBlock implements ICustomPacketTile
{
    private boolean powered;
    private int ticks;

    public boolean powering()
    {
        return powered;
    }

    @Override
    public void g()
    {
        if(k.I || ++ticks % 10 != 0)
            return;
        setPowered(detect());
    }

    /**
     * True when the single tank structure this face belongs to has liquid over this layer.
     */
    private boolean detect()
    {
        IMultiTank tank = getMultiTank(-1);
        if(tank == null)
            return false;
        PositionedLiquidTank.PositionedTankInterface[] tanks = tank.getTanks(new BlockCoord(this));
        // No tanks at this position means nothing can be detected, so the face reads as unpowered.
        if(tanks == null)
            return false;
        for(PositionedLiquidTank.PositionedTankInterface t : tanks)
            if(t != null && t.getTank().amountAbove(m) > 0)
                return true;
        return false;
    }

    private void setPowered(boolean state)
    {
        if(state == powered)
            return;
        powered = state;
        k.h(l, m, n, getBlockID());
        markForUpdate(3);
    }

    @Override
    public void remove(MultiBlock multiBlock)
    {
        super.remove(multiBlock);
        // Power is cleared only once no structure remains, since another structure may still be
        // reporting liquid.
        if(!k.I && !comprisesStructure())
            setPowered(false);
    }

    @Override
    public void writeToPacket(PacketCustom packet)
    {
        packet.writeBoolean(powered);
    }

    @Override
    public void handleDescriptionPacket(PacketCustom packet)
    {
        powered = packet.readBoolean();
        if(k != null)
            k.o(l, m, n);
    }

    @Override
    public void b(bq tag)
    {
        super.b(tag);
        tag.a("powered", (byte) (powered ? 1 : 0));
    }

    @Override
    public void a(bq tag)
    {
        super.a(tag);
        powered = tag.c("powered") != 0;
    }
}
