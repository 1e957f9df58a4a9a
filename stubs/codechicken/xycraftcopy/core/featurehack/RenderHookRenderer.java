// Stand-in part of the utility library's FeatureHack: the renderer bound to EntityRenderHook.
package codechicken.xycraftcopy.core.featurehack;

import net.minecraftforge.client.MinecraftForgeClient;
import unnamed.bbv;
import unnamed.lq;

public class RenderHookRenderer extends bbv
{
    @Override
    public void a(lq entity, double x, double y, double z, float yaw, float frame)
    {
        ((EntityRenderHook) entity).render(frame, MinecraftForgeClient.getRenderPass());
    }
}
