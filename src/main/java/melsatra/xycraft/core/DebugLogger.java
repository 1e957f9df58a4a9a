package melsatra.xycraft.core;

/**
 * Debug output switch, on when the JVM runs with -Dxycraft.debug=true.
 */
public class DebugLogger
{
    private static final boolean debugging = Boolean.getBoolean("xycraft.debug");

    public static boolean isDebugging()
    {
        return debugging;
    }
}
