/*
 * Renders the engineering table both as a tile and as a simple block handler. The block pass draws
 * two boxes, one from height 0 to 0.5 and one from 0.94 to 1. The tile pass adds the table-top
 * texture just above the block and a truncated icosahedron that spins and cycles its hue, centred
 * in the block. The inventory path draws the same pieces in one call. Both handler methods catch
 * any exception and log it only when the time is a multiple of 60, which keeps a failing render
 * from writing a warning on every call.
 */
package melsatra.xycraft.machines.render;

import codechicken.xycraftcopy.core.colour.ColourRGBA;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import java.awt.Color;
import java.util.logging.Level;

import net.minecraftforge.client.ForgeHooksClient;

import org.lwjgl.opengl.GL11;

import melsatra.util.UtilRender;
import melsatra.xycraft.core.XyConfig;
import melsatra.xycraft.core.XyCraft;
import melsatra.xycraft.core.handler.RenderTickHandler;
import melsatra.xycraft.machines.block.TileEngineeringTable;
import melsatra.xycraft.machines.render.RenderTruncatedIcosahedron.EnumHedronTexture;
import melsatra.xycraft.world.render.RenderBlockHelper;

import unnamed.amq;
import unnamed.any;
import unnamed.baz;
import unnamed.bbb;
import unnamed.bdx;
import unnamed.ym;

public class RenderEngineeringTable extends bdx implements ISimpleBlockRenderingHandler {
	private static final float minSize = 0.01f;
	private static final float maxSize = 0.99f;
	private ModelEngineeringTable engineeringTableModel = new ModelEngineeringTable();

	@Override
	public void a(any tile, double x, double y, double z, float partialTicks) {
		// A tile of any type other than TileEngineeringTable throws ClassCastException here.
		renderEngineeringTableModelAt((TileEngineeringTable) tile, x, y, z, partialTicks);
	}

