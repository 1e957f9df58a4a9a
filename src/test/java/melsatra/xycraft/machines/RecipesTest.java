/*
 * Walks the host's crafting list and keeps the shaped ore recipes whose output is one of five
 * machines blocks. Each kept recipe is crafted in a 3x3 from up to six choices of its ore entries.
 * craft fills an InventoryCrafting row-major and asks CraftingManager for a match, and isMachines
 * does the picking. The liquid recipes are then checked by hand with the right container and the
 * wrong one.
 */
package melsatra.xycraft.machines;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import org.junit.Test;

import unnamed.amq;
import unnamed.rq;
import unnamed.up;
import unnamed.ur;

public class RecipesTest extends MachinesTestBase
{
    /** Every recipe of XyMachinesRecipe.init is registered and crafts its output from every stack its ingredients name. */
    @Test
    public void everyMachinesRecipeCraftsInAGrid()
    {
        // Ore names nothing here registers: stacks registered after postInit still match.
        OreDictionary.registerOre("treeSapling", new ur(amq.ag));
        OreDictionary.registerOre("crystalQuartz", new ur(up.aW, 1, 4));
        OreDictionary.registerOre("xychoriditeBlue", new ur(amq.ag));
        int found = 0;
        for (Object o : CraftingManager.getInstance().getRecipeList())
        {
            if (!(o instanceof ShapedOreRecipe) || !isMachines(((ShapedOreRecipe) o).getRecipeOutput()))
                continue;
            ShapedOreRecipe recipe = (ShapedOreRecipe) o;
            found++;
            Object[] in = recipe.getInput();
            // pick runs from 0 to 5 and each ore list is read at pick % its size. A list of 4 is
            // tried at 0, 1, 2, 3, 0, 1; a single entry is tried six times.
            for (int pick = 0; pick < 6; pick++)
            {
                ur[] grid = new ur[9];
                for (int i = 0; i < in.length; i++)
                {
                    Object ing = in[i];
                    if (ing instanceof List)
                    {
                        List<?> ores = (List<?>) ing;
                        assertFalse("empty ore name in " + recipe.getRecipeOutput(), ores.isEmpty());
                        ing = ores.get(pick % ores.size());
                    }
                    // A null input leaves its grid cell null.
                    if (ing != null)
                    {
                        grid[i] = ((ur) ing).l();
                        // A wildcard entry is rebuilt from the same c, with 1 and 0, before it
                        // goes into the grid.
                        if (grid[i].j() == OreDictionary.WILDCARD_VALUE)
                            grid[i] = new ur(grid[i].c, 1, 0);
                    }
                }
                // Every pick must give back the recipe's output, as judged by ur.b.
                assertTrue(ur.b(recipe.getRecipeOutput(), craft(grid)));
            }
        }
        // 5 bricks, 2 water (bucket, bottle) + 1 lava container, 6 other basic machine ones, fabricator, 2 interfaces, 2 misc.
        assertEquals(18, found);

        // The liquid recipes take a filled container of their liquid for '#'.
        ur b0 = new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 1, 0), b2 = new ur(XyCraftMachinesBlocks.multiBlockEngineeringBrick, 1, 2);
        ur s = new ur(amq.w), bars = new ur(amq.bs);
        assertTrue(ur.b(new ur(XyCraftMachinesBlocks.basicMachine, 2, 0), craft(b0, s, b0, s, new ur(up.ax), s, b0, s, b0)));
        assertTrue(ur.b(new ur(XyCraftMachinesBlocks.basicMachine, 4, 2), craft(b2, bars, b2, s, new ur(up.ay), s, b2, s, b2)));
        // Swapping in the other recipe's centre item gives null, so each liquid recipe takes only
        // its own container.
        assertNull(craft(b2, bars, b2, s, new ur(up.ax), s, b2, s, b2));
    }

    /** The host's result for a 3x3 grid given row-major, as the fabricator asks for it. */
    private static ur craft(ur... grid)
    {
        InventoryCrafting inventory = new InventoryCrafting(new rq(), 3, 3);
        // grid needs at least 9 entries, read row-major: index 3 * row + column.
        for (int i = 0; i < 9; i++)
            inventory.a(i, grid[i]);
        return CraftingManager.getInstance().findMatchingRecipe(inventory, world);
    }

    /**
     * Only c is compared with each block's cm, so an output of any other value of those five
     * blocks still counts.
     */
    private static boolean isMachines(ur out)
    {
        for (amq block : Arrays.asList(XyCraftMachinesBlocks.multiBlockEngineeringBrick, XyCraftMachinesBlocks.basicMachine,
            XyCraftMachinesBlocks.fabricator, XyCraftMachinesBlocks.multiBlockInterface, XyCraftMachinesBlocks.multiBlockMultiMisc))
            if (out.c == block.cm)
                return true;
        return false;
    }
}
