// Stand-in for Forge's IItemRenderer: a custom item renderer, asked per render type.
package net.minecraftforge.client;

import unnamed.ur;

public interface IItemRenderer
{
    public enum ItemRenderType
    {
        ENTITY,
        EQUIPPED,
        INVENTORY,
        FIRST_PERSON_MAP
    }

    public enum ItemRendererHelper
    {
        ENTITY_ROTATION,
        ENTITY_BOBBING,
        EQUIPPED_BLOCK,
        BLOCK_3D,
        INVENTORY_BLOCK
    }

    public boolean handleRenderType(ur item, ItemRenderType type);

    public boolean shouldUseRenderHelper(ItemRenderType type, ur item, ItemRendererHelper helper);

    public void renderItem(ItemRenderType type, ur item, Object... data);
}
