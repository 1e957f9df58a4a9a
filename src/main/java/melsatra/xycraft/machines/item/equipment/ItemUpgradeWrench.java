/*
 * Provides an abstract base for upgrade items that fixes an upgrade type at construction and holds
 * one action set through setAction. getAction returns that same stored action for every stack and
 * upgraded item, and returns null until setAction has been called. Subclasses must supply the
 * compatible equipment IDs.
 */
package melsatra.xycraft.machines.item.equipment;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.api.equipment.IItemUpgrade;
import melsatra.xycraft.machines.item.ItemMachines;

public abstract class ItemUpgradeWrench extends ItemMachines implements IItemUpgrade {
    private EnumUpgradeType type;
    private IActionEquipment action = null;

    public ItemUpgradeWrench(int id, int x, int y, EnumUpgradeType type) {
        super(id, x, y);
        this.type = type;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        if (GuiScreen.isShiftKeyDown() || advanced) {
            // The upgrade type line follows the parent's lines, and both appear only while Shift
            // is held or advanced tooltips are on.
            super.addInformation(stack, player, list, advanced);
            list.add("Upgrade Type: " + type);
        }
    }

    @Override
    public EnumUpgradeType getUpgradeType() {
        return type;
    }

    @Override
    public Item setAction(IActionEquipment action) {
        this.action = action;
        // Returns this item so the call can be chained, and replaces any action set earlier.
        return this;
    }

    @Override
    public IActionEquipment getAction(ItemStack stack, IItemUpgradable upgradedItem, ItemStack upgradeStack) {
        return action;
    }

    @Override
    public abstract List getCompatibleEquipmentID(ItemStack stack);
}
