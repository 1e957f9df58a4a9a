/*
 * Keeps the MultiBlock structures one tile belongs to, in join order, and answers tile-level
 * queries by asking each of them in turn. join and remove keep the list free of duplicates, and
 * the order decides the indices used by getMultiInventory and getMultiTank. When w_ runs with k.I
 * false, every joined structure is passed to its worldext.remMultiBlock.
 */
package melsatra.xycraft.machines.block.multiblock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import melsatra.xycraft.machines.block.TileMachines;

import unnamed.qx;

public class TileMultiBlock extends TileMachines 
{
    protected LinkedList<MultiBlock> comprisedStructures = new LinkedList<MultiBlock>();
    
    @Override
    public void w_()
    {
        super.w_();
        
        if(!k.I) 
        {
            // Iterates a copy so the loop stays valid if remMultiBlock changes
            // comprisedStructures, for example through remove.
            for(MultiBlock multiBlock: new ArrayList<MultiBlock>(comprisedStructures))
                multiBlock.worldext.remMultiBlock(multiBlock);
        }
    }
    
    public void join(MultiBlock multiBlock) 
    {
        // A second join of the same structure only logs an error and leaves both the list and k.h
        // untouched.
        if(comprisedStructures.contains(multiBlock)) 
        {
            System.err.println("Tile at: " + l + ", " + m + ", " + n + " is already joined to multiBlock " + multiBlock.multiBlockID);
            return;
        }
        
        comprisedStructures.add(multiBlock);
        // Passes getBlockID(), so a subclass that overrides it changes the ID handed to k.h.
        k.h(l, m, n, getBlockID());
    }
    
    public int getBlockID() 
    {
        return k.a(l, m, n);       
    }
    
    public void remove(MultiBlock multiBlock) 
    {
        // Removing a structure that was never joined logs an error instead of throwing.
        if(!comprisedStructures.remove(multiBlock))
            System.err.println("Broken link. Tile at: " + l + ", " + m + ", " + n + " did not comprise the multiblock being removed");
    }
    
    public boolean comprisesStructure() 
    {
        return !comprisedStructures.isEmpty();
    }
    
    public List<MultiBlock> getComprisingStructures() 
    {
        return Collections.unmodifiableList(comprisedStructures);
    }
    
    @Override
    public boolean onBlockActivated(qx player) 
    {
        if(player.ah()) 
            return false;
        
        boolean ret = false;
        // Code 1 returns true at once without asking later structures, while code 2 marks the
        // click handled and keeps looping. Codes 0, 2, 0 give true, and codes 0, 0 give false.
        for(MultiBlock multiBlock : comprisedStructures) 
        {
            int action = multiBlock.onBlockActivated(l, m, n, player);
            if(action == 1)
                return true;
            
            if(action == 2)
                ret = true;
        }
        return ret;
    }
    
    public int getLightValue() 
    {
        int light = 0;
        for(MultiBlock multiBlock : comprisedStructures) 
        {
            int mlight = multiBlock.getLightValue(l, m, n);
            if(mlight > light)
                light = mlight;
        }
        return light;
    }

    public IMultiInventory getMultiInventory(int index)
    {
        IMultiInventory inv = null;
        int invIndex = 0;
        // A negative index asks for the only IMultiInventory and gives null if there are none or
        // several. Otherwise the index-th inventory in join order is returned, counting only
        // inventories. For A (inventory), B, C (inventory): index 1 gives C, and index 2 and index
        // -1 both give null.
        for(MultiBlock multiBlock : comprisedStructures) 
        {
            if(multiBlock instanceof IMultiInventory)
            {
                if(index < 0)
                {
                    if(inv != null)
                        return null;
                    
                    inv = (IMultiInventory)multiBlock;
                }
                else if(invIndex == index)
                    return (IMultiInventory) multiBlock;
                else
                    invIndex++;
            }
        }
        return index < 0 ? inv : null;
    }
    
    public IMultiTank getMultiTank(int index)
    {
        IMultiTank tank = null;
        int tankIndex = 0;
        // Same selection rules as getMultiInventory, applied to IMultiTank structures.
        for(MultiBlock multiBlock : comprisedStructures) 
        {
            if(multiBlock instanceof IMultiTank)
            {
                if(index < 0)
                {
                    if(tank != null)
                        return null;
                    
                    tank = (IMultiTank)multiBlock;
                }
                else if(tankIndex == index)
                    return (IMultiTank) multiBlock;
                else
                    tankIndex++;
            }
        }
        return index < 0 ? tank : null;
    }
}
