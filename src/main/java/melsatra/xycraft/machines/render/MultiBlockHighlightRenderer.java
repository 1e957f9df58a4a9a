/*
 * Draws a translucent outline over the blocks of every structure a multiblock tile belongs to, and
 * fades it out as the staring value grows. The blocks of all the structures go into one set, so a
 * block shared by two structures is drawn only once. A face gets an overlay only when its
 * neighbour is outside that set. Blending is switched on and depth writes off for the drawing, and
 * both are restored afterwards.
 */
package melsatra.xycraft.machines.render;

import codechicken.xycraftcopy.core.render.RenderUtils;
import codechicken.xycraftcopy.core.vec.BlockCoord;

import java.util.HashSet;

import net.minecraftforge.client.ForgeHooksClient;

import org.lwjgl.opengl.GL11;

import melsatra.xycraft.core.XyConfig;
import melsatra.xycraft.machines.block.multiblock.MultiBlock;
import melsatra.xycraft.machines.block.multiblock.TileMultiBlock;

import unnamed.aoh;
import unnamed.baz;

public class MultiBlockHighlightRenderer
{
	public static void drawHighlight(aoh target, TileMultiBlock tile, int staring)
	{
		// A staring value of 0 gives a multiplier of 1 and 50 gives 0.5. At 100 or more the value
		// is clamped to 0, so the alpha never goes negative.
		float staringAlphaMultilpier = 1 - staring / 100.0f;
		if (staringAlphaMultilpier < 0)
			staringAlphaMultilpier = 0;
		HashSet<BlockCoord> components = new HashSet<BlockCoord>();
		for (MultiBlock multiBlock : tile.getComprisingStructures())
		{
			components.addAll(multiBlock.getComposingBlocks());
		}
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDepthMask(false);

		ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png", 0);

		baz.a.b();
		baz.a.a(1.0F, 1.0F, 1.0F, 0.3F * staringAlphaMultilpier);
		// One scratch coordinate is reused for every neighbour lookup. It is set from coord before
		// it is offset, so the loop's own coordinate is never moved.
		BlockCoord copy = new BlockCoord();
		for (BlockCoord coord : components)
		{
			// only outline faces that do not touch another component of the structure
			for (int s = 0; s < 6; s++)
				if (!components.contains(copy.set(coord).offset(s)))
				{
					// The u range picks a column one sixteenth wide by the configured highlight
					// index. For example, index 3 maps to 0.1875 through 0.25.
					RenderUtils.renderBlockOverlaySide(coord.x, coord.y, coord.z, s, 0.9375D, 1D, 0.0625 * XyConfig.highlightId, 0.0625 * (XyConfig.highlightId + 1));
				}
		}
		baz.a.a();
		GL11.glDepthMask(true);
		GL11.glDisable(GL11.GL_BLEND);
	}
}
