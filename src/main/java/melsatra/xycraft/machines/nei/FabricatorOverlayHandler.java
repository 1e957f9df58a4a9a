/*
 * Fills a fabricator from an NEI recipe. Each ingredient is mapped to a GUI slot, and its first
 * item goes into a nine-entry array at that slot's g index. The array is then sent with the
 * container's tile through MachineCPH.sendSetFabricator. The shift flag is not used.
 */
package melsatra.xycraft.machines.nei;

import codechicken.nei.PositionedStack;
import codechicken.nei.recipe.DefaultOverlayHandler;

import java.util.List;

import melsatra.xycraft.machines.gui.ContainerFabricator;
import melsatra.xycraft.machines.handler.MachineCPH;

import unnamed.avf;
import unnamed.sr;
import unnamed.ur;

public class FabricatorOverlayHandler extends DefaultOverlayHandler {
    public FabricatorOverlayHandler(int offsetx, int offsety) {
        super(offsetx, offsety);
    }

    public void overlayRecipe(avf gui, List ingredients, boolean shift){
        sr[][] recipeSlots = mapIngredSlots(gui, ingredients);

        ur[] stacks = new ur[9];
        // stacks has nine entries, so each mapped g must lie between 0 and 8.
        for(int i = 0; i < ingredients.size(); i++) stacks[recipeSlots[i][0].g] = ((PositionedStack)ingredients.get(i)).items[0];

        ContainerFabricator cnt = (ContainerFabricator)gui.d;
        MachineCPH.sendSetFabricator(cnt.tile, stacks);
    }
}
