// Stand-in for FML's FMLCommonHandler (the side being loaded, and raising errors).
package cpw.mods.fml.common;

import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private Side side = Side.SERVER;

    public static FMLCommonHandler instance()
    {
        return INSTANCE;
    }

    /** The physical side (set by the Loader). */
    public Side getSide()
    {
        return side;
    }

    public void setSide(Side value)
    {
        side = value;
    }

    /** Logs the error; when stopGame is true it is thrown (wrapped), as FML stops the game. */
    public void raiseException(Throwable exception, String message, boolean stopGame)
    {
        System.err.println("[FML] " + message + ": " + exception);
        if (stopGame)
        {
            throw new RuntimeException(message, exception);
        }
    }
}
