/*
 * Provides the base for upgrade items. Each instance keeps the upgrade type passed to its
 * constructor and one optional action, and draws its icons from the upgrades sprite sheet. The
 * action stored by setAction is what getAction returns, since getAction ignores its arguments.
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

public abstract class ItemUpgrade extends ItemMachines implements IItemUpgrade
{

    private EnumUpgradeType type;
    private IActionEquipment action = null;

    public ItemUpgrade(int id, int x, int y, EnumUpgradeType type)
    {
        super(id, x, y);
        this.type = type;
        this.setTextureFile("/melsatra/xycraft/machines/sprites/sprite_upgrades.png");
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
        // The type line, like the inherited lines, appears only while shift is held or advanced
        // information is on.
        if (GuiScreen.isShiftKeyDown() || advanced)
        {
            super.addInformation(stack, player, list, advanced);
            list.add("Upgrade Type: " + type);
        }

    }

    @Override
    public List getCompatibleEquipmentID(ItemStack stack) { return null; }

    @Override
    public EnumUpgradeType getUpgradeType()
    {
        return type;
    }

    @Override
    public Item setAction(IActionEquipment action)
    {
        // Returns this item, so the call can be chained.
        this.action = action;
        return this;
    }

    @Override
    public IActionEquipment getAction(ItemStack stack, IItemUpgradable upgradedItem, ItemStack upgradeStack)
    {
        return action;
    }

}
