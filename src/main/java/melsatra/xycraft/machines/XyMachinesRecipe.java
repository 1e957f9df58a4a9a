/*
 * Registers the crafting recipes for the machine blocks through UtilRecipe, all from the static
 * init, which keeps no state of its own. Five engineering brick variants come first, then basic
 * machines built from those bricks, then the fabricator, two interface variants and two layouts
 * for one misc part. Each Object array gives three pattern rows, then character keys, each
 * followed by a block, a ur or a string name.
 */
package melsatra.xycraft.machines;

import net.minecraftforge.liquids.LiquidDictionary;
import net.minecraftforge.liquids.LiquidStack;

import melsatra.util.UtilRecipe;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class XyMachinesRecipe
{
    public static void init()
    {
        // The five brick recipes share one pattern and differ only in the third ur argument, 0 to
        // 4, and in the string given for X: Blue, Green, Red, Dark and Light, in that order.
        UtilRecipe.addVanillaRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 4, 0), new Object[]{"XBX", "BRB", "XBX", Character.valueOf('X'), "xychoriditeBlue", Character.valueOf('B'), amq.bp, Character.valueOf('R'), up.aC});
        UtilRecipe.addVanillaRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 4, 1), new Object[]{"XBX", "BRB", "XBX", Character.valueOf('X'), "xychoriditeGreen", Character.valueOf('B'), amq.bp, Character.valueOf('R'), up.aC});
        UtilRecipe.addVanillaRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 4, 2), new Object[]{"XBX", "BRB", "XBX", Character.valueOf('X'), "xychoriditeRed", Character.valueOf('B'), amq.bp, Character.valueOf('R'), up.aC});
        UtilRecipe.addVanillaRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 4, 3), new Object[]{"XBX", "BRB", "XBX", Character.valueOf('X'), "xychoriditeDark", Character.valueOf('B'), amq.bp, Character.valueOf('R'), up.aC});
        UtilRecipe.addVanillaRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 4, 4), new Object[]{"XBX", "BRB", "XBX", Character.valueOf('X'), "xychoriditeLight", Character.valueOf('B'), amq.bp, Character.valueOf('R'), up.aC});

        // Each basic machine recipe takes the brick whose third ur argument matches its own, so
        // machine 0 takes brick 0 and machine 4 takes brick 4. LiquidDictionary.getOrCreateLiquid
        // returns the liquid already registered under the name, or registers the given stack of
        // amount 1000 under it.
        UtilRecipe.addLiquidStackRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.basicMachine, 2, 0), new Object[]{"XIX", "I#I", "XIX", 'X', new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 1, 0), 'I', amq.w}, LiquidDictionary.getOrCreateLiquid("Water", new LiquidStack(amq.E, 1000)));
        UtilRecipe.addVanillaRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.basicMachine, 2, 1), new Object[]{"XSX", "SIS", "XSX", 'X', new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 1, 1), 'I', up.o, 'S', "treeSapling"});
        // Variant 2 has two recipes with one pattern: this one keys '#' to up.M, and the next has
        // no '#' key, passes a Lava liquid and uses 4 instead of 1 as the second ur argument.
        UtilRecipe.addVanillaRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.basicMachine, 1, 2), new Object[]{"XIX", "S#S", "XSX", 'X', new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 1, 2), 'I', amq.bs, '#', up.M,'S', amq.w});
        UtilRecipe.addLiquidStackRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.basicMachine, 4, 2), new Object[]{"XIX", "S#S", "XSX", 'X', new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 1, 2), 'I', amq.bs, 'S', amq.w}, LiquidDictionary.getOrCreateLiquid("Lava", new LiquidStack(amq.G, 1000)));
        UtilRecipe.addVanillaRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.basicMachine, 2, 3), new Object[]{"XIX", "I#I", "XIX", 'X', new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 1, 3), 'I', amq.w, '#', up.aw});
        // Variant 4 also has two recipes, alike except for the '#' key (up.aD here, amq.aX next)
        // and the second ur argument, 1 against 4.
        UtilRecipe.addVanillaRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.basicMachine, 1, 4), new Object[]{"XIX", "I#I", "XIX", 'X', new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 1, 4), 'I', amq.w, '#', up.aD});
        UtilRecipe.addVanillaRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.basicMachine, 4, 4), new Object[]{"XIX", "I#I", "XIX", 'X', new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 1, 4), 'I', amq.w, '#', amq.aX});

        // From here on the B key is the brick block itself rather than a ur, so no brick variant
        // is named.
        UtilRecipe.addVanillaRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.fabricator), new Object[]{"BIB", "S#S", "BSB", 'B', XyCraftMachinesBlocks.multiBlockEngineeringBrick, 'I', up.o, 'S', amq.w, '#', amq.aB});

        UtilRecipe.addVanillaRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.multiBlockInterface, 4, 1), new Object[]{"BIB", "I#I", "BIB", '#', up.aw, 'I', amq.bs, 'B', XyCraftMachinesBlocks.multiBlockEngineeringBrick});
        UtilRecipe.addVanillaRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.multiBlockInterface, 4, 2), new Object[]{"BIB", "I#I", "BIB", '#', amq.ax, 'I', amq.bs, 'B', XyCraftMachinesBlocks.multiBlockEngineeringBrick});

        // Both misc recipes give the same output; the second swaps '#' and R between the outer
        // rows and the middle row, so either layout crafts it.
        UtilRecipe.addVanillaRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.multiBlockMultiMisc, 1, 1), new Object[]{"B#B", "RVR", "B#B", '#', "crystalQuartz", 'R', up.aC, 'B', XyCraftMachinesBlocks.multiBlockEngineeringBrick, 'V', new ur(XyCraftMachinesBlocks.multiBlockInterface, 4, 1)});
        UtilRecipe.addVanillaRecipe(UtilRecipe.EnumRecipeType.Shaped, new ur(XyCraftMachinesBlocks.multiBlockMultiMisc, 1, 1), new Object[]{"BRB", "#V#", "BRB", '#', "crystalQuartz", 'R', up.aC, 'B', XyCraftMachinesBlocks.multiBlockEngineeringBrick, 'V', new ur(XyCraftMachinesBlocks.multiBlockInterface, 4, 1)});
    }
}
