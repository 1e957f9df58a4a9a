/*
 * Draws the turbine item by reusing one RenderTurbine with fixed settings: orientation 0, no
 * rotation, half-width 0.8 and 8 spokes, squashed to 0.7 in x and z.
 */
package melsatra.xycraft.machines.render;

import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

import unnamed.ur;

public class RenderTurbineItem implements IItemRenderer
{
	RenderTurbine renderer = new RenderTurbine();

	@Override
	public boolean handleRenderType(ur item, ItemRenderType type)
	{
		return true;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ur item, ItemRendererHelper helper)
	{
		return true;
	}

	@Override
	public void renderItem(ItemRenderType type, ur item, Object... data)
	{
		// Render types other than these three draw nothing.
		switch (type)
		{
		case ENTITY:
			render(-0.5, 0, -0.5, 1);
			break;
		case EQUIPPED:
			render(0, 0.5, 0, 1);
			break;
		case INVENTORY:
			render(1, 0.75, 1, 1);
			break;
		default:
			break;
		}
	}

	public void render(double x, double y, double z, float scale)
	{
		// Push and pop confine the translate and squash to this one draw.
		GL11.glPushMatrix();
		GL11.glTranslated(x + 0.5, y + 0.5, z + 0.5);
		GL11.glScaled(0.7, 1, 0.7);

		renderer.renderTurbine((byte) 0, 0, 0.8, 8);

		GL11.glPopMatrix();
	}
}
