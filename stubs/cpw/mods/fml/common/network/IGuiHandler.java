// Stand-in for FML's IGuiHandler (builds a mod's server container and client screen by GUI id).
package cpw.mods.fml.common.network;

import unnamed.qx;
import unnamed.yc;

public interface IGuiHandler
{
    Object getServerGuiElement(int id, qx player, yc world, int x, int y, int z);

    Object getClientGuiElement(int id, qx player, yc world, int x, int y, int z);
}
