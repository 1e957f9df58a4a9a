// Stand-in for FML's RenderingRegistry (custom block render types, entity renderers, armour prefixes).
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.amq;
import unnamed.bbb;
import unnamed.bbv;
import unnamed.ym;

/**
 * A single static instance keeps block handlers by render id, entity renderers by class and armour
 * prefixes; it only stores and looks them up. New render ids count up from 40, and entity lookup
 * walks up superclasses.
 */
public class RenderingRegistry
{
    private static final RenderingRegistry INSTANCE = new RenderingRegistry();
    /** Vanilla render types stay below this. */
    private static int nextRenderId = 40;

    private final Map<Integer, ISimpleBlockRenderingHandler> blockHandlers = new LinkedHashMap<Integer, ISimpleBlockRenderingHandler>();
    private final Map<Class<?>, bbv> entityRenderers = new LinkedHashMap<Class<?>, bbv>();
    private final List<String> armorPrefixes = new ArrayList<String>();

    public static RenderingRegistry instance()
    {
        return INSTANCE;
    }

    public static int getNextAvailableRenderId()
    {
        return nextRenderId++;
    }

    public static void registerBlockHandler(ISimpleBlockRenderingHandler handler)
    {
        INSTANCE.blockHandlers.put(handler.getRenderId(), handler);
    }

    public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler)
    {
        INSTANCE.blockHandlers.put(renderId, handler);
    }

    public static void registerEntityRenderingHandler(Class<?> entityClass, bbv renderer)
    {
        INSTANCE.entityRenderers.put(entityClass, renderer);
    }

    /** Returns the armour render index for the prefix. */
    public static int addNewArmourRendererPrefix(String prefix)
    {
        INSTANCE.armorPrefixes.add(prefix);
        return 4 + INSTANCE.armorPrefixes.size();
    }

    public Map<Integer, ISimpleBlockRenderingHandler> getBlockHandlers()
    {
        return blockHandlers;
    }

    /** For RenderBlocks: draws a block of a custom render type; false when no handler has it. */
    public boolean renderWorldBlock(bbb renderer, ym world, int x, int y, int z, amq block, int renderId)
    {
        ISimpleBlockRenderingHandler handler = blockHandlers.get(renderId);
        return handler != null && handler.renderWorldBlock(world, x, y, z, block, renderId, renderer);
    }

    public void renderInventoryBlock(bbb renderer, amq block, int metadata, int renderId)
    {
        ISimpleBlockRenderingHandler handler = blockHandlers.get(renderId);
        if (handler != null)
        {
            handler.renderInventoryBlock(block, metadata, renderId, renderer);
        }
    }

    /** The renderer registered for the entity class or its nearest superclass, or null. */
    public static bbv getEntityRenderer(Class<?> entityClass)
    {
        for (Class<?> c = entityClass; c != null; c = c.getSuperclass())
        {
            bbv r = INSTANCE.entityRenderers.get(c);
            if (r != null)
            {
                return r;
            }
        }
        return null;
    }

    public Map<Class<?>, bbv> getEntityRenderers()
    {
        return entityRenderers;
    }
}
