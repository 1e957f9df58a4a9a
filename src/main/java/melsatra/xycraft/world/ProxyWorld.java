package melsatra.xycraft.world;

/**
 * Server proxy of the world mod: nothing renders here.
 */
public class ProxyWorld
{
    public void registerRenderIds()
    {
    }
}