	/**
	 * Binds the table-top texture and draws it at height y, inset by 0.05 in x and z from the
	 * given corner. Lighting and depth writes are off and blending is on while it draws, and all
	 * three are restored before both matrix pushes are popped.
	 */
	private void drawHex(double x, double y, double z, float rot) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x + 0.05f, (float) y, (float) z + 0.05f);
		GL11.glPushMatrix();
		GL11.glDepthMask(false);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/models/engineering_table_top.png", 0);
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		baz tessellator = baz.a;
		tessellator.b();
		tessellator.c(244);
		tessellator.a(230, 230, 230, 255);

		tessellator.a(0.0D, 0.0D, 0.9f, 0, 1);
		tessellator.a(0.9f, 0.0D, 0.9f, 1, 1);
		tessellator.a(0.9f, 0.0D, 0.0D, 1, 0);
		tessellator.a(0.0D, 0.0D, 0.0D, 0, 0);
		tessellator.a();

		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glDepthMask(true);
		GL11.glPopMatrix();
		GL11.glPopMatrix();
	}

	public void renderEngineeringTableModelAt(TileEngineeringTable ent, double x, double y, double z, float partialTicks) {
		GL11.glPushMatrix();
		// The top image is placed 0.01 above the block's top face.
		drawHex(x, y + 1.01, z, partialTicks);

		// The origin moves to the block centre before the rotation, so the icosahedron spins about
		// the block's vertical axis.
		GL11.glTranslated(x + 0.5, y + 0.5, z + 0.5);
		GL11.glRotatef(RenderTickHandler.getTime(), 0.0f, 1.0f, 0.0f);
		// getHSBColor uses only the fractional part of the hue, so the colour cycles every 100
		// time units. The darker variant becomes the first colour argument.
		Color colorHex = Color.getHSBColor(RenderTickHandler.getTime() / 100.0f, 1.0f, 1.0f);
		Color colorPent = colorHex.darker();
		ColourRGBA rgba = new ColourRGBA(colorHex.getRed(), colorHex.getGreen(), colorHex.getBlue(), 1);
		ColourRGBA rgbaDark = new ColourRGBA(colorPent.getRed(), colorPent.getGreen(), colorPent.getBlue(), 1);

		// Face culling is switched off so that faces pointing away from the viewer are drawn as
		// well. It is switched back on right after the draw.
		GL11.glDisable(GL11.GL_CULL_FACE);

		RenderTruncatedIcosahedron.render(0.9f, rgbaDark, rgba, EnumHedronTexture.Space);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
	}

	// wraps the difference into [-180, 180) before interpolating
	private float getRotationRender(float current, float target, float rate) {
		float rotation;
		for (rotation = target - current; rotation < -180.0F; rotation += 360.0F) {
		}

		while (rotation >= 180.0F) {
			rotation -= 360.0F;
		}

		// Example: current 170 and target -170 give a difference of -340, which wraps to 20. At
		// rate 0.5 the result is 180, instead of a swing back through 0.
		return current + rate * rotation;
	}

	@Override
	public void renderInventoryBlock(amq block, int metadata, int modelID, bbb renderer) {
		try {
			// The inventory pass uses the same heights as the world pass: the top plate from 0.94
			// to 1 first, then the lower box from 0 to 0.5.
			renderer.a(0.0D, 0.94f, 0.0D, 1.0D, 1.0D, 1.0D);
			RenderBlockHelper.DrawAnimation(renderer, block, 0, 0f, 0f, 0f, 1f, 1f, 1f);
			GL11.glColor3f(1.0F, 1.0F, 1.0F);
			RenderBlockHelper.DrawFaces(renderer, block, 0);
			renderer.a(0.0D, 0.0D, 0.0D, 1.0D, .5D, 1.0D);
			RenderBlockHelper.DrawAnimation(renderer, block, 0, 0f, 0f, 0f, 1f, 1f, 1f);
			GL11.glColor3f(1.0F, 1.0F, 1.0F);
			RenderBlockHelper.DrawFaces(renderer, block);

			baz tessellator = XyCraft.proxy.getTessellator();
			GL11.glTranslatef(-.5f, -.5f, -0.5f);
			tessellator.b();
			tessellator.b(0.0F, -1.0F, 0.0F);
			tessellator.a();
			GL11.glTranslatef(.5f, .5f, 0.5f);
			tessellator.c(190);
			tessellator.b(0.0F, 1.0F, 0.0F);

			XyConfig.machineColor.glColour(255);
			GL11.glColor3f(1.0F, 1.0F, 1.0F);

			// A corner of -0.5 plus drawHex's 0.05 inset centres the image over the item, which is
			// drawn around the origin. A height of 0.51 sits just above the lower box's top at
			// 0.5.
			drawHex(-.5, 0.51f, -0.5f, 0.0f);

			GL11.glPushMatrix();

			GL11.glRotatef(RenderTickHandler.getTime(), 0.0f, 1.0f, 0.0f);
			// The hue cycles every 480 time units here. For example, time 960 gives a hue of 2.0,
			// which is the same colour as time 0.
			Color colorHex = Color.getHSBColor((RenderTickHandler.getTime() % 48000) / 480.0f, 1.0f, 1.0f);
			Color colorPent = colorHex.darker();
			ColourRGBA rgba = new ColourRGBA(colorHex.getRed(), colorHex.getGreen(), colorHex.getBlue(), 1);
			ColourRGBA rgbaDark = new ColourRGBA(colorPent.getRed(), colorPent.getGreen(), colorPent.getBlue(), 1);
			GL11.glDisable(GL11.GL_CULL_FACE);

			RenderTruncatedIcosahedron.render(0.9f, rgbaDark, rgba, EnumHedronTexture.Space);
			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glPopMatrix();
			GL11.glColor3f(1.0F, 1.0F, 1.0F);
			block.a(0f, 0f, 0f, 1f, 1f, 1f);
		} catch (Exception ex) {
			if (RenderTickHandler.getTime() % 60 == 0) {
				XyCraft.logger.log(Level.WARNING, "I can Not render That", ex);
			}
		}
	}

	@Override
	public boolean renderWorldBlock(ym world, int x, int y, int z, amq block, int modelId, bbb renderer) {
		try {
			RenderBlockHelper.renderAnimation(renderer, world, block, x, y, z, 0f, 0f, 0f, 1f, .5f, 1.0f);
			renderer.q(block, x, y, z);
			RenderBlockHelper.renderAnimation(renderer, world, block, x, y, z, 0f, 0.94f, 0f, 1f, 1f, 1.0f);
			renderer.q(block, x, y, z);
			renderer.d = -1;
		} catch (Exception ex) {
			if (RenderTickHandler.getTime() % 60 == 0) {
				XyCraft.logger.log(Level.WARNING, "I can Not render That", ex);
			}
		}
		// Returns true even when drawing threw an exception.
		return true;
	}

	@Override
	public boolean shouldRender3DInInventory() {
		return true;
	}

	@Override
	public int getRenderId() {
		// This id must match the render type the block reports, or Forge will not route the block
		// to this handler.
		return UtilRender.RenderIds.renderEngineeringTable;
	}

}
