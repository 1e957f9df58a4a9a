// Part of the FML stand-in's start: lists what the loaded mods registered (for Loader.main).
package cpw.mods.fml.common;

import java.util.Map;

import codechicken.nei.NEIConfigLoader;
import codechicken.nei.api.API;
import codechicken.nei.recipe.RecipeInfo;
import codechicken.xycraftcopy.core.packet.PacketCustom;

import cpw.mods.fml.client.TextureFXManager;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;

import unnamed.amq;
import unnamed.any;
import unnamed.bbv;
import unnamed.bdx;
import unnamed.up;
import unnamed.ur;

/**
 * Builds a text report from the static registries after a load. Blocks and items are counted only
 * when their class lies outside the host packages. The other registries are listed in full, with a
 * count and then one line per entry.
 */
public class LoaderReport
{
    /** Mod content only: classes outside the host's packages. */
    private static boolean isModClass(Object o)
    {
        String n = o.getClass().getName();
        // A mod's subclass of a host class counts as mod content, because only its own package is
        // tested.
        return !n.startsWith("unnamed.") && !n.startsWith("net.minecraft.");
    }

    private static String name(int id, int meta)
    {
        String n = LanguageRegistry.getName(new ur(id, 1, meta));
        return n == null ? "" : " \"" + n + "\"";
    }

    public static String describe()
    {
        StringBuilder sb = new StringBuilder();
        Loader loader = Loader.instance();
        sb.append("side: ").append(loader.getSide()).append('\n');
        sb.append("mods (load order):");
        for (Map.Entry<String, Object> e : loader.getModObjects().entrySet())
        {
            sb.append(' ').append(e.getKey()).append(" (").append(e.getValue().getClass().getName()).append(')');
        }
        sb.append('\n');

        int count = 0;
        StringBuilder list = new StringBuilder();
        for (amq b : amq.p)
        {
            if (b != null && isModClass(b))
            {
                count++;
                list.append("  block ").append(b.cm).append(' ').append(b.getClass().getSimpleName()).append(name(b.cm, 0)).append('\n');
            }
        }
        sb.append("blocks: ").append(count).append('\n').append(list);

        count = 0;
        list = new StringBuilder();
        for (up i : up.e)
        {
            // An item whose id also holds a block is that block's item, so it is skipped and the
            // block is not counted twice.
            if (i != null && isModClass(i) && !(i.cj < amq.p.length && amq.p[i.cj] != null))
            {
                count++;
                list.append("  item ").append(i.cj).append(' ').append(i.getClass().getSimpleName()).append(name(i.cj, 0)).append('\n');
            }
        }
        sb.append("items: ").append(count).append('\n').append(list);

        sb.append("names: ").append(LanguageRegistry.instance().getNames().size())
                .append(", strings: ").append(LanguageRegistry.instance().getStrings().size()).append('\n');
        sb.append("tile entities: ").append(GameRegistry.getTileEntities().size()).append('\n');
        for (Map.Entry<String, Class<? extends any>> e : GameRegistry.getTileEntities().entrySet())
        {
            sb.append("  ").append(e.getKey()).append(" -> ").append(e.getValue().getName()).append('\n');
        }
        sb.append("mod entities: ").append(EntityRegistry.allEntities().size()).append('\n');
        for (EntityRegistry.EntityRegistration r : EntityRegistry.allEntities())
        {
            sb.append("  ").append(r.modId).append(' ').append(r.name).append(" -> ").append(r.entityClass.getName()).append('\n');
        }
        sb.append("recipes: ").append(CraftingManager.getInstance().getRecipeList().size()).append('\n');
        sb.append("ore names: ").append(OreDictionary.getOreNames().length).append('\n');
        sb.append("GUI handlers: ").append(NetworkRegistry.instance().getGuiHandlers().size()).append('\n');
        for (Map.Entry<Object, IGuiHandler> e : NetworkRegistry.instance().getGuiHandlers().entrySet())
        {
            sb.append("  ").append(e.getKey().getClass().getSimpleName()).append(" -> ").append(e.getValue().getClass().getName()).append('\n');
        }
        sb.append("packet channels:");
        for (Object channel : PacketCustom.getChannels())
        {
            sb.append(' ').append(channel instanceof String ? channel : channel.getClass().getSimpleName());
        }
        sb.append('\n');
        sb.append("event subscribers: ").append(MinecraftForge.EVENT_BUS.describeListeners().size()).append('\n');
        for (String s : MinecraftForge.EVENT_BUS.describeListeners())
        {
            sb.append("  ").append(s).append('\n');
        }
        sb.append("block render handlers: ").append(RenderingRegistry.instance().getBlockHandlers().size()).append('\n');
        for (Map.Entry<Integer, ISimpleBlockRenderingHandler> e : RenderingRegistry.instance().getBlockHandlers().entrySet())
        {
            sb.append("  ").append(e.getKey()).append(" -> ").append(e.getValue().getClass().getName()).append('\n');
        }
        sb.append("item renderers: ").append(MinecraftForgeClient.getItemRenderers().size()).append('\n');
        for (Map.Entry<Integer, IItemRenderer> e : MinecraftForgeClient.getItemRenderers().entrySet())
        {
            sb.append("  ").append(e.getKey()).append(" -> ").append(e.getValue().getClass().getName()).append('\n');
        }
        sb.append("tile renderers: ").append(ClientRegistry.getSpecialRenderers().size()).append('\n');
        for (Map.Entry<Class<? extends any>, bdx> e : ClientRegistry.getSpecialRenderers().entrySet())
        {
            sb.append("  ").append(e.getKey().getSimpleName()).append(" -> ").append(e.getValue().getClass().getName()).append('\n');
        }
        sb.append("entity renderers: ").append(RenderingRegistry.instance().getEntityRenderers().size()).append('\n');
        for (Map.Entry<Class<?>, bbv> e : RenderingRegistry.instance().getEntityRenderers().entrySet())
        {
            sb.append("  ").append(e.getKey().getSimpleName()).append(" -> ").append(e.getValue().getClass().getName()).append('\n');
        }
        sb.append("NEI configs: ").append(NEIConfigLoader.loadedConfigs.size()).append(", hidden items: ").append(API.hiddenItems.size())
                .append(", crafting handlers: ").append(API.craftingHandlers.size()).append(", usage handlers: ").append(API.usageHandlers.size())
                .append(", overlay handlers: ").append(RecipeInfo.overlayHandlers.size()).append(", positioners: ").append(RecipeInfo.positioners.size()).append('\n');
        sb.append("texture FX: ").append(TextureFXManager.instance().getAnimations().size()).append('\n');
        return sb.toString();
    }
}
