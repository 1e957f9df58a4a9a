/*
 * Answers the host's block-rendering calls for the renderXy ID by handing off to
 * RenderBlockHelper. Inventory drawing passes the item's metadata to DrawFaces and DrawAnimation,
 * and world drawing passes the block position to renderAnimation. Both pass an overlay box from 0
 * to 1 on every axis.
 */
package melsatra.xycraft.world.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import melsatra.util.UtilRender;

import unnamed.amq;
import unnamed.bbb;
import unnamed.ym;

/**
 * The renderXy handler: a block's faces, then its animated overlay from IAnimationSideHandler.
 */
public class RenderXyBlock implements ISimpleBlockRenderingHandler
{
    @Override
    public void renderInventoryBlock(amq block, int metadata, int modelID, bbb renderer)
    {
        renderer.a(0, 0, 0, 1, 1, 1);
        RenderBlockHelper.DrawFaces(renderer, block, metadata);
        RenderBlockHelper.DrawAnimation(renderer, block, metadata, 0f, 0f, 0f, 1f, 1f, 1f);
    }

    @Override
    public boolean renderWorldBlock(ym world, int x, int y, int z, amq block, int modelId, bbb renderer)
    {
        renderer.q(block, x, y, z);
        RenderBlockHelper.renderAnimation(renderer, world, block, x, y, z, 0f, 0f, 0f, 1f, 1f, 1f);
        // true reports that something was drawn, for every block routed here.
        return true;
    }

    @Override
    public boolean shouldRender3DInInventory()
    {
        // true asks the host for the 3D inventory path through renderInventoryBlock rather than a
        // flat icon.
        return true;
    }

    @Override
    public int getRenderId()
    {
        return UtilRender.RenderIds.renderXy;
    }
}
