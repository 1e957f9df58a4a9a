/*
 * Mirrors a PositionedLiquidTank's liquid id, meta and visual amount into c_liquid for container
 * syncing. changed compares the cache with the tank, reset copies the tank into the cache, and
 * writeChange and readChange move the same three values through a packet.
 */
package melsatra.xycraft.machines.gui;

import codechicken.xycraftcopy.core.inventory.IContainerSyncVar;
import codechicken.xycraftcopy.core.packet.PacketCustom;

import net.minecraftforge.liquids.LiquidStack;

import melsatra.xycraft.machines.block.multiblock.PositionedLiquidTank;

public class PositionedTankSync implements IContainerSyncVar
{
    private PositionedLiquidTank liquidTank;
    public LiquidStack c_liquid = new LiquidStack(0, 0);

    public PositionedTankSync(PositionedLiquidTank tank)
    {
        liquidTank = tank;
    }

    @Override
    public boolean changed()
    {
        // A difference in the visual amount alone is enough to report a change.
        return !c_liquid.isLiquidEqual(liquidTank.getLiquid()) || c_liquid.amount != liquidTank.getVisualAmount();
    }

    @Override
    public void reset()
    {
        c_liquid.itemID = liquidTank.liquidID();
        c_liquid.itemMeta = liquidTank.liquidMeta();
        c_liquid.amount = liquidTank.getVisualAmount();
    }

    @Override
    public void writeChange(PacketCustom packet)
    {
        // The write order (id, meta, amount) must match the read order in readChange.
        packet.writeShort(liquidTank.liquidID());
        packet.writeShort(liquidTank.liquidMeta());
        packet.writeInt(liquidTank.getVisualAmount());
    }

    @Override
    public void readChange(PacketCustom packet)
    {
        // Read back as unsigned shorts, so only values from 0 to 65535 arrive unchanged.
        c_liquid.itemID = packet.readUnsignedShort();
        c_liquid.itemMeta = packet.readUnsignedShort();
        c_liquid.amount = packet.readInt();
    }

    public int getNormalCapacity()
    {
        return liquidTank.getNormalCapacity();
    }
}
