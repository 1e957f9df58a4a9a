/*
 * Defines a core upgrade with three tiers, damage 0 to 2, that fits equipment with the ID
 * powerCore and links each tier to a power class. The constructor fills the static tiers array
 * with one stack per tier. getTeir checks an upgradable item against those stacks to find which
 * tier it holds, and getXynergyPowerClass turns that tier into a power class. getTierFor goes the
 * other way. Each tier renders as a base icon tinted per tier, drawn under the tier's own icon.
 */
package melsatra.xycraft.machines.item.equipment;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import melsatra.xycraft.api.energy.XynergyPowerClass;
import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IItemUpgradable;

public class ItemUpgradeTier extends ItemUpgrade {

    /**
     * Static, so it is shared by all instances and filled by the constructor; constructing again
     * replaces its three stacks with ones for the new item.
     */
    public static ItemStack[] tiers = new ItemStack[3];

    public ItemUpgradeTier(int id, int x, int y) {
        super(id, x, y, EnumUpgradeType.Core);
        setHasSubtypes(true);
        setMaxDamage(0);
        for (int i = 0; i < 3; i++)
            tiers[i] = new ItemStack(this, 1, i);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        if (GuiScreen.isShiftKeyDown() || advanced) {
            // The shown tier is the damage plus one, so damage 0 reads as tier 1.
            list.add("Allows access to tier: " + (stack.getItemDamage() + 1));
            super.addInformation(stack, player, list, advanced);
        }
    }

    @SideOnly(Side.CLIENT)
    public boolean requiresMultipleRenderPasses() {
        return true;
    }

    @Override
    public int getIconIndex(ItemStack stack, int pass) {
        // Pass 0 uses icon 255, tinted below, and pass 1 the tier icon.
        return pass == 1 ? getIconFromDamage(stack.getItemDamage()) : 255;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int getIconFromDamage(int meta) {
        return iconIndex + meta;
    }

    public int getRenderPasses(int metadata) {
        // Always two passes, matching getIconIndex and getColorFromItemStack.
        return 2;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int getColorFromItemStack(ItemStack stack, int pass) {
        if (pass == 1)
            return super.getColorFromItemStack(stack, pass);
        Color[] colors = {Color.CYAN, Color.MAGENTA, Color.RED};
        // The modulo keeps the index within the three colours for a non-negative damage: 0 gives
        // CYAN, 1 MAGENTA, 2 RED, and 4 wraps to MAGENTA.
        return colors[stack.getItemDamage() % 3].getRGB();
    }

    private String[] names = {"tier1", "tier2", "tier3"};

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
        // Matches equipment by the literal ID powerCore rather than reading the ID from an item.
        return Arrays.asList("powerCore");
    }

    @Override
    public List getProperties(ItemStack stack) {
        return null;
    }

    public ItemStack getTierFor(XynergyPowerClass powerClass) {
        // MEDIUM gives damage 1 and HIGH damage 2. LOW and any other class fall to null, because
        // damage 0 has no case here.
        switch (powerClass) {
            case MEDIUM:
                return new ItemStack(this, 1, 1);

            case HIGH:
                return new ItemStack(this, 1, 2);

            default:
                return null;
        }
    }

    public XynergyPowerClass getXynergyPowerClass(int tier) {
        // The inverse of getTierFor for tiers 1 and 2; tier 0 and any other value give LOW.
        switch (tier) {
            case 1:
                return XynergyPowerClass.MEDIUM;
            case 2:
                return XynergyPowerClass.HIGH;
            default:
                return XynergyPowerClass.LOW;
        }
    }

    public XynergyPowerClass getXynergyPowerClass(ItemStack stack, IItemUpgradable upgradeable) {
        return getXynergyPowerClass(getTeir(stack, upgradeable));
    }

    public int getTeir(ItemStack stack, IItemUpgradable upgradeable) {
        // Checks the tiers in order 0, 1, 2 and returns the first one the item holds, so the
        // lowest tier wins if several are present. When none is found it returns 0, which
        // getXynergyPowerClass reads as LOW.
        for (ItemStack upgrade : tiers)
            if (upgradeable.hasUpgradeStack(stack, upgrade))
                return upgrade.getItemDamage();
        return 0;
    }

}
