// Stand-in for Minecraft 1.4.7's GameSettings.
package net.minecraft.client.settings;

public class GameSettings
{
    /** fancyGraphics */
    public boolean j = true;
}
