// Stand-in for NEI's NEIClientUtils: stack comparison as NEI does it for recipes.
package codechicken.nei;

import unnamed.ur;

public class NEIClientUtils
{
    public static final int WILDCARD = -1;

    // Same item; damage equal or either side a wildcard (-1 or 32767).
    public static boolean areStacksSameTypeCrafting(ur a, ur b)
    {
        if (a == null || b == null)
        {
            return false;
        }
        if (a.c != b.c)
        {
            return false;
        }
        int da = a.j();
        int db = b.j();
        return da == db || isWildcard(da) || isWildcard(db);
    }

    private static boolean isWildcard(int damage)
    {
        return damage == WILDCARD || damage == 32767;
    }
}
