/*
 * Builds, from two shared prefixes, the resource paths of two .ogg sound files and the dotted
 * names of the same two sounds, nopower and laser.
 */
package melsatra.xycraft.core.lib;

public class XySounds
{
    private static final String SOUND_RESOURCE_LOCATION = "melsatra/xycraft/sounds/";
    private static final String SOUND_PREFIX = "melsatra.xycraft.sounds.";
    public static String[] soundFiles =
    {
        (new StringBuilder()).append(SOUND_RESOURCE_LOCATION).append("nopower.ogg").toString(),
        (new StringBuilder()).append(SOUND_RESOURCE_LOCATION).append("laser.ogg").toString()
    };
    /**
     * Each name is the dotted prefix plus the file's base name without its extension.
     */
    public static String NO_POWER = (new StringBuilder()).append(SOUND_PREFIX).append("nopower").toString();
    public static String LASER = (new StringBuilder()).append(SOUND_PREFIX).append("laser").toString();
}
