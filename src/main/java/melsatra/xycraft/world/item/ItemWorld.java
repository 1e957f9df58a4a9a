package melsatra.xycraft.world.item;

import melsatra.xycraft.core.XyCraft;
import melsatra.xycraft.core.XyItem;

/**
 * A plain world item on the world item sheet.
 */
public class ItemWorld extends XyItem
{
    public ItemWorld(int id, int icon)
    {
        super(id);
        this.icon = icon;
        a(XyCraft.tabItems);
        setTextureFile("/melsatra/xycraft/world/sprites/sprite_items.png");
    }

    /**
     * Icon index on the world item sheet.
     */
    public final int icon;
}
