// Stand-in for Minecraft 1.4.7's FontRenderer: strings are measured (6 per character) and counted, not drawn.
package net.minecraft.client.gui;

public class FontRenderer
{
    public static int stringsDrawn;
    public static String lastString;

    /** drawString */
    public int b(String text, int x, int y, int colour)
    {
        stringsDrawn++;
        lastString = text;
        return x + a(text);
    }

    /** getStringWidth */
    public int a(String text)
    {
        return text == null ? 0 : text.length() * 6;
    }
}
