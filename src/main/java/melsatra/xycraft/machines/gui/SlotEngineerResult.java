package melsatra.xycraft.machines.gui;

import melsatra.xycraft.machines.block.TileEngineeringTable;

import unnamed.la;
import unnamed.qx;
import unnamed.sr;
import unnamed.ur;

public class SlotEngineerResult extends sr
{
    TileEngineeringTable tileTable;
    ContainerEngineeringTable cont;

    public SlotEngineerResult(ContainerEngineeringTable cont, la par1iInventory, int par2, int par3, int par4)
    {
        super(par1iInventory, par2, par3, par4);
        this.tileTable = (TileEngineeringTable) par1iInventory;
        this.cont = cont;
    }

    @Override
    public boolean a(ur par1ItemStack)
    {
        // Returns false unconditionally for every stack.
        return false;
    }

    @Override
    public void a(qx par1EntityPlayer, ur par1ItemStack)
    {
        // The container is notified before the inherited handling runs.
        cont.slotChanged(g);
        super.a(par1EntityPlayer, par1ItemStack);
    }
}
