/*
 * Chest piece of the variant armor, built with piece position 1 and the ID variantChest. Each
 * override, the two a(...) methods included, only calls the parent version, so this piece behaves
 * like the others. It declares ISpecialArmor and IArmorTextureProvider again, although the base
 * already implements both.
 */
package melsatra.xycraft.machines.item.equipment;

import net.minecraftforge.common.IArmorTextureProvider;
import net.minecraftforge.common.ISpecialArmor;

import unnamed.lh;
import unnamed.lq;
import unnamed.md;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class ItemVariantArmorChestPlate extends ItemVariantArmor implements ISpecialArmor, IArmorTextureProvider {

    public ItemVariantArmorChestPlate(int id) {
        super(id, 1);
    }

    @Override
    public void a(ur stack, yc world, lq entity, int slot, boolean selected) {
        // Forwards unchanged to the parent version, with the same arguments in the same order.
        super.a(stack, world, entity, slot, selected);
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
    public void a(ur stack, yc world, qx player, int timeLeft) {
        super.a(stack, world, player, timeLeft);
    }

    @Override
    public void damageArmor(md entity, ur stack, lh damageSource, int damage, int slot) {
        super.damageArmor(entity, stack, damageSource, damage, slot);
    }

    @Override
    public String getEquipmentID() {
        // Fills in the ID that the base leaves abstract.
        return "variantChest";
    }
}
