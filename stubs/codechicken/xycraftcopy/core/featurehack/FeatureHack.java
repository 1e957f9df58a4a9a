// Stand-in for the utility library's FeatureHack: switches on the update-hook and render-hook entities.
package codechicken.xycraftcopy.core.featurehack;

import cpw.mods.fml.client.registry.RenderingRegistry;

public class FeatureHack
{
    public static boolean updateHookEnabled;
    public static boolean renderHookEnabled;

    public static void enableUpdateHook()
    {
        updateHookEnabled = true;
    }

    // Client: binds a renderer that hands the render pass to EntityRenderHook.render.
    public static void enableRenderHook()
    {
        if (!renderHookEnabled)
        {
            renderHookEnabled = true;
            RenderingRegistry.registerEntityRenderingHandler(EntityRenderHook.class, new RenderHookRenderer());
        }
    }
}
