// Stand-in for the utility library's CommonUtils: small world helpers.
package codechicken.xycraftcopy.core;

import unnamed.yc;

public class CommonUtils
{
    public static int getDimension(yc world)
    {
        return world.w.h;
    }

    public static boolean isClient(yc world)
    {
        return world.I;
    }
}
