package melsatra.xycraft.world.block;

import unnamed.agi;

/**
 * The glowing crystal found with xychoridite. The gauntlet's impact pulse may break it.
 */
public class BlockCrystal extends BlockWorld
{
    public BlockCrystal(int id, int icon)
    {
        super(id, icon, agi.r);
        c(0.3f);
        a(0.6f);
    }
}
