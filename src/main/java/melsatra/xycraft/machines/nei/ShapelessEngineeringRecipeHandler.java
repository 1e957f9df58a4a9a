/*
 * Fixes the engineering handler type at 1, so it lists only shapeless recipes.
 */
package melsatra.xycraft.machines.nei;

public class ShapelessEngineeringRecipeHandler extends EngineeringTableRecipeHandler
{

    public ShapelessEngineeringRecipeHandler()
    {
        super(1);
    }

}
