/*
 * A block handler that makes a copy block render as the block whose id is stored in its tile. It
 * binds either that block's connected-texture file or its normal texture. It then draws with the
 * copied block's render type, and afterwards sets the copy block's render type back to this
 * handler's id. Nothing is drawn in the inventory.
 */
package melsatra.xycraft.machines.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraftforge.client.ForgeHooksClient;

import melsatra.xycraft.core.render.ConnectedTextureRenderer;
import melsatra.xycraft.machines.block.multiblock.BlockMultiCopy;
import melsatra.xycraft.machines.block.multiblock.TileMultiCopy;

import unnamed.agi;
import unnamed.amq;
import unnamed.bbb;
import unnamed.ym;

public class RenderMultiCopyBlock implements ISimpleBlockRenderingHandler
{
	/**
	 * The id is taken once, when the class is initialised. The copy block's render type is reset
	 * to it after every world draw.
	 */
	public static final int renderID = RenderingRegistry.getNextAvailableRenderId();

	@Override
	public void renderInventoryBlock(amq block, int metadata, int modelID, bbb renderer)
	{

	}

	@Override
	public boolean renderWorldBlock(ym world, int x, int y, int z, amq block, int modelId, bbb renderer)
	{
		if (block.cB == agi.a)
			return false;
		BlockMultiCopy copyBlock = (BlockMultiCopy) block;
		// The tile at these coordinates must be a TileMultiCopy. Its stored id indexes the static
		// block array, and an empty slot makes the method return false without drawing.
		amq copiedBlock = amq.p[((TileMultiCopy) world.q(x, y, z)).storedBlockID];
		if (copiedBlock == null)
			return false;

		ConnectedTextureRenderer conTex = ConnectedTextureRenderer.getRenderer(copiedBlock.cm);
		ForgeHooksClient.bindTexture(conTex == null ? copiedBlock.getTextureFile() : conTex.textureFile, 0);

		// render with the copied block's render type, then restore our own
		copyBlock.renderType = copiedBlock.d();
		// With a connected-texture renderer, the copy block itself is drawn, now carrying the
		// copied render type. Otherwise the copied block is drawn directly.
		if (conTex == null)
			block = copiedBlock;
		renderer.b(block, x, y, z);
		copyBlock.renderType = renderID;
		ForgeHooksClient.unbindTexture();
		return true;
	}

	@Override
	public boolean shouldRender3DInInventory()
	{
		return true;
	}

	@Override
	public int getRenderId()
	{
		return renderID;
	}
}
