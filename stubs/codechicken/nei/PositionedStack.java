// Stand-in for NEI's PositionedStack: an ingredient (one stack or alternatives) at a position in the recipe view.
package codechicken.nei;

import java.util.ArrayList;
import java.util.List;
import unnamed.ur;

public class PositionedStack
{
    public int relx;
    public int rely;
    public ur[] items;
    public ur item;

    // object: a ur, a ur[] or a List of ur (alternatives).
    public PositionedStack(Object object, int x, int y)
    {
        relx = x;
        rely = y;
        List<ur> list = new ArrayList<ur>();
        if (object instanceof ur)
        {
            list.add((ur) object);
        }
        else if (object instanceof ur[])
        {
            for (ur s : (ur[]) object)
            {
                list.add(s);
            }
        }
        else if (object instanceof List)
        {
            for (Object o : (List<?>) object)
            {
                if (o instanceof ur)
                {
                    list.add((ur) o);
                }
            }
        }
        else if (object != null)
        {
            throw new IllegalArgumentException("Not an item stack: " + object);
        }
        items = list.toArray(new ur[list.size()]);
        setPermutationToRender(0);
    }

    public void setPermutationToRender(int index)
    {
        item = items.length == 0 ? null : items[index % items.length];
    }

    public PositionedStack copy()
    {
        PositionedStack p = new PositionedStack(items, relx, rely);
        p.item = item;
        return p;
    }

    public boolean contains(ur stack)
    {
        for (ur s : items)
        {
            if (NEIClientUtils.areStacksSameTypeCrafting(s, stack))
            {
                return true;
            }
        }
        return false;
    }
}
