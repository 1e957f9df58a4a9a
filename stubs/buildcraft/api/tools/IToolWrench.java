// Stand-in for BuildCraft's IToolWrench (items other mods accept as a wrench).
package buildcraft.api.tools;

import unnamed.qx;

public interface IToolWrench
{
    boolean canWrench(qx player, int x, int y, int z);

    void wrenchUsed(qx player, int x, int y, int z);
}
