package melsatra.xycraft.core;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLStateEvent;
import cpw.mods.fml.relauncher.Side;

/**
 * Base of the XyCraft sub mods. The subclass carries the FML annotations; this class holds the
 * block and item sets and runs the registration steps the subclass overrides.
 */
public abstract class TemplateMod
{
    public TemplateItems blocks;
    public TemplateItems items;
    protected XyCraftRegistry registry = new XyCraftRegistry();

    public TemplateMod()
    {
    }

    public abstract void preInit(FMLPreInitializationEvent event);

    public abstract void init(FMLInitializationEvent event);

    public abstract void postInit(FMLPostInitializationEvent event);

    public void registerBlocks(TemplateItems t)
    {
        blocks = t;
        t.register(registry);
    }

    public void registerItems(TemplateItems t)
    {
        items = t;
        t.register(registry);
    }

    /**
     * Tile entities are registered on both sides; renderers only on the client.
     */
    public void initClient(FMLStateEvent event)
    {
        registerTileEntities(event);
        if(FMLCommonHandler.instance().getSide() == Side.CLIENT)
        {
            registerRenderInfo(event);
            registerTileEntitiesClient(event);
        }
    }

    // The overrides of these two are client only, so the base versions must stay concrete.
    public void registerRenderInfo(FMLStateEvent event)
    {
    }

    public void registerTileEntitiesClient(FMLStateEvent event)
    {
    }

    public void registerTileEntities(FMLStateEvent event)
    {
    }
}
