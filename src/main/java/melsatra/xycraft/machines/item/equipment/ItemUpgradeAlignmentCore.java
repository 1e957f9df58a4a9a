/*
 * Defines a two-subtype upgrade item whose damage value selects the Demonic or Angelic core. That
 * value drives its icon, name and property line. It reports itself compatible with the equipment
 * IDs of the variant boots and the variant chest plate.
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

public class ItemUpgradeAlignmentCore extends ItemUpgrade
{

    public ItemUpgradeAlignmentCore(int id, int x, int y, EnumUpgradeType type)
    {
        super(id, x, y, type);
        setHasSubtypes(true);
        // Max damage 0 leaves the damage value free to act as the subtype selector.
        setMaxDamage(0);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
        if (GuiScreen.isShiftKeyDown() || advanced)
        {
            // The property line comes before the inherited lines, and damage values other than 0
            // and 1 add none.
            switch (stack.getItemDamage())
            {
                case 0:
                    list.add("Grants Demonic Properties");
                    break;
                case 1:
                    list.add("Grants Angelic Properties");
                    break;
            }
            super.addInformation(stack, player, list, advanced);
        }
    }


    private String[] names = {"Demonic Core", "Angelic Core"};

    @Override
    @SideOnly(Side.CLIENT)
    public int getIconFromDamage(int meta)
    {
        // The two subtype icons sit next to each other, at iconIndex and iconIndex + 1.
        return iconIndex + meta;
    }

    @Override
    public String getUnlocalizedName(ItemStack stack)
    {
        // Damage must be 0 or 1 to stay within names. For damage 1 the result is the base name
        // followed by .Angelic Core.
        return super.getUnlocalizedName() + "." + names[stack.getItemDamage()];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void getSubItems(int id, CreativeTabs tab, List list)
    {
        // Lists damage 0 and 1, matching the two entries of names.
        for (int i = 0; i < 2; i++)
            list.add(new ItemStack(id, 1, i));
    }

    @Override
    public List getCompatibleEquipmentID(ItemStack stack)
    {
        return Arrays.asList(
                ((IItemUpgradable) XyCraftMachinesItems.variantBoots).getEquipmentID(),
                ((IItemUpgradable) XyCraftMachinesItems.variantChestPlate).getEquipmentID());
    }

    @Override
    public List getProperties(ItemStack stack)
    {
        return null;
    }

}
