// Stand-in for Modular Force Field System's IMFFS_Wrench (tiles that may refuse a wrench).
package chb.mods.mffs.api;

import unnamed.qx;

public interface IMFFS_Wrench
{
    boolean wrenchCanManipulate(qx player, int side);
}
