// Stand-in for Railcraft's IToolCrowbar (items that whack blocks and link or boost carts).
package railcraft.common.api.core.items;

import unnamed.py;
import unnamed.qx;
import unnamed.ur;

public interface IToolCrowbar
{
    boolean canWhack(qx player, ur crowbar, int x, int y, int z);

    void onWhack(qx player, ur crowbar, int x, int y, int z);

    boolean canLink(qx player, ur crowbar, py cart);

    void onLink(qx player, ur crowbar, py cart);

    boolean canBoost(qx player, ur crowbar, py cart);

    void onBoost(qx player, ur crowbar, py cart);
}
