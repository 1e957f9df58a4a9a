// Stand-in for FML's GameRegistry (blocks with their item blocks, tile entity names, crafting recipes).
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;

import unnamed.amq;
import unnamed.any;
import unnamed.ur;
import unnamed.vq;

public class GameRegistry
{
    private static final List<amq> blocks = new ArrayList<amq>();
    private static final Map<String, Class<? extends any>> tileEntities = new LinkedHashMap<String, Class<? extends any>>();

    public static void registerBlock(amq block)
    {
        registerBlock(block, vq.class);
    }

    /** Makes the block's item (id = block id) from itemClass's (int) constructor, as Minecraft does. */
    public static void registerBlock(amq block, Class<? extends vq> itemClass)
    {
        try
        {
            itemClass.getConstructor(int.class).newInstance(block.cm - 256);
        }
        catch (Exception e)
        {
            throw new RuntimeException("Cannot make item block " + itemClass.getName() + " for block " + block.cm, e);
        }
        blocks.add(block);
    }

    public static void registerTileEntity(Class<? extends any> tileClass, String id)
    {
        any.addMapping(tileClass, id);
        tileEntities.put(id, tileClass);
    }

    public static Map<String, Class<? extends any>> getTileEntities()
    {
        return tileEntities;
    }

    public static void addRecipe(ur output, Object... params)
    {
        CraftingManager.getInstance().addRecipe(output, params);
    }

    public static void addShapelessRecipe(ur output, Object... params)
    {
        CraftingManager.getInstance().addShapelessRecipe(output, params);
    }

    public static void addRecipe(IRecipe recipe)
    {
        CraftingManager.getInstance().getRecipeList().add(recipe);
    }
}
