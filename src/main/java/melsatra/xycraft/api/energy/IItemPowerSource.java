package melsatra.xycraft.api.energy;

import net.minecraft.item.ItemStack;

/**
 * An item that stores energy in its stack and pays energy requests with it.
 */
public interface IItemPowerSource
{
    /**
     * How strong a charger a power source needs.
     */
    public static enum EnumChargeTier
    {
        LOW,
        MEDIUM,
        HIGH,
        OMNIPOTENT
    }

    /**
     * True when the stack holds at least the amount. A negative amount is a charge, refused when
     * full.
     */
    boolean canRequestedAmount(ItemStack source, float amount);

    /**
     * Takes the amount from the stack when it can pay; returns whether it did.
     */
    boolean requestPower(ItemStack source, float amount);

    /**
     * Whether a generator may charge the stack.
     */
    boolean isChargable(ItemStack source);

    /**
     * Whether the stack may supply energy.
     */
    boolean isPowerSource(ItemStack source);

    /**
     * Adds energy, clamped to the stack's capacity.
     */
    boolean addEnergy(ItemStack source, float amount);

    float getEnergyCapacity(ItemStack source);

    /**
     * Extra capacity from upgrades.
     */
    float getEnergyCapacityMod(ItemStack source);

    float getEnergyCurrent(ItemStack source);

    void setEnergyCurrent(ItemStack source, float amount);

    boolean isFull(ItemStack source);

    EnumChargeTier getTier(ItemStack stack);
}
