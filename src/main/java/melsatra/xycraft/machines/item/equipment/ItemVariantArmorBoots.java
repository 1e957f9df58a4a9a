/*
 * Boots piece of the variant armor: it passes piece position 3 to the shared base and reports the
 * ID variantBoots. Protection, the armor bar value and the power request on damage come from the
 * base unchanged.
 */
package melsatra.xycraft.machines.item.equipment;

import net.minecraftforge.common.ISpecialArmor;

import unnamed.lh;
import unnamed.md;
import unnamed.qx;
import unnamed.ur;

public class ItemVariantArmorBoots extends ItemVariantArmor{

    public ItemVariantArmorBoots(int id) {
        super(id, 3);
    }

    @Override
    public ISpecialArmor.ArmorProperties getProperties(md player, ur armor, lh damageSource, double damage, int slot) {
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
        // This string tells the boots apart from the other three variant pieces, which each return
        // their own ID.
        return "variantBoots";
    }
}
