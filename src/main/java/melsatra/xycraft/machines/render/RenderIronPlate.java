/*
 * Draws the shared multi-misc block at a tile. The GL origin is shifted by the render position
 * minus the tile's l, m, n fields, so the block drawn at those coordinates appears at the render
 * position. After drawing through the world block renderer, the origin is shifted back. Lighting
 * is off during the draw.
 */
package melsatra.xycraft.machines.render;

import static org.lwjgl.opengl.GL11.*;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.ForgeHooksClient;

import melsatra.xycraft.machines.XyCraftMachinesBlocks;
import melsatra.xycraft.machines.block.multiblock.BlockMultiMisc;

import unnamed.any;
import unnamed.baz;
import unnamed.bdx;

public class RenderIronPlate extends bdx
{
	@Override
	public void a(any tile, double x, double y, double z, float partialTicks)
	{
		BlockMultiMisc plate = (BlockMultiMisc) XyCraftMachinesBlocks.multiBlockMultiMisc;
		glTranslated(x - tile.l, y - tile.m, z - tile.n);
		glDisable(GL_LIGHTING);
		glColor4f(1, 1, 1, 1);

		ForgeHooksClient.bindTexture(plate.getTextureFile(), 0);
		baz.a.b();
		// tileRendering is true only for the duration of this one block draw.
		plate.tileRendering = true;
		Minecraft.x().f.r.b(plate, tile.l, tile.m, tile.n);
		plate.tileRendering = false;
		baz.a.a();
		glEnable(GL_LIGHTING);

		// Reverses the opening translation exactly.
		glTranslated(-x + tile.l, -y + tile.m, -z + tile.n);
	}
}
