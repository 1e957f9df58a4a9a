// Stand-in for Forge's IShearable (blocks or entities that drop items when sheared).
package net.minecraftforge.common;

import java.util.ArrayList;

import unnamed.ur;
import unnamed.yc;

public interface IShearable
{
    boolean isShearable(ur item, yc world, int x, int y, int z);

    ArrayList<ur> onSheared(ur item, yc world, int x, int y, int z, int fortune);
}
