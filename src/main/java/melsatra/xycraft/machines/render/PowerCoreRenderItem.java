/*
 * Renders a power core as two nested truncated icosahedra. The inner one is filled and coloured
 * from a gradient image by its fill level; the outer one is space-textured in the power type's
 * shell colour. Every rotation angle is multiplied by how full the buffer is, so an empty core
 * stands still. The static render draws at the current origin. An instance stores a position and
 * its parameters and translates there first, which is how the transparent render stage uses it.
 */
package melsatra.xycraft.machines.render;

import static org.lwjgl.opengl.GL11.*;

import codechicken.xycraftcopy.core.colour.ColourRGBA;
import codechicken.xycraftcopy.core.vec.Vector3;

import melsatra.xycraft.api.energy.XynergyPowerClass;
import melsatra.xycraft.api.energy.XynergyPowerFinder;
import melsatra.xycraft.core.handler.RenderTickHandler;
import melsatra.xycraft.core.render.CustomGradient;
import melsatra.xycraft.machines.render.RenderTruncatedIcosahedron.EnumHedronTexture;

public class PowerCoreRenderItem extends XycraftTransparentRenderer.TransparentRenderItem
{
    /**
     * One gradient is shared by all cores. It is sampled with the fill level after mapping through
     * getLinearScale.
     */
    public static CustomGradient gradient = new CustomGradient("/melsatra/xycraft/machines/energy/powerGrad.png");

    public static void render(XynergyPowerFinder powerType, XynergyPowerClass powerClass, double filled, double scale, float frame, double offset)
    {
        ColourRGBA inner = gradient.getColour(XynergyPowerClass.getLinearScale(filled));
        ColourRGBA outer = powerType.shellColour();
        // The ratio of stored energy to buffer size. For example, half of the buffer gives 0.5 and
        // halves every rotation rate, while 0 stops the rotation entirely.
        float speed = (float) (filled / powerClass.bufferSize);
        float time = (float) (RenderTickHandler.getTime() + frame + offset % 1000);
        time *= 1.5;
        // Depth writes are off while both shells are drawn and are switched back on at the end.
        // The blend set below adds each shell's colour onto what is already there.
        glDepthMask(false);
        glPushMatrix();
        glBlendFunc(GL_SRC_ALPHA, GL_ONE);
        glRotatef(time * speed * -10.0F, 0.0F, 1.0F, 0.0F);
        // The inner shell is drawn at 0.7 of the given scale. The gradient colour is copied before
        // multiplyC, so the original inner colour is still passed unchanged as the second colour.
        RenderTruncatedIcosahedron.render(scale * .7, inner.copy().multiplyC(.7), inner, EnumHedronTexture.Fill);
        // These rotations stack on top of the inner shell's rotation. The outer shell therefore
        // turns at a different combined rate and about three axes.
        glRotatef(time * speed * 20, 0.0F, 1.0F, 0.0F);
        glRotatef(time * speed * 5, 0.0F, 0.0F, 1.0F);
        glRotatef(time * speed * -2.0F, 1.0F, 0.0F, 0.0F);
        RenderTruncatedIcosahedron.render(scale, outer.copy().multiplyC(.5), outer, EnumHedronTexture.Space);
        glPopMatrix();
        glDepthMask(true);
    }

    public PowerCoreRenderItem(Vector3 pos, XynergyPowerFinder powerType, XynergyPowerClass powerClass, double filled, double scale, double offset)
    {
        this.pos = pos;
        this.powerType = powerType;
        this.powerClass = powerClass;
        this.filled = filled;
        this.scale = scale;
        this.offset = offset;
    }

    Vector3 pos;
    XynergyPowerClass powerClass;
    XynergyPowerFinder powerType;
    double filled;
    double scale;
    double offset;

    public void render(float frame)
    {
        // The position is undone by a matching negative translate instead of a matrix push and
        // pop, so the matrix returns exactly to where it started.
        glTranslated(pos.x, pos.y, pos.z);
        render(powerType, powerClass, filled, scale, frame, offset);
        glTranslated(-pos.x, -pos.y, -pos.z);
    }

    @Override
    public Vector3 getPosition()
    {
        return pos;
    }
}
