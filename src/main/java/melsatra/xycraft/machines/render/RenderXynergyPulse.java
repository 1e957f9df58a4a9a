/*
 * Queues a render item wrapping the entity to XynergyPulseRenderStage on each call, ignoring the
 * given position, yaw and partialTicks.
 */
package melsatra.xycraft.machines.render;

import unnamed.bbv;
import unnamed.lq;

public class RenderXynergyPulse extends bbv {
    @Override
    public void a(final lq entity, final double x, final double y, final double z, final float entityYaw, final float partialTicks) {
        XynergyPulseRenderStage.instance.add(new XynergyPulseRenderStage.XynergyPulseRenderItem(entity));
    }
}
