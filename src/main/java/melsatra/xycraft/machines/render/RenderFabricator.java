/*
 * While the fabricator's craft animation count is positive, draws every non-empty slot of its 3x3
 * crafted matrix as a half-size item floating just above the block. The items sit on a grid
 * centred on the block. A single throwaway item entity is reused: it is given each stack in turn
 * and drawn at full brightness.
 */
package melsatra.xycraft.machines.render;

import org.lwjgl.opengl.GL11;

import melsatra.xycraft.machines.block.TileFabricator;

import unnamed.any;
import unnamed.bbu;
import unnamed.bce;
import unnamed.bdx;
import unnamed.bfe;
import unnamed.px;
import unnamed.ur;
import unnamed.vq;

public class RenderFabricator extends bdx
{
	@Override
	public void a(any tile, double rx, double ry, double rz, float frame)
	{
		TileFabricator fabricator = (TileFabricator) tile;
		if (fabricator.v_state.craft_anim_count > 0)
		{
			bce renderitem = (bce) bbu.a.a(px.class);
			px entityitem = new px(null);
			entityitem.p = fabricator.k;
			entityitem.a = 0;
			entityitem.c = 2;
			GL11.glPushMatrix();
			GL11.glTranslated(rx + 0.5, ry + 1, rz + 0.5);
			for (int i = 0; i < 9; i++)
			{
				ur stack = fabricator.v_state.craftedMatrix[i];
				if (stack != null)
				{
					if (stack.b() instanceof vq)
						entityitem.c = 0;
					// Example: slot 5 gives row 1 and column 2, so tx is 3/16 and tz is 0. Slot 4
					// lands exactly at the centre.
					int row = i / 3;
					int col = i % 3;
					entityitem.a(stack);
					double space = 3 / 16.0D;
					double scale = 0.5;
					double tx = -space + col * space;
					double tz = -space + row * space;
					GL11.glTranslated(tx, 0.02, tz);
					GL11.glScaled(scale, scale, scale);
					// full brightness lightmap coordinates
					int brightness = 0xf000f0;
					int lightU = brightness % 65536;
					int lightV = brightness / 65536;
					bfe.a(bfe.b, (float) lightU / 1.0F, (float) lightV / 1.0F);
					GL11.glColor4f(1, 1, 1, 1);

					renderitem.a(entityitem, 0, 0, 0, 0.0F, 0.0F);
					// The scale and the translation are undone in reverse order, so each slot
					// starts again from the grid origin.
					GL11.glScaled(1 / scale, 1 / scale, 1 / scale);
					GL11.glTranslated(-tx, -0.02, -tz);
				}
			}

			GL11.glPopMatrix();
		}
	}
}
