/*
 * A machine block built with material agi.q. Using it opens the GUI whose ID is the ordinal of the
 * COOLINGCHAMBER constant.
 */
package melsatra.xycraft.machines.block;

import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.machines.XyCraftMachines;

import unnamed.agi;
import unnamed.qx;
import unnamed.yc;

public class BlockMock extends BlockMachines
{
    public BlockMock(int id, int texture)
    {
        super(id, texture, agi.q);
    }

    /**
     * Returns false when player.ah() is true. Otherwise it returns true and opens the GUI only
     * when world.I is false.
     */
    public boolean a(yc world, int x, int y, int z, qx player, int side, float hitX, float hitY, float hitZ)
    {
        if(player.ah())
            return false;
        if(!world.I)
            player.openGui(XyCraftMachines.instance, XyReferences.EnumXyGuiID.COOLINGCHAMBER.ordinal(), world, x, y, z);
        return true;
    }
}
