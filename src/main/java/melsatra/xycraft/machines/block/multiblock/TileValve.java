/*
 * Lets a multiblock tank be filled and drained through this tile by forwarding the Forge liquid
 * calls to the one IMultiTank it belongs to, passing its own position. When g() runs with k.I
 * false, it first hands pairs of sub-tanks from its first two tank structures to
 * PositionedLiquidTank.applyPressure. It then fills its tank from neighbouring liquid sources and
 * drains it for neighbouring ILiquidVoid blocks. With two or more tank structures,
 * getMultiTank(-1) is null, so the forwarding methods do nothing while balancing still runs.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.vec.BlockCoord;

import java.util.HashMap;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.liquids.ILiquidTank;
import net.minecraftforge.liquids.ITankContainer;
import net.minecraftforge.liquids.LiquidStack;

import melsatra.xycraft.api.liquid.ILiquidSource;
import melsatra.xycraft.api.liquid.ILiquidVoid;

import unnamed.amq;
import unnamed.bq;

public class TileValve extends TileMultiBlock implements ITankContainer
{
    /**
     * Keys are blockID << 4 | meta, so block 9 with meta 2 gives 146. A later registration for the
     * same key replaces the earlier one.
     */
    private static HashMap sourceOverride = new HashMap();
    public static void registerSourceBlock(int blockID, int meta, LiquidStack liquid)
    {
        sourceOverride.put(blockID << 4 | meta, liquid);
    }
    
    static
    {
        registerSourceBlock(amq.E.cm, 0, new LiquidStack(amq.E, 50));
    }
    
    public LiquidStack dormantLiquid = new LiquidStack(0, 0);
    
    public boolean composesTank() 
    {
        for(MultiBlock multiBlock : comprisedStructures) 
        {
            // Checks for the MultiTank class, not the IMultiTank interface that the liquid methods
            // rely on.
            if(multiBlock instanceof MultiTank) 
                return true;
        }
        return false;
    }
    
    @Override
    public int fill(ForgeDirection from, LiquidStack resource, boolean doFill)
    {
        // The side is ignored, so every external fill targets tank index 0.
        return fill(0, resource, doFill);
    }

    public int fill(int tankIndex, LiquidStack resource, boolean doFill) 
    {
        IMultiTank tank = getMultiTank(-1);
        // With no tank structure, or more than one, nothing is accepted.
        if(tank == null)
            return 0;
        
        return tank.fill(new BlockCoord(this), tankIndex, resource, doFill);
    }

    @Override
    public LiquidStack drain(ForgeDirection from, int maxDrain, boolean doDrain)
    {
        return drain(0, maxDrain, doDrain);
    }

    public LiquidStack drain(int tankIndex, int maxDrain, boolean doDrain)
    {
        IMultiTank tank = getMultiTank(-1);
        if(tank == null)
            return null;
        
        return tank.drain(new BlockCoord(this), tankIndex, maxDrain, doDrain);
    }

    public ILiquidTank[] getTanks(ForgeDirection direction)
    {
        IMultiTank tank = getMultiTank(-1);
        if(tank == null)
            return null;
        
        return tank.getTanks(new BlockCoord(this));
    }

    public ILiquidTank getTank(ForgeDirection direction, LiquidStack type)
    {
        IMultiTank tank = getMultiTank(-1);
        if(tank == null)
            return null;
        
        return tank.getTank(new BlockCoord(this), type);        
    }
    
    @Override
    public void b(bq tag)
    {
        super.b(tag);
        dormantLiquid.writeToNBT(tag);
    }

    @Override
    public void a(bq tag)
    {
        super.a(tag);
        dormantLiquid = LiquidStack.loadLiquidStackFromNBT(tag);
        // Keeps dormantLiquid non-null when the tag holds no liquid.
        if(dormantLiquid == null)
            dormantLiquid = new LiquidStack(0, 0);
    }
    
    public void g()
    {
        if(k.I)
            return;
        
        balanceTanks();
        useLiquidSource();
    }
    
    private void useLiquidSource()
    {
        IMultiTank tank = getMultiTank(-1);
        if(tank == null)
            return;
        
        for(ForgeDirection side : ForgeDirection.VALID_DIRECTIONS)
        {
            BlockCoord pos = new BlockCoord(this).offset(side.ordinal());
            amq block = amq.p[k.a(pos.x, pos.y, pos.z)];
            if(block == null)
                continue;
            
            int meta = k.h(pos.x, pos.y, pos.z);
            LiquidStack liquid = null;
            int drain = 0;
            
            // The registered table takes precedence over ILiquidSource. A block can also drain
            // some liquid as an ILiquidVoid in the same pass.
            if(sourceOverride.containsKey(block.cm << 4 | meta))
                liquid = (LiquidStack) sourceOverride.get(block.cm << 4 | meta);
            else if(block instanceof ILiquidSource)
                liquid = ((ILiquidSource)block).getLiquid(k, pos.x, pos.y, pos.z);
            
            if(block instanceof ILiquidVoid)
                drain = ((ILiquidVoid)block).getDrainAmount(k, pos.x, pos.y, pos.z);
            
            if(liquid != null)
            {
                // Liquid goes to whichever sub-tank getTank picks for that liquid. Each matching
                // side adds its own fill, so two registered neighbours with 50 each ask for 50
                // twice.
                ILiquidTank liquidTank = tank.getTank(new BlockCoord(this), liquid);
                if(liquidTank != null)
                    liquidTank.fill(liquid, true);
            }
            
            if(drain > 0)
            {
                ILiquidTank liquidTank = tank.getTank(new BlockCoord(this), null);
                if(liquidTank != null)
                    liquidTank.drain(drain, true);
            }
        }
    }
    
    private void balanceTanks()
    {
        IMultiTank tank1 = getMultiTank(0);
        IMultiTank tank2 = getMultiTank(1);
        // Uses indexed lookup, so only the first two tank structures in join order are balanced.
        if(tank2 == null || tank1 == null) //fewer than two tanks
            return;
        
        PositionedLiquidTank.PositionedTankInterface[] tanks1 = tank1.getTanks(new BlockCoord(this)), tanks2 = tank2.getTanks(new BlockCoord(this));
        
        // Every sub-tank of the first structure is paired with every sub-tank of the second, so 2
        // and 3 sub-tanks give 6 pairs. getLiquid() must be non-null, because its amount is read
        // directly.
        for(int i = 0; i < tanks1.length; i++)
        {
            for(int j = 0; j < tanks2.length; j++)
            {
                PositionedLiquidTank.PositionedTankInterface itank1 = tanks1[i], itank2 = tanks2[j];
                // A pair is skipped only when both hold liquid and the liquids differ, so an empty
                // side can pair with any liquid.
                if(itank1.getLiquid().amount > 0 && itank2.getLiquid().amount > 0 && !itank1.getLiquid().isLiquidEqual(itank2.getLiquid()))
                    continue; //different liquids cant combine
                
                PositionedLiquidTank.applyPressure(itank1, itank2);
            }
        }
    }
}
