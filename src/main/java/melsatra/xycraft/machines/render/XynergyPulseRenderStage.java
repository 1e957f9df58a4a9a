package melsatra.xycraft.machines.render;

import static org.lwjgl.opengl.GL11.*;

import codechicken.xycraftcopy.core.vec.Vector3;

import melsatra.xycraft.core.XyConfig;
import melsatra.xycraft.machines.entities.EntityXynergyPulse;
import melsatra.xycraft.machines.render.RenderTruncatedIcosahedron.EnumHedronTexture;

import unnamed.lq;

/**
 * Transparent stage for xynergy pulses: each frame RenderXynergyPulse queues the pulses it was
 * asked to draw, and this stage draws them as glowing balls, farthest first. Building a stage
 * makes it the shared instance.
 */
public class XynergyPulseRenderStage extends XycraftTransparentRenderer.TransparentRenderStage
{
    public static XynergyPulseRenderStage instance;

    public XynergyPulseRenderStage(float priority)
    {
        super(null, true, false, priority);
        instance = this;
    }

    public static class XynergyPulseRenderItem extends XycraftTransparentRenderer.TransparentRenderItem
    {
        private Vector3 pos;
        private float energy;

        public XynergyPulseRenderItem(lq entity)
        {
            pos = new Vector3(entity.t, entity.u, entity.v);
            energy = entity instanceof EntityXynergyPulse ? ((EntityXynergyPulse) entity).energy : 1;
        }

        /**
         * Bigger pulses glow bigger, from 0.15 up to 0.5 across.
         */
        public void render(float frame)
        {
            double scale = Math.min(0.5, 0.15 + energy / 400.0);
            glTranslated(pos.x, pos.y, pos.z);
            RenderTruncatedIcosahedron.render(scale * 0.5, 0xffffff, 0xffffff, EnumHedronTexture.Fill);
            RenderTruncatedIcosahedron.render(scale, XyConfig.machineColor.copy().multiplyC(0.6), XyConfig.machineColor, EnumHedronTexture.Space);
            glTranslated(-pos.x, -pos.y, -pos.z);
        }

        @Override
        public Vector3 getPosition()
        {
            return pos;
        }
    }

    @Override
    public void beginRender(double time, float frame)
    {
        // Additive blending makes the pulses glow.
        glBlendFunc(GL_SRC_ALPHA, GL_ONE);
    }

    @Override
    public void endRender(double time, float frame)
    {
        glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA);
        super.endRender(time, frame);
    }

    @Override
    public void renderItem(XycraftTransparentRenderer.TransparentRenderItem item, int pass, double time, float frame)
    {
        ((XynergyPulseRenderItem) item).render(frame);
    }
}
