/*
 * Draws a tank's liquid as a cuboid, lit with the world brightness at a given block, with face
 * culling on.
 */
package melsatra.xycraft.machines.render;

import codechicken.xycraftcopy.core.render.CCRenderState;
import codechicken.xycraftcopy.core.render.RenderUtils;
import codechicken.xycraftcopy.core.vec.BlockCoord;
import codechicken.xycraftcopy.core.vec.Cuboid6;

import org.lwjgl.opengl.GL11;

import melsatra.xycraft.machines.block.multiblock.PositionedLiquidTank;

import unnamed.yc;

public class MachineRender {
    public static void renderPositionedTank(yc world, PositionedLiquidTank tank, BlockCoord pos, Cuboid6 tankBox) {
        GL11.glEnable(GL11.GL_CULL_FACE);
        // Reset runs before the brightness is set so that earlier render state does not carry into
        // this draw.
        CCRenderState.reset();
        CCRenderState.setBrightness(world, pos.x, pos.y, pos.z);
        RenderUtils.renderLiquidCuboid(tank.getLiquid(), tankBox, 1D);
    }
}
