// Stand-in for Forge's LiquidContainerRegistry (filled <-> empty containers and their liquid; vanilla buckets and the water bottle pre-registered).
package net.minecraftforge.liquids;

import java.util.ArrayList;
import java.util.List;

import unnamed.amq;
import unnamed.ur;

public class LiquidContainerRegistry
{
    public static final int BUCKET_VOLUME = 1000;
    // Minecraft item ids: empty bucket, water bucket, lava bucket, potion (meta 0 is a water bottle), glass bottle.
    public static final int BUCKET_EMPTY_ID = 325;
    public static final int BUCKET_WATER_ID = 326;
    public static final int BUCKET_LAVA_ID = 327;
    public static final int POTION_ID = 373;
    public static final int GLASS_BOTTLE_ID = 374;

    private static final List<LiquidContainerData> containers = new ArrayList<LiquidContainerData>();

    static
    {
        registerLiquid(new LiquidContainerData(new LiquidStack(amq.E.cm, BUCKET_VOLUME), new ur(BUCKET_WATER_ID, 1, 0), new ur(BUCKET_EMPTY_ID, 1, 0)));
        registerLiquid(new LiquidContainerData(new LiquidStack(amq.G.cm, BUCKET_VOLUME), new ur(BUCKET_LAVA_ID, 1, 0), new ur(BUCKET_EMPTY_ID, 1, 0)));
        registerLiquid(new LiquidContainerData(new LiquidStack(amq.E.cm, BUCKET_VOLUME), new ur(POTION_ID, 1, 0), new ur(GLASS_BOTTLE_ID, 1, 0)));
    }

    public static void registerLiquid(LiquidContainerData data)
    {
        containers.add(data);
    }

    public static LiquidContainerData[] getRegisteredLiquidContainerData()
    {
        return containers.toArray(new LiquidContainerData[containers.size()]);
    }

    private static boolean same(ur a, ur b)
    {
        return a != null && b != null && a.c == b.c && a.j() == b.j();
    }

    /** The liquid in a filled container, null when the stack is not one. */
    public static LiquidStack getLiquidForFilledItem(ur filled)
    {
        for (LiquidContainerData d : containers)
        {
            if (same(d.filled, filled))
            {
                return d.stillLiquid.copy();
            }
        }
        return null;
    }

    /** The filled container made from the empty one with the liquid (which must hold at least the container's amount), else null. */
    public static ur fillLiquidContainer(LiquidStack liquid, ur empty)
    {
        if (liquid == null)
        {
            return null;
        }
        for (LiquidContainerData d : containers)
        {
            if (same(d.container, empty) && d.stillLiquid.isLiquidEqual(liquid) && liquid.amount >= d.stillLiquid.amount)
            {
                return d.filled.l();
            }
        }
        return null;
    }

    public static boolean containsLiquid(ur filled, LiquidStack liquid)
    {
        LiquidStack in = getLiquidForFilledItem(filled);
        return in != null && in.isLiquidEqual(liquid);
    }

    public static boolean isFilledContainer(ur stack)
    {
        return getLiquidForFilledItem(stack) != null;
    }

    public static boolean isEmptyContainer(ur stack)
    {
        for (LiquidContainerData d : containers)
        {
            if (same(d.container, stack))
            {
                return true;
            }
        }
        return false;
    }

    public static boolean isContainer(ur stack)
    {
        return isEmptyContainer(stack) || isFilledContainer(stack);
    }
}
