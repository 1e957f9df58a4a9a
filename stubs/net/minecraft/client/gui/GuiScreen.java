// Stand-in for Minecraft 1.4.7's GuiScreen (deobfuscated name; unnamed.aul extends it and holds the screen).
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiScreen
{
    public static boolean isShiftKeyDown()
    {
        return Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54);
    }
}
