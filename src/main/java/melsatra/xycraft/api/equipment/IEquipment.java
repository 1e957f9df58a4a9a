package melsatra.xycraft.api.equipment;

import net.minecraft.item.ItemStack;

import unnamed.ur;

/**
 * An item that uses energy and can carry an action from its upgrades.
 */
public interface IEquipment
{
    String getEquipmentName();

    /**
     * Energy asked for per block or per hit.
     */
    float getEnergyUse();

    IActionEquipment getLoadedAction(ur stack);

    /**
     * The same for a stack held under its deobfuscated type.
     */
    default IActionEquipment getLoadedAction(ItemStack stack)
    {
        return stack instanceof ur ? getLoadedAction((ur) stack) : null;
    }
}
