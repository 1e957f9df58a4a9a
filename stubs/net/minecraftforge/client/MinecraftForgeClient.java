// Stand-in for Forge's MinecraftForgeClient: item renderers by item id, and texture preloading (the texture gets its id).
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import unnamed.ur;

public class MinecraftForgeClient
{
    /** The current world render pass (0 solid, 1 transparent), set by the host while it draws. */
    public static int renderPass;
    private static final Map<Integer, IItemRenderer> itemRenderers = new HashMap<Integer, IItemRenderer>();

    public static void registerItemRenderer(int itemID, IItemRenderer renderer)
    {
        itemRenderers.put(itemID, renderer);
    }

    /** The renderer registered for the stack's item if it handles the type, else null. */
    public static IItemRenderer getItemRenderer(ur stack, ItemRenderType type)
    {
        IItemRenderer renderer = itemRenderers.get(stack.b().cj);
        return renderer != null && renderer.handleRenderType(stack, type) ? renderer : null;
    }

    public static Map<Integer, IItemRenderer> getItemRenderers()
    {
        return itemRenderers;
    }

    public static int getRenderPass()
    {
        return renderPass;
    }

    public static void preloadTexture(String texture)
    {
        Minecraft.x().o.b(texture);
    }
}
