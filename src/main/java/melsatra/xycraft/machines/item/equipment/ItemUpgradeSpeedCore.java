/*
 * Defines a core upgrade with three variants chosen by damage 0 to 2, named Dual Core, Quad Core
 * and Hex Core. Each variant has its own icon, placed in consecutive slots after the base icon,
 * and a tooltip stating its speed increase. It fits the gauntlet, the chest plate variant and the
 * leggings variant.
 */
package melsatra.xycraft.machines.item.equipment;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.XyCraftMachinesItems;

public class ItemUpgradeSpeedCore extends ItemUpgrade {

    public ItemUpgradeSpeedCore(int id, int x, int y) {
        super(id, x, y, EnumUpgradeType.Core);
        setHasSubtypes(true);
        // A maximum damage of 0 with subtypes on makes the damage value pick the variant instead
        // of counting wear.
        setMaxDamage(0);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        if (GuiScreen.isShiftKeyDown() || advanced) {
            // Damage d shows (2d + 2) × 100 percent, so damage 0, 1 and 2 give 200, 400 and 600.
            // The parent's lines follow, and all of it appears only while Shift is held or
            // advanced tooltips are on.
            list.add("Increases Speed by: " + ((stack.getItemDamage() * 2 + 2) * 100) + "%");
            super.addInformation(stack, player, list, advanced);
        }
    }

    private String[] names = new String[]{"Dual Core", "Quad Core", "Hex Core"};

    @Override
    @SideOnly(Side.CLIENT)
    public int getIconFromDamage(int meta) {
        // Damage 0 to 2 maps to three consecutive icons starting at iconIndex.
        return this.iconIndex + meta;
    }

    @Override
    public String getUnlocalizedName(ItemStack stack) {
        // names has three entries, so the damage must stay within 0 to 2, the range that
        // getSubItems produces.
        return super.getUnlocalizedName() + "." + names[stack.getItemDamage()];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void getSubItems(int id, CreativeTabs tab, List list) {
        for (int i = 0; i < 3; i++)
            list.add(new ItemStack(id, 1, i));
    }

    @Override
    public List getCompatibleEquipmentID(ItemStack stack) {
        // All three IDs are read from their items at call time, so each item must be set and
        // implement IItemUpgradable by then.
        return Arrays.asList(((IItemUpgradable) XyCraftMachinesItems.gauntlet).getEquipmentID(), ((IItemUpgradable) XyCraftMachinesItems.variantChestPlate).getEquipmentID(), ((IItemUpgradable) XyCraftMachinesItems.variantLeggings).getEquipmentID());
    }

    @Override
    public List getProperties(ItemStack stack) {
        return null;
    }
}
