// Stand-in for Thermal Expansion's CraftingManagers: the smelter manager keeps the recipes it is given.
package thermalexpansion.api.crafting;

public final class CraftingManagers
{
    public static final SmelterManager smelterManager = new SmelterManager();

    private CraftingManagers()
    {
    }
}
