package melsatra.xycraft.world;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import melsatra.xycraft.core.TemplateMod;
import melsatra.xycraft.core.XyConfig;

/**
 * The world mod: xychoridite, crystal and the liquids. It loads after the core (config and tabs)
 * and before the machines mod, whose blocks render with the ids its client proxy allocates.
 */
@Mod (modid = "XyCraftWorld", name = "XyCraft World", version = "@VERSION@", dependencies = "required-after:XyCraft", acceptedMinecraftVersions = "[1.4.7,)")
public class XyCraftWorld extends TemplateMod
{
    @Mod.Instance ("XyCraftWorld")
    public static XyCraftWorld instance;
    @SidedProxy (clientSide = "melsatra.xycraft.world.ProxyClientWorld", serverSide = "melsatra.xycraft.world.ProxyWorld")
    public static ProxyWorld proxy;

    @Override
    @Mod.PreInit
    public void preInit(FMLPreInitializationEvent event)
    {
        XyConfig.config.getTag("world").useBraces();
        registerBlocks(new XyCraftWorldBlocks());
        registerItems(new XyCraftWorldItems());
        proxy.registerRenderIds();
    }

    @Override
    @Mod.Init
    public void init(FMLInitializationEvent event)
    {
        blocks.init();
        items.init();
    }

    @Override
    @Mod.PostInit
    public void postInit(FMLPostInitializationEvent event)
    {
        initClient(event);
    }
}
