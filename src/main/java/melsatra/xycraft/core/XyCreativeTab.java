package melsatra.xycraft.core;

import unnamed.tj;
import unnamed.ur;

/**
 * Creative tab whose icon is set later, once the block or item it shows exists.
 */
public class XyCreativeTab extends tj
{
    private ur image;

    public XyCreativeTab(String label)
    {
        super(label);
    }

    public void setImageItem(int itemId, int damage)
    {
        image = new ur(itemId, 1, damage);
    }

    @Override
    public ur getIconItemStack()
    {
        return image;
    }
}
