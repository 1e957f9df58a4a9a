/*
 * A slot whose a(ur) accepts a stack only when LiquidContainerRegistry reports it as a liquid
 * container.
 */
package melsatra.xycraft.machines.gui;

import net.minecraftforge.liquids.LiquidContainerRegistry;

import unnamed.la;
import unnamed.sr;
import unnamed.ur;

public class SlotLiquidContainer extends sr
{

    public SlotLiquidContainer(la inventory, int slotIndex, int xPos, int yPos)
    {
        super(inventory, slotIndex, xPos, yPos);
    }

    @Override
    public boolean a(ur stack)
    {
        return LiquidContainerRegistry.isContainer(stack);
    }
}
