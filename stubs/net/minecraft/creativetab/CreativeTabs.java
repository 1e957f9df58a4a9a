// Stand-in for Minecraft 1.4.7's CreativeTabs (deobfuscated name; unnamed.tj extends it).
package net.minecraft.creativetab;

import unnamed.ur;

public class CreativeTabs
{
    private final String label;

    public CreativeTabs(String label)
    {
        this.label = label;
    }

    /** The stack drawn as the tab's icon. */
    public ur getIconItemStack()
    {
        return null;
    }
}
