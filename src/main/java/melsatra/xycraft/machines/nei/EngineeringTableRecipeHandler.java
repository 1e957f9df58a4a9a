/*
 * Shows engineering table recipes in NEI, with type choosing shaped (0), shapeless (1) or upgrade
 * (2) behaviour for the subclasses. Lookups read EngineeringCraftingManager.recipeList and keep
 * only the recipes whose shaped flag fits the type. Each kept recipe is wrapped in a
 * CachedEngineeringRecipe, which lays its pattern entries out on the seven slot positions. Drawing
 * layers the table texture and a hide box on the side the type uses, and the overlay identifier
 * ties recipe transfer to the engineering table GUI.
 */
package melsatra.xycraft.machines.nei;

import codechicken.core.render.RenderUtils;
import codechicken.core.vec.Vector3;
import codechicken.nei.NEIClientUtils;
import codechicken.nei.PositionedStack;
import codechicken.nei.forge.GuiContainerManager;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.ForgeHooksClient;

import org.lwjgl.opengl.GL11;

import melsatra.xycraft.machines.manager.EngineeringCraftingManager;
import melsatra.xycraft.machines.manager.EngineeringRecipe;

import unnamed.baz;
import unnamed.ur;

public abstract class EngineeringTableRecipeHandler extends TemplateRecipeHandler {

    /**
     * Seven x,y pairs: one top, two right, one bottom and two left, around a centre position at
     * index 6; pattern index i is drawn at slotPositions[i].
     */
    private static final int[][] slotPositions = new int[][] { {74, 29}, {100, 44}, {100, 74}, {74, 89}, {48, 74}, {48, 44}, {74, 59}};

    public final int type;

    public class CachedEngineeringRecipe extends TemplateRecipeHandler.CachedRecipe {

        EngineeringRecipe baseRecipe;

        public CachedEngineeringRecipe(EngineeringRecipe recipe) {
            baseRecipe = recipe;
        }

        public ArrayList getIngredients(){
            ArrayList ingreds = new ArrayList();

            // Null entries from pattern spaces are skipped, but the others keep their pattern
            // index, so gaps stay where they were.
            for(int i = 0; i < baseRecipe.items.size(); i++) {
                if(baseRecipe.items.get(i) != null) ingreds.add(new PositionedStack(baseRecipe.items.get(i), slotPositions[i][0], slotPositions[i][1]));
            }

            // cycleticks / 20 changes once every 20 ticks, which sets how often the displayed
            // ingredient cycle advances.
            return getCycledIngredients(cycleticks / 20, ingreds);
        }

        public PositionedStack getResult() {
            return new PositionedStack(baseRecipe.result, 142, 58);
        }

    }

    public class CachedUpgradeRecipe extends TemplateRecipeHandler.CachedRecipe {

        PositionedStack upgrade;
        PositionedStack upgradeable;

        public CachedUpgradeRecipe(ur upgrade, ur upgradeable) {
            // The upgrade stack is shown as the result in the centre slot, and the upgradeable
            // stack as the ingredient at 8,58.
            this.upgrade = new PositionedStack(upgrade, slotPositions[6][0], slotPositions[6][1]);
            this.upgradeable = new PositionedStack(upgradeable, 8, 58);
        }

        public PositionedStack getIngredient() {return upgradeable;}

        public PositionedStack getResult() {return upgrade;}

    }

    public EngineeringTableRecipeHandler(int recipeType){
        type = recipeType;
    }


    public String getRecipeName() {
        switch (type) {
            case 0: return "Shaped Engineering";
            case 1: return "Shapeless Engineering";
            case 2: return "Upgrade Engineering";
            // Any type other than 0 or 1 gets the upgrade handler's name.
            default: return "Upgrade Engineering";
        }
    }

    public String getGuiTexture() {
        return "/melsatra/xycraft/machines/guifx/engineering_table3.png";
    }

    public void loadTransferRects(){
        // Clicking this area asks for the "engineeringTable" recipes, which loadCraftingRecipes
        // below supplies.
        transferRects.add(new RecipeTransferRect(new Rectangle(8, 45, 16, 40), "engineeringTable"));
    }

