// Stand-in for LWJGL's Keyboard: key state is set by the caller (a test or a run), read by the code.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard
{
    private static final Set<Integer> down = new HashSet<Integer>();

    public static boolean isKeyDown(int key)
    {
        return down.contains(key);
    }

    /** Host entry: press or release a key (LWJGL key codes, e.g. 42 left shift, 29 left control). */
    public static void setKeyDown(int key, boolean pressed)
    {
        if (pressed)
            down.add(key);
        else
            down.remove(key);
    }
}
