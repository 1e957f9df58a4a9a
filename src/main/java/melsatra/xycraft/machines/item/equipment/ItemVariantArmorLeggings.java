/*
 * Leggings piece of the variant armor, built with piece position 2 and the ID variantLeggings.
 * Each override forwards to the base class, so absorption, the armor bar value and the power
 * request on damage match the other pieces.
 */
package melsatra.xycraft.machines.item.equipment;

import net.minecraftforge.common.IArmorTextureProvider;
import net.minecraftforge.common.ISpecialArmor;

import melsatra.xycraft.api.equipment.IItemUpgradable;

import unnamed.lh;
import unnamed.md;
import unnamed.qx;
import unnamed.ur;

public class ItemVariantArmorLeggings extends ItemVariantArmor implements ISpecialArmor, IArmorTextureProvider, IItemUpgradable {

    public ItemVariantArmorLeggings(int id) {
        super(id, 2);
    }

    @Override
    public ArmorProperties getProperties(md player, ur armor, lh damageSource, double damage, int slot) {
       return super.getProperties(player, armor, damageSource, damage, slot);
    }

    @Override
    public int getArmorDisplay(qx player, ur armor, int slot) {
        return super.getArmorDisplay(player, armor, slot);
    }

    @Override
    public void damageArmor(md entity, ur stack, lh damageSource, int damage, int slot) {
        super.damageArmor(entity, stack, damageSource, damage, slot);
    }

    @Override
    public String getEquipmentID() {
        // Fills in the ID that the base leaves abstract; it differs from the IDs of the boots,
        // chest and helm.
        return "variantLeggings";
    }
}
