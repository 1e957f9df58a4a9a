// Stand-in for NEI's API: hidden items, recipe/usage handlers and GUI overlays, kept in registries that can be read back.
package codechicken.nei.api;

import codechicken.nei.OffsetPositioner;
import codechicken.nei.recipe.ICraftingHandler;
import codechicken.nei.recipe.IUsageHandler;
import codechicken.nei.recipe.RecipeInfo;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import unnamed.avf;

public class API
{
    public static final Set<Integer> hiddenItems = new LinkedHashSet<Integer>();
    public static final List<ICraftingHandler> craftingHandlers = new ArrayList<ICraftingHandler>();
    public static final List<IUsageHandler> usageHandlers = new ArrayList<IUsageHandler>();

    public static void hideItem(int id)
    {
        hiddenItems.add(id);
    }

    public static void hideItems(Collection<?> ids)
    {
        for (Object o : ids)
        {
            hideItem(((Number) o).intValue());
        }
    }

    public static boolean isItemHidden(int id)
    {
        return hiddenItems.contains(id);
    }

    public static void registerRecipeHandler(ICraftingHandler handler)
    {
        craftingHandlers.add(handler);
    }

    public static void registerUsageHandler(IUsageHandler handler)
    {
        usageHandlers.add(handler);
    }

    // The GUI shows recipes with this identifier; its slots sit at the recipe positions plus (x, y).
    public static void registerGuiOverlay(Class<? extends avf> gui, String ident, int x, int y)
    {
        RecipeInfo.registerGuiOverlay(gui, ident, new OffsetPositioner(x, y));
    }

    public static void registerGuiOverlayHandler(Class<? extends avf> gui, IOverlayHandler handler, String ident)
    {
        RecipeInfo.registerOverlayHandler(gui, handler, ident);
    }
}
