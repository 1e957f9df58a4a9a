// Stand-in for the utility library's LiquidUtils: common liquid stacks and copies.
package codechicken.xycraftcopy.core.liquid;

import net.minecraftforge.liquids.LiquidStack;
import unnamed.amq;

public class LiquidUtils
{
    public static final int B = 1000;
    public static LiquidStack water = new LiquidStack(amq.E, B);
    public static LiquidStack lava = new LiquidStack(amq.G, B);

    public static LiquidStack copy(LiquidStack liquid, int amount)
    {
        LiquidStack copy = liquid.copy();
        copy.amount = amount;
        return copy;
    }
}
