/*
 * A slot whose a(ur) override returns false for every stack, whatever it holds.
 */
package melsatra.xycraft.machines.gui;

import unnamed.la;
import unnamed.sr;
import unnamed.ur;

public class SlotOutput extends sr
{
    public SlotOutput(la inventory, int slotIndex, int xPos, int yPos)
    {
        super(inventory, slotIndex, xPos, yPos);
    }

    @Override
    public boolean a(ur stack)
    {
        return false;
    }
}
