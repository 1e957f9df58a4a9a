/*
 * Fixes the engineering handler type at 0, so it lists only shaped recipes.
 */
package melsatra.xycraft.machines.nei;

public class ShapedEngineeringRecipeHandler extends EngineeringTableRecipeHandler
{

    public ShapedEngineeringRecipeHandler()
    {
        super(0);
    }

}
