package melsatra.xycraft.core;

/**
 * A mod's set of blocks or items: register creates them in preInit, init names them.
 */
public abstract class TemplateItems
{
    public TemplateItems()
    {
    }

    public abstract void register(XyCraftRegistry registry);

    public abstract void init();
}
