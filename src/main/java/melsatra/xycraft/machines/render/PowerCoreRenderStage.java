/*
 * A transparent render stage for power cores. It stores the most recently constructed instance in
 * a static field and hands each queued item to PowerCoreRenderItem.render with the frame value.
 */
package melsatra.xycraft.machines.render;

public class PowerCoreRenderStage extends XycraftTransparentRenderer.TransparentRenderStage {
    public static PowerCoreRenderStage instance;

    public PowerCoreRenderStage(float priority) {
        super(null, true, false, priority);
        instance = this;
    }

    @Override
    public void renderItem(XycraftTransparentRenderer.TransparentRenderItem item, int pass, double time, float frame) {
        ((PowerCoreRenderItem) item).render(frame);
    }
}
