// Stand-in for IndustrialCraft 2's IWrenchable (tiles a wrench can turn or remove).
package ic2.api;

import unnamed.qx;
import unnamed.ur;

public interface IWrenchable
{
    short getFacing();

    void setFacing(short facing);

    boolean wrenchCanRemove(qx player);

    ur getWrenchDrop(qx player);
}