    public void loadCraftingRecipes(String outputId, Object... results)
    {
        // The class check stops the upgrade handler, whose type is 2, from listing shapeless
        // recipes here, since isShaped == (2 == 0) holds for them.
        if (outputId.equals("engineeringTable") && getClass() != UpgradeEngineeringRecipeHandler.class)
        {
            for(EngineeringRecipe erecipe : (ArrayList<EngineeringRecipe>)EngineeringCraftingManager.recipeList)
                if (erecipe.isShaped == (type == 0))
                    arecipes.add(new CachedEngineeringRecipe(erecipe));
        }
        else super.loadCraftingRecipes(outputId, results);
    }

    public void loadCraftingRecipes(ur result)
    {
        for(EngineeringRecipe erecipe : (ArrayList<EngineeringRecipe>)EngineeringCraftingManager.recipeList)
        {
            if(NEIClientUtils.areStacksSameTypeCrafting(erecipe.result, result) && erecipe.isShaped == (type == 0))
            {
                arecipes.add(new CachedEngineeringRecipe(erecipe));
            }
        }
    }

    public void loadUsageRecipes(ur ingredient){
        recipeLoop:
        for(EngineeringRecipe erecipe : (ArrayList<EngineeringRecipe>)EngineeringCraftingManager.recipeList)
        {
            if (erecipe.isShaped != (type == 0))
                continue;

            // The labeled continue adds a recipe only once, even if the ingredient appears in
            // several positions.
            for (ur stack : (List<ur>)erecipe.items)
            {
                if (NEIClientUtils.areStacksSameTypeCrafting(stack, ingredient))
                {
                    arecipes.add(new CachedEngineeringRecipe(erecipe));
                    continue recipeLoop;
                }
            }
        }
    }

    public int recipiesPerPage(){return 1;}

    public void drawBackground(GuiContainerManager gui, int recipe) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        gui.bindTextureByName(getGuiTexture());

        // Five copies of the same 166 by 102 region, drawn at y offsets from 4 to 26, stack into
        // one taller background.
        gui.drawTexturedModalRect(0, 26, 6, 16, 166, 102);
        gui.drawTexturedModalRect(0, 22, 6, 16, 166, 102);
        gui.drawTexturedModalRect(0, 4, 6, 16, 166, 102);
        gui.drawTexturedModalRect(0, 10, 6, 16, 166, 102);
        gui.drawTexturedModalRect(0, 16, 6, 16, 166, 102);

        // Upgrade recipes draw the 30-wide strip at x 134 and the others at x 0, matching the side
        // where drawForeground puts the hide box.
        if(type == 2) gui.drawTexturedModalRect(134, 22, 177, 28, 30, 102);
        else gui.drawTexturedModalRect(0, 22, 177, 28, 30, 102);
    }

    public void drawForeground(GuiContainerManager gui, int recipe) {
        if(type == 2) renderHideBox(gui, 136, 52);
        else renderHideBox(gui, 2, 52);

        // The hide box is drawn before the base handler's foreground.
        super.drawForeground(gui, recipe);
    }

    // Draws a tinted sprite quad over the area, then the box frame from the GUI texture on top
    private void renderHideBox(GuiContainerManager gui, int x, int y) {
        ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png", 0);

        int texIndex = 255;

        // The tint applies to the sprite quad only; white is restored before the frame is drawn.
        GL11.glColor3f(0.2F, 1F, 1F);
        baz.a.b();

        int width = 28;
        int height = 28;

        RenderUtils.renderLiquidQuad(new Vector3(x, y, 0), new Vector3(x, y + height, 0), new Vector3(x + width, y + height, 0), new Vector3(x + width, y, 0), texIndex, 16);

        baz.a.a();

        GL11.glColor3f(1F, 1F, 1F);

        // The sprite sheet is still bound, so the GUI texture has to be rebound before the frame
        // is drawn from it.
        ForgeHooksClient.bindTexture(getGuiTexture(), 0);
        gui.drawTexturedModalRect(x, y, 176, 0, 28, 28);
    }

    public String getOverlayIdentifier() {
        // Matches the identifier registered through registerGuiOverlay for GuiEngineeringTable and
        // the transfer rect, so recipes can be overlaid onto that GUI.
        return "engineeringTable";
    }
}
