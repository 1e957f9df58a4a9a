/*
 * Shows pairings of upgrade stacks with the items that accept them, in place of table recipes. A
 * static block builds every pairing once, when the class initializes, from the items present at
 * that time. Each IItemUpgrade contributes its sub-item stacks, and each IItemUpgradable item is
 * paired with the upgrades whose compatible list contains "all" or its equipment ID. For each
 * pairing, a fresh stack carrying the upgrade becomes the shown item. Lookups by ID, result or
 * ingredient then filter this list into CachedUpgradeRecipe entries.
 */
package melsatra.xycraft.machines.nei;

import codechicken.nei.NEIClientUtils;
import codechicken.nei.api.DefaultOverlayRenderer;
import codechicken.nei.api.IRecipeOverlayRenderer;
import codechicken.nei.api.IStackPositioner;
import codechicken.nei.recipe.RecipeInfo;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.api.equipment.IItemUpgrade;

import unnamed.avf;
import unnamed.up;
import unnamed.ur;

public class UpgradeEngineeringRecipeHandler extends EngineeringTableRecipeHandler {

    private static class UpgradePair {
        ur upgrade;
        ur upgradeable;

        public UpgradePair(ur upgrade, ur upgradeable) {
            this.upgrade = upgrade;
            this.upgradeable = upgradeable;
        }
    }

    public UpgradeEngineeringRecipeHandler() {
        super(2);
    }

    public void loadTransferRects(){
        // Replaces the inherited rect and places an "engineeringUpgrades" area on the right.
        transferRects.add(new TemplateRecipeHandler.RecipeTransferRect(new Rectangle(142, 45, 16, 40), "engineeringUpgrades"));
    }

    public void loadCraftingRecipes(String outputId, Object... results){
        if(outputId.equals("engineeringUpgrades")) for(UpgradePair pair : (LinkedList<UpgradePair>)upgradeRecipies) arecipes.add(new CachedUpgradeRecipe(pair.upgrade, pair.upgradeable));
        else super.loadCraftingRecipes(outputId, results);
    }

    public void loadCraftingRecipes(ur result){
        // Looks up by the upgraded stack, so asking how to make an upgradeable item shows every
        // upgrade it can take.
        for(UpgradePair pair : (LinkedList<UpgradePair>)upgradeRecipies) if(NEIClientUtils.areStacksSameTypeCrafting(pair.upgradeable, result)) arecipes.add(new CachedUpgradeRecipe(pair.upgrade, pair.upgradeable));
    }

    public void loadUsageRecipes(ur ingredient) {
        // Usage lookups match the upgrade stack instead.
        for(UpgradePair pair : (LinkedList<UpgradePair>)upgradeRecipies) if(NEIClientUtils.areStacksSameTypeCrafting(pair.upgrade, ingredient)) arecipes.add(new CachedUpgradeRecipe(pair.upgrade, pair.upgradeable));
    }

    @Override
    public IRecipeOverlayRenderer getOverlayRenderer(avf gui, int recipe){
        CachedUpgradeRecipe urecipe = (CachedUpgradeRecipe)arecipes.get(recipe);

        ArrayList stacks = new ArrayList();
        // Upgrade first, then upgradeable, both taken from the cached recipe's positioned stacks.
        stacks.add(urecipe.upgrade); stacks.add(urecipe.upgradeable);

        // Uses the inherited "engineeringTable" identifier to find where the GUI places these
        // stacks.
        IStackPositioner positioner = RecipeInfo.getStackPositioner(gui, getOverlayIdentifier());
        return new DefaultOverlayRenderer(stacks, positioner);
    }

    /**
     * Declared before the static block, so its initializer runs first and the block then fills the
     * list instead of having it replaced.
     */
    private static LinkedList upgradeRecipies = new LinkedList();

    static {
        LinkedList upgrades = new LinkedList(), upgradeables = new LinkedList();

        // Null entries of up.e fail both instanceof tests and are skipped; one item can land in
        // both lists.
        for(up item : up.e)
        {
            if(item instanceof IItemUpgrade){
                LinkedList subItems = new LinkedList();
                item.a(item.cj, null, subItems);
                upgrades.addAll(subItems);
            }
            if(item instanceof IItemUpgradable) upgradeables.add(item);
        }
        for(Object obj : upgradeables){
            up item = (up)obj;
            IItemUpgradable upgradeable = (IItemUpgradable)item;
            for(Object obj2 : upgrades){
                ur upgradestack = (ur)obj2;
                IItemUpgrade upgrade = (IItemUpgrade)upgradestack.b();
                List compatible = upgrade.getCompatibleEquipmentID(upgradestack);

                // A null compatible list also skips the upgrade for this item.
                if(compatible == null || !(compatible.contains("all") || compatible.contains(upgradeable.getEquipmentID()))) continue;

                // Each pairing gets a new stack, with the upgrade placed through setUpgradeStack
                // at index 0.
                ur upgraded = new ur(item); upgradeable.setUpgradeStack(upgraded, 0, upgradestack);

                upgradeRecipies.add(new UpgradePair(upgradestack, upgraded));
            }
        }
    }

}
