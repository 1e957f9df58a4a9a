package melsatra.xycraft.world;

import cpw.mods.fml.client.registry.RenderingRegistry;

import melsatra.util.UtilRender;
import melsatra.xycraft.world.render.RenderXyBlock;

/**
 * Allocates the shared block render ids and registers the handler for IAnimationSideHandler
 * blocks under renderXy. The engineering table's handler is registered under its id by the
 * machines side.
 */
public class ProxyClientWorld extends ProxyWorld
{
    @Override
    public void registerRenderIds()
    {
        if (UtilRender.RenderIds.renderXy == -1)
        {
            UtilRender.RenderIds.renderXy = RenderingRegistry.getNextAvailableRenderId();
            RenderingRegistry.registerBlockHandler(UtilRender.RenderIds.renderXy, new RenderXyBlock());
        }
        if (UtilRender.RenderIds.renderEngineeringTable == -1)
            UtilRender.RenderIds.renderEngineeringTable = RenderingRegistry.getNextAvailableRenderId();
    }
}
