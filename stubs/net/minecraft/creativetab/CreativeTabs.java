// Stand-in for Minecraft 1.4.7's CreativeTabs (deobfuscated name; unnamed.tj extends it).
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import unnamed.ur;

public class CreativeTabs
{
    /** Every tab made, in order. */
    public static final List<CreativeTabs> tabs = new ArrayList<CreativeTabs>();

    private final String label;

    public CreativeTabs(String label)
    {
        this.label = label;
        tabs.add(this);
    }

    public String getTabLabel()
    {
        return label;
    }

    /** The stack drawn as the tab's icon. */
    public ur getIconItemStack()
    {
        return null;
    }
}
