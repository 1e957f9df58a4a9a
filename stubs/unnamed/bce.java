// Stand-in for Minecraft 1.4.7's RenderItem: an item stack is drawn by its registered IItemRenderer, as a block, or as a flat icon quad.
package unnamed;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderEngine;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.client.MinecraftForgeClient;

public class bce extends bbv
{
    /** doRender for an entity item */
    @Override
    public void a(lq entity, double x, double y, double z, float yaw, float partialTicks)
    {
        if (entity instanceof px)
            renderStack(((px) entity).d(), ItemRenderType.ENTITY, entity);
    }

    /** renderItemAndEffectIntoGUI */
    public void a(FontRenderer font, RenderEngine engine, ur stack, int x, int y)
    {
        renderStack(stack, ItemRenderType.INVENTORY, null);
    }

    /** Draws a stack the way the given render type would (entity may be null). */
    public void renderStack(ur stack, ItemRenderType type, lq entity)
    {
        if (stack == null)
            return;
        bbb blocks = Minecraft.x().f.r;
        IItemRenderer custom = MinecraftForgeClient.getItemRenderer(stack, type);
        if (custom != null)
        {
            if (entity == null)
                custom.renderItem(type, stack, blocks);
            else
                custom.renderItem(type, stack, blocks, entity);
            return;
        }
        up item = stack.b();
        if (item instanceof vq && item.cj < amq.p.length && amq.p[item.cj] != null)
        {
            blocks.a(amq.p[item.cj], stack.j(), 1.0F);
            return;
        }
        baz t = baz.a;
        t.b();
        t.a(0.0D, 16.0D, 0.0D, 0.0D, 1.0D);
        t.a(16.0D, 16.0D, 0.0D, 1.0D, 1.0D);
        t.a(16.0D, 0.0D, 0.0D, 1.0D, 0.0D);
        t.a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        t.a();
    }
}
