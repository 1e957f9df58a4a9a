/*
 * Draws the entity as a filled truncated icosahedron at size 0.5, at the entity's render position,
 * coloured red with a darker red passed first. It is rotated by a fixed 1 degree inside a matrix
 * push and pop, so no transform leaks out.
 */
package melsatra.xycraft.machines.render;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

import melsatra.xycraft.machines.render.RenderTruncatedIcosahedron.EnumHedronTexture;

import unnamed.bbq;
import unnamed.lq;

public class RenderLaserBall extends bbq
{

	@Override
	public void a(lq ent, double x, double y, double z, float entityYaw, float partialTicks)
	{
		final Color inner = Color.RED;
		{
			GL11.glPushMatrix();
			{
				GL11.glTranslated(x, y, z);
				GL11.glRotatef(1, 0, 1, 0);
				RenderTruncatedIcosahedron.render(0.5, inner.darker().getRGB() << 256, inner.getRGB() << 256, EnumHedronTexture.Fill);
			}
			GL11.glPopMatrix();
		}
	}
}
