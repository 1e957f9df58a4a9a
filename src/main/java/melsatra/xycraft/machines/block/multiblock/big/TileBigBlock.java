/*
 * One cell of a multi-cell block: the parent cell has a null parent and holds the cuboid bounds,
 * and every other cell holds the parent's coordinate. ItemBlockBig calls setParent on the other
 * cells and initParent on the base. When w_ runs with k.I false, a child calls its parent's
 * onBreak, while the parent clears every cell in bounds through breakBlock.
 */
package melsatra.xycraft.machines.block.multiblock.big;

import codechicken.xycraftcopy.core.packet.PacketCustom;
import codechicken.xycraftcopy.core.vec.BlockCoord;
import codechicken.xycraftcopy.core.vec.CuboidCoord;

import net.minecraftforge.common.ForgeDirection;

import melsatra.xycraft.core.handler.ICustomPacketTile;
import melsatra.xycraft.machines.block.multiblock.TileMultiBlock;

import unnamed.amq;
import unnamed.bq;

public abstract class TileBigBlock extends TileMultiBlock implements ICustomPacketTile
{
    public BlockCoord parent;
    public CuboidCoord bounds;
    
    protected boolean breaking;
    
    public void setParent(BlockCoord base)
    {
        this.parent = base;
    }
    
    public void initParent(CuboidCoord bounds, ForgeDirection side)
    {
        // side is unused here, so subclasses can override initParent to make use of it.
        this.bounds = bounds;
    }
    
    public boolean isParent()
    {
        return parent == null;
    }
    
    @Override
    public void writeToPacket(PacketCustom packet)
    {
        packet.writeBoolean(isParent());
        // handleDescriptionPacket reads the values back in the same order. A parent must have
        // bounds set before this is called.
        if(isParent())
        {
            packet.writeCoord(bounds.min);
            packet.writeCoord(bounds.max);
        }
        else
            packet.writeCoord(parent);
    }

    @Override
    public void handleDescriptionPacket(PacketCustom packet)
    {
        if(packet.readBoolean())
            bounds = new CuboidCoord(packet.readCoord(), packet.readCoord());
        else
            parent = packet.readCoord();
    }
    
    @Override
    public void a(bq tag)
    {
        super.a(tag);
        if(tag.b("parent"))
            parent = new BlockCoord(tag.k("parent"));
        if(tag.b("bounds"))
            bounds = new CuboidCoord(tag.k("bounds"));
    }
    
    @Override
    public void b(bq tag)
    {
        super.b(tag);
        // Keys are written only for non-null fields, so a loaded parent keeps a null parent.
        if(parent != null)
            tag.a("parent", parent.intArray());
        if(bounds != null)
            tag.a("bounds", bounds.intArray());
    }
    
    @Override
    public void w_()
    {
        super.w_();
        if(!k.I)
        {
            if(parent != null)
            {
                TileBigBlock parent = getParent();
                if(parent != null)
                    parent.onBreak(new BlockCoord(this));
            }
            else
                breakBlock();
        }
    }
    
    public void onBreak(BlockCoord blockCoord)
    {
        if(!breaking)
        {
            amq.p[k.a(l, m, n)].c(k, l, m, n, k.h(l, m, n), 0);
            k.e(l, m, n, 0);
        }
    }
    
    public void breakBlock()
    {
        if(bounds == null)
            return;
        
        // While breaking is true, onBreak on this tile does nothing, so calls that reach it during
        // the loop have no effect. Bounds of 3 × 1 × 3 give 9 calls, this cell included.
        breaking = true;
        // this.k is needed because the loop variable k hides the field.
        for(int i = bounds.min.x; i <= bounds.max.x; i++)
        for(int j = bounds.min.y; j <= bounds.max.y; j++)
        for(int k = bounds.min.z; k <= bounds.max.z; k++)
            this.k.e(i, j, k, 0);
        breaking = false;
    }
    
    public TileBigBlock getParent()
    {
        // Only valid on a child, since parent is null on the parent cell. The cast expects a
        // TileBigBlock at that coordinate.
        return (TileBigBlock) k.q(parent.x, parent.y, parent.z);
    }
    
    /**
     * Final, so subclasses put their logic in updateParent, which only the parent cell runs.
     */
    public final void g()
    {
        if(isParent())
            updateParent();
    }
    
    public void updateParent()
    {
    }
}
