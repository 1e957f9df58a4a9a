/*
 * Using this item on an existing turbine, with held.j() equal to 0, calls expand(g()) on that
 * turbine's parent instead of placing a new block. Any other use falls back to ItemBlockBig
 * placement.
 */
package melsatra.xycraft.machines.block.multiblock.big;

import unnamed.any;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class ItemTurbine extends ItemBlockBig
{
    public ItemTurbine(int id)
    {
        super(id);
    }
    
    @Override
    public boolean a(ur held, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        any tile = world.q(x, y, z);
        if(tile instanceof TileTurbine && held.j() == 0)
        {
            TileTurbine tt = (TileTurbine)tile;
            if(!world.I)
            {
                if(!tt.isParent())
                    tt = (TileTurbine)tt.getParent();
                // A failed expand returns false and keeps the item. On success, held.a drops by
                // one unless player.cd.d is set.
                if(!tt.expand(g()))
                    return false;
                if(!player.cd.d)
                    held.a--;
                return true;
            }
            return true;
        }
        return super.a(held, player, world, x, y, z, side, hitX, hitY, hitZ);
    }
}
