/*
 * Listens for Forge world-load and block-highlight events to draw custom outlines for multiblock
 * machines. A StareTracker made on qualifying world loads is fed every highlight target and
 * supplies the stare time to MultiBlockHighlightRenderer, while big blocks get their parent's
 * bounds outlined in place of the default highlight.
 */
package melsatra.xycraft.machines.handler;

import codechicken.xycraftcopy.core.render.RenderUtils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.world.WorldEvent;

import org.lwjgl.opengl.GL11;

import melsatra.xycraft.core.handler.StareTracker;
import melsatra.xycraft.machines.block.multiblock.TileMultiBlock;
import melsatra.xycraft.machines.block.multiblock.big.TileBigBlock;
import melsatra.xycraft.machines.render.MultiBlockHighlightRenderer;

import unnamed.any;
import unnamed.aoi;

public class MachineEventHandler
{
    private StareTracker stareTracker;

    @ForgeSubscribe
    public void onWorldLoad(WorldEvent.Load event)
    {
        // A fresh tracker on each qualifying load drops the stare state of the previous world.
        if(event.world.I)
        {
            stareTracker = new StareTracker();
        }
    }

    @ForgeSubscribe
    @SideOnly(Side.CLIENT)
    public void renderBlockHighlight(DrawBlockHighlightEvent event)
    {
        stareTracker.update(event.target);

        if(event.target.a == aoi.a)
        {
            any tile;
            // The tile is assigned before the instanceof test, so the TileBigBlock check below
            // still sees it when this branch is skipped.
            if((tile = event.context.h.q(event.target.b, event.target.c, event.target.d)) instanceof TileMultiBlock
                    && ((TileMultiBlock)tile).comprisesStructure())
            {
                // The push and pop keep the world-coordinate translation from leaking into later
                // rendering.
                GL11.glPushMatrix();
                RenderUtils.translateToWorldCoords(event.player, event.partialTicks);
                MultiBlockHighlightRenderer.drawHighlight(event.target, (TileMultiBlock) tile, stareTracker.getStareTime());
                GL11.glPopMatrix();
            }
            if(tile instanceof TileBigBlock)
            {
                TileBigBlock tbb = (TileBigBlock)tile;
                // A child block defers to its parent; if there is no parent, tbb is null and
                // nothing is drawn.
                if(!tbb.isParent())
                    tbb = tbb.getParent();
                if(tbb != null && tbb.bounds != null)
                {
                    GL11.glColor4f(0, 0, 0, 1);
                    GL11.glLineWidth(2.0F);
                    // Depth writes are turned off only while the outline is drawn and are restored
                    // right after, so the lines leave no depth for later geometry.
                    GL11.glDepthMask(false);
                    GL11.glPushMatrix();
                    RenderUtils.translateToWorldCoords(event.player, event.partialTicks);
                    RenderUtils.drawOutlinedBoundingBox(tbb.bounds.toAABB());
                    GL11.glPopMatrix();
                    GL11.glDepthMask(true);
                    // Cancelling stops Forge's default highlight from being drawn over this
                    // outline.
                    event.setCanceled(true);
                }
            }
        }
    }
}
