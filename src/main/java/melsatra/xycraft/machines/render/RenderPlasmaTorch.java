/*
 * Draws a small spinning core at the torch tile. A filled white truncated icosahedron of size 0.1
 * sits inside a space-textured one of size 0.2 coloured from the configured machine colour. Both
 * are centred in the block and turned about the vertical axis by the render time.
 */
package melsatra.xycraft.machines.render;

import codechicken.xycraftcopy.core.colour.Colour;

import org.lwjgl.opengl.GL11;

import melsatra.xycraft.core.XyConfig;
import melsatra.xycraft.core.handler.RenderTickHandler;
import melsatra.xycraft.machines.render.RenderTruncatedIcosahedron.EnumHedronTexture;

import unnamed.any;
import unnamed.bdx;

public class RenderPlasmaTorch extends bdx
{
	/**
	 * Both colours are copies taken when the renderer is constructed. The second is the first
	 * passed through multiplyC with 0.7 on its own copy.
	 */
	private Colour colourHex = XyConfig.machineColor.copy();
	private Colour colourPent = colourHex.copy().multiplyC(0.7);

	public void a(any tile, double x, double y, double z, float partialTicks)
	{
		GL11.glPushMatrix();
		{
			GL11.glTranslated(x + 0.5, y + 0.5, z + 0.5);
			GL11.glRotatef(RenderTickHandler.getTime(), 0, 1, 0);
			RenderTruncatedIcosahedron.render(0.1f, 0xffffff, 0xffffff, EnumHedronTexture.Fill);
			RenderTruncatedIcosahedron.render(0.2f, colourPent, colourHex, EnumHedronTexture.Space);
		}
		GL11.glPopMatrix();
	}
}
