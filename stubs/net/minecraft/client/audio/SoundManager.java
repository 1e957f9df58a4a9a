// Stand-in for Minecraft 1.4.7's SoundManager: sounds played are recorded, not heard.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundManager
{
    public List<String> played = new ArrayList<String>();

    /** playSoundFX */
    public void a(String name, float volume, float pitch)
    {
        played.add(name);
    }
}
