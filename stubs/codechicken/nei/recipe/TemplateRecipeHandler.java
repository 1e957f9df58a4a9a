// Stand-in for NEI's TemplateRecipeHandler: a recipe handler with cached recipes, transfer rects and overlay lookup.
package codechicken.nei.recipe;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.IOverlayHandler;
import codechicken.nei.api.IRecipeOverlayRenderer;
import codechicken.nei.api.DefaultOverlayRenderer;
import codechicken.nei.api.IStackPositioner;
import codechicken.nei.forge.GuiContainerManager;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import unnamed.avf;
import unnamed.ur;

public abstract class TemplateRecipeHandler implements ICraftingHandler, IUsageHandler
{
    public abstract class CachedRecipe
    {
        public abstract PositionedStack getResult();

        public PositionedStack getIngredient()
        {
            return null;
        }

        public ArrayList<PositionedStack> getIngredients()
        {
            ArrayList<PositionedStack> list = new ArrayList<PositionedStack>();
            PositionedStack s = getIngredient();
            if (s != null)
            {
                list.add(s);
            }
            return list;
        }

        // Shows alternative number `cycle` of every ingredient.
        public ArrayList<PositionedStack> getCycledIngredients(int cycle, List<PositionedStack> ingredients)
        {
            ArrayList<PositionedStack> list = new ArrayList<PositionedStack>(ingredients);
            for (PositionedStack s : list)
            {
                s.setPermutationToRender(cycle);
            }
            return list;
        }
    }

    // Clicking the rect shows all recipes of outputId.
    public static class RecipeTransferRect
    {
        public final Rectangle rect;
        public final String outputId;
        public final Object[] results;

        public RecipeTransferRect(Rectangle rect, String outputId, Object... results)
        {
            this.rect = rect;
            this.outputId = outputId;
            this.results = results;
        }
    }

    public ArrayList<CachedRecipe> arecipes = new ArrayList<CachedRecipe>();
    public LinkedList<RecipeTransferRect> transferRects = new LinkedList<RecipeTransferRect>();
    public int cycleticks;

    public TemplateRecipeHandler()
    {
        loadTransferRects();
    }

    public abstract String getRecipeName();

    public abstract String getGuiTexture();

    public void loadTransferRects()
    {
    }

    public String getOverlayIdentifier()
    {
        return null;
    }

    // "item" asks for the recipes of results[0]; other ids are the handler's own.
    public void loadCraftingRecipes(String outputId, Object... results)
    {
        if (outputId.equals("item") && results.length > 0 && results[0] instanceof ur)
        {
            loadCraftingRecipes((ur) results[0]);
        }
    }

    public void loadCraftingRecipes(ur result)
    {
    }

    public void loadUsageRecipes(String inputId, Object... ingredients)
    {
        if (inputId.equals("item") && ingredients.length > 0 && ingredients[0] instanceof ur)
        {
            loadUsageRecipes((ur) ingredients[0]);
        }
    }

    public void loadUsageRecipes(ur ingredient)
    {
    }

    protected TemplateRecipeHandler newInstance()
    {
        try
        {
            return getClass().getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
            throw new RuntimeException("Recipe handler " + getClass().getName() + " needs a no-arg constructor", e);
        }
    }

    @Override
    public ICraftingHandler getRecipeHandler(String outputId, Object... results)
    {
        TemplateRecipeHandler handler = newInstance();
        handler.loadCraftingRecipes(outputId, results);
        return handler;
    }

    @Override
    public IUsageHandler getUsageHandler(String inputId, Object... ingredients)
    {
        TemplateRecipeHandler handler = newInstance();
        handler.loadUsageRecipes(inputId, ingredients);
        return handler;
    }

    @Override
    public int numRecipes()
    {
        return arecipes.size();
    }

    public int recipiesPerPage()
    {
        return 2;
    }

    public List<PositionedStack> getIngredientStacks(int recipe)
    {
        return arecipes.get(recipe).getIngredients();
    }

    public PositionedStack getResultStack(int recipe)
    {
        return arecipes.get(recipe).getResult();
    }

    // One tick of the recipe view: alternatives cycle on this count.
    public void onUpdate()
    {
        // This stub counts every tick, whereas NEI skips the increment while shift is held, which
        // freezes the cycling of alternatives.
        cycleticks++;
    }

    public void drawBackground(GuiContainerManager gui, int recipe)
    {
        gui.bindTextureByName(getGuiTexture());
        gui.drawTexturedModalRect(0, 0, 5, 11, 166, 65);
    }

    public void drawForeground(GuiContainerManager gui, int recipe)
    {
    }

    public IRecipeOverlayRenderer getOverlayRenderer(avf gui, int recipe)
    {
        IStackPositioner positioner = RecipeInfo.getStackPositioner(gui, getOverlayIdentifier());
        if (positioner == null)
        {
            return null;
        }
        return new DefaultOverlayRenderer(getIngredientStacks(recipe), positioner);
    }

    public IOverlayHandler getOverlayHandler(avf gui, int recipe)
    {
        return RecipeInfo.getOverlayHandler(gui, getOverlayIdentifier());
    }

    // What NEI does on the overlay button: the GUI's handler gets this recipe's ingredients.
    public boolean overlayRecipe(avf gui, int recipe, boolean shift)
    {
        IOverlayHandler handler = getOverlayHandler(gui, recipe);
        if (handler == null)
        {
            return false;
        }
        handler.overlayRecipe(gui, getIngredientStacks(recipe), shift);
        return true;
    }
}
