/*
 * Shared base for a four-piece powered armor set whose protection depends on installed upgrades
 * and on a power source the wearer carries. When damage arrives, getProperties looks for a power
 * source for the damage amount and, only if that source can supply it, absorbs damage up to a cap
 * that impact shielding expansions raise; damageArmor then posts a PlayerPowerRequestEvent for the
 * damage. Upgrade storage is kept by EquipmentManager, to which every IItemUpgradable method here
 * forwards, and the tooltip and speed lookup read back through those methods. Subclasses supply
 * the piece position and the equipment ID.
 */
package melsatra.xycraft.machines.item.equipment;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.IArmorTextureProvider;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.common.MinecraftForge;

import melsatra.xycraft.api.energy.IItemPowerSource;
import melsatra.xycraft.api.energy.PlayerPowerRequestEvent;
import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.core.XyCraft;
import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.machines.XyCraftMachinesItems;

import unnamed.aul;
import unnamed.lh;
import unnamed.md;
import unnamed.qx;
import unnamed.su;
import unnamed.sv;
import unnamed.up;
import unnamed.ur;

public abstract class ItemVariantArmor extends su implements ISpecialArmor, IArmorTextureProvider, IItemUpgradable {

    /**
     * This is the ItemVariantArmor constructor that sets up all of the items base values.
     *
     * @param id       ID of the item
     * @param piecePos int Position of the itemArmorIndex
     */
    public ItemVariantArmor(int id, int piecePos) {
        // The piece position goes straight to the parent constructor, together with the shared
        // material and the render index that addArmor registers under "variant".
        super(id, XyCraftMachinesItems.variantMaterial, XyCraft.instance.proxy.addArmor("variant"), piecePos);
        this.d(1);
        this.a(XyCraft.tabItems);
        this.setTextureFile(XyReferences.Textures.machinesItemSprites);
    }

    /**
     * Absorbs damage while a power source of the player can supply the requested amount.
     *
     * @return ArmorProperties
     */
    @Override
    public ArmorProperties getProperties(md player, ur armor, lh damageSource, double damage, int slot) {
        // Only the qx branch can absorb anything; any other entity falls through to the zero
        // result below.
        if (player instanceof qx) {
            System.out.println(damage);
            // The damage is truncated to int before the lookup, so 3.7 damage asks for 3 units,
            // and the same truncated amount is checked again below.
            ur holder = ItemPowerSource.findPowerSource((qx) player, (int) damage);

            if (holder != null) {
                IItemPowerSource energyItem = (IItemPowerSource) holder.b();

                if (energyItem.canRequestedAmount(holder, (int) damage)) {
                    // Priority 3, a full ratio of 1, and a cap of 12 plus 4 per impact shielding
                    // expansion installed on this piece: two expansions give 12 + 4 * 2 = 20.
                    return new ArmorProperties(3, 1, 12 + (4 * ((IItemUpgradable) armor.b()).getUpgradeCountStack(armor, new ur(XyCraftMachinesItems.upgradeExpansion, 1, ItemUpgradeExpansion.getMeta("expImpactShielding")))));
                }
            }
        }

        // With no power source, or one that cannot cover the amount, the returned properties
        // absorb nothing.
        return new ArmorProperties(0, 0., 0);
    }

    /**
     * This returns the amount of values show on the armor bar for the user: 2 plus 2 per impact pulse module.
     *
     * @return int
     */
    @Override
    public int getArmorDisplay(qx player, ur armor, int slot) {
        // Counts impact pulse modules on this piece; three modules show 2 + 2 * 3 = 8.
        return 2 + 2 * ((IItemUpgradable) armor.b()).getUpgradeCountStack(armor, new ur(XyCraftMachinesItems.upgradeModule, 1, ItemUpgradeModule.getMeta("moduleImpactPulse")));
    }

    /**
     * This is called when the armor takes damage. Posts a power request for the amount of damage taken.
     */
    @Override
    public void damageArmor(md entity, ur stack, lh damageSource, int damage, int slot) {
        qx player = entity instanceof qx ? (qx) entity : null;

        if (player != null) {
            // Asks for power equal to the damage taken, from whatever handlers listen on the Forge
            // event bus.
            PlayerPowerRequestEvent event = new PlayerPowerRequestEvent(player, damage);
            MinecraftForge.EVENT_BUS.post(event);

            if (!event.isHandeled()) {
                return;
            }
        }
    }

    /**
     * Overriding parent that displays a lists of upgrades in the items
     * information.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void a(ur stack, qx player, List list, boolean advanced) {
        // Upgrade lines appear only when the current screen's p() check passes or advanced is set;
        // a null stack adds nothing.
        if (Minecraft.x().currentScreen.p() || advanced) {
            if (stack == null) return;

            list.add("Upgrade Count: " + getUpgradeCount(stack));

            // Walks the eight upgrade slots, skips empty ones, and adds each upgrade's own line,
            // which its item builds from the upgrade stack.
            for (int i = 0; i < 8; ++i) {
                if (getUpgradeStack(stack, i) == null) continue;

                list.add(getUpgradeStack(stack, i).b().l(getUpgradeStack(stack, i)));
            }
        }
    }

    @Override
    public boolean q() {
        return true;
    }

    @Override
    public ur getUpgradeStack(ur equipment, int index) {
        return EquipmentManager.getUpgradeStack(equipment, index);
    }

    @Override
    public void setUpgradeStack(ur equipment, int index, ur upgrade) {
        // EquipmentManager takes the upgrade before the index, the reverse of this interface's
        // order.
        EquipmentManager.setUpgradeStack(equipment, upgrade, index);
    }

    @Override
    public boolean hasUpgradeStack(ur equipment, ur upgrade) {
        return EquipmentManager.hasUpgradeStack(equipment, upgrade);
    }

    @Override
    public boolean hasAnUpgradeInSlot(ur equipment, int index) {
        return EquipmentManager.hasAnUpgradeInSlot(equipment, index);
    }

    @Override
    public boolean hasUpgradeType(ur equipment, EnumUpgradeType type) {
        return EquipmentManager.hasUpgradeType(equipment, type);
    }

    @Override
    public int getUpgradeCount(ur equipment) {
        return EquipmentManager.getUpgradeCount(equipment);
    }

    @Override
    public int getUpgradeCountStack(ur equipment, ur upgrade) {
        return EquipmentManager.getUpgradeCountStack(equipment, upgrade);
    }

    @Override
    public abstract String getEquipmentID();

    /**
     * Checks speed core metas 0, 1 and 2 in that order and returns on the first match, giving 2, 4
     * or 6; with none installed the result is 1. A stack holding metas 0 and 2 returns 2, because
     * meta 0 is found first.
     */
    public int getSpeed(ur stack) {
        int factor = 1;

        if (hasUpgradeStack(stack, new ur(XyCraftMachinesItems.speedCore, 1, 0)))
            return factor + 1;
        if (hasUpgradeStack(stack, new ur(XyCraftMachinesItems.speedCore, 1, 1)))
            return factor + 3;
        if (hasUpgradeStack(stack, new ur(XyCraftMachinesItems.speedCore, 1, 2)))
            return factor + 5;

        return factor;
    }

    /**
     * Returns armor textures depending on tier and part of body
     *
     * @Return String
     */
    public String getArmorTextureFile(ur is) {
        // A value of 2 in field a selects the second texture; any other value selects the first.
        return this.a != 2 ? "/melsatra/xycraft/machines/armor/variant_1_alt.png" : "/melsatra/xycraft/machines/armor/variant_2_alt.png";
    }
}
