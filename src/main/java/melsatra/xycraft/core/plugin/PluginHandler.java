package melsatra.xycraft.core.plugin;

import cpw.mods.fml.common.Loader;

import java.util.logging.Level;

import net.minecraft.item.ItemStack;

import melsatra.xycraft.core.XyCraft;

/**
 * Base of the handlers for other mods. The core creates one of each and calls load in its
 * postInit; recipes are added only when the target mod is present.
 */
public abstract class PluginHandler
{

    public PluginHandler()
    {
    }

    public abstract String getModName();

    public abstract IStackAccessor getAccessor()
        throws Exception;

    protected abstract void initRecipes()
        throws Exception;

    public boolean isModLoaded()
    {
        return Loader.isModLoaded(getModName());
    }

    /**
     * Runs initRecipes when the mod is loaded. A failing plugin is logged and does not stop the
     * others.
     */
    public void load()
    {
        if(!isModLoaded())
        {
            return;
        }
        try
        {
            initRecipes();
            XyCraft.logger.log(Level.INFO, "Loaded plugin for " + getModName());
        }
        catch(Exception ex)
        {
            XyCraft.logger.log(Level.WARNING, "Plugin for " + getModName() + " failed", ex);
        }
    }

    public static interface IStackAccessor
    {
        public ItemStack getItemStack(Object itemIdentifier)
            throws Exception;
    }
}
