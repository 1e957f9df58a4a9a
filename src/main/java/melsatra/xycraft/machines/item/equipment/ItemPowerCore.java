/*
 * Implements an equipment item that carries an energy lens and a tier upgrade, and is used up on a
 * xynergy node block. createPowerCore writes the lens and tier stacks into the item's upgrade
 * positions, and getSubItems uses it to list cores. Both the information list and the placement
 * method read the power class and finder back through the tierUpgrade and energyLense items.
 * Placement hands those two values to the node's tile entity.
 */
package melsatra.xycraft.machines.item.equipment;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.creativetab.CreativeTabs;

import melsatra.xycraft.api.energy.XynergyPowerClass;
import melsatra.xycraft.api.energy.XynergyPowerFinder;
import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.machines.XyCraftMachinesBlocks;
import melsatra.xycraft.machines.XyCraftMachinesItems;
import melsatra.xycraft.machines.block.TileXynergyNode;

import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class ItemPowerCore extends ItemEquipment
{

    public ItemPowerCore(int id)
    {
        super(id, 0, 0);
    }

    @Override
    public String getEquipmentName()
    {
        return XyReferences.FormatText.EnumFormatting.LIME_GREEN + "Power Core";
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void a(ur stack, qx player, List list, boolean advanced)
    {
        // Details appear only while shift is held or advanced information is on. After the
        // inherited lines, the second line is dropped when there is one. Then the power class and
        // one property line for each lens upgrade found on the stack are appended.
        if (GuiScreen.isShiftKeyDown() || advanced)
        {
            super.a(stack, player, list, advanced);
            if (list.size() > 1)
                list.remove(1);
            list.add("Power Class: " + XyCraftMachinesItems.tierUpgrade.getXynergyPowerClass(stack, this).name());
            for (ItemStack upgrade : ItemUpgradeEnergyLense.upgrades)
                if (hasUpgradeStack(stack, upgrade))
                    list.add(XyCraftMachinesItems.energyLense.getPropertyName(upgrade.getItemDamage()));
        }
    }

    @Override
    public String getEquipmentID()
    {
        return "powerCore";
    }

    @Override
    public float getEnergyUse()
    {
        return 0;
    }

    @Override
    public boolean a(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        // Use is refused unless the target is a xynergy node whose tile entity has no conductor
        // yet. On success the node receives the class and finder read from this stack, and the
        // stack's a field is lowered by one.
        if (!(world.getBlockId(x, y, z) == XyCraftMachinesBlocks.xynergyNode.blockID))
            return false;
        TileXynergyNode relay = (TileXynergyNode) world.getBlockTileEntity(x, y, z);
        if (relay.getConductor() != null)
            return false;
        relay.addPowerCore(XyCraftMachinesItems.tierUpgrade.getXynergyPowerClass(stack, this), XyCraftMachinesItems.energyLense.getXynergyPowerFinder(stack, this));
        stack.a--;
        return true;
    }

    public ur createPowerCore(XynergyPowerClass powerClass, XynergyPowerFinder powerFinder)
    {
        // The lens goes to upgrade position 1 and the tier upgrade to position 2. Either is
        // skipped when no upgrade stack matches the given value.
        ur powerCore = new ur(this);
        ItemStack upgradeStack = XyCraftMachinesItems.energyLense.getLenseFor(powerFinder);
        if (upgradeStack != null)
            setUpgradeStack(powerCore, 1, upgradeStack);
        upgradeStack = XyCraftMachinesItems.tierUpgrade.getTierFor(powerClass);
        if (upgradeStack != null)
            setUpgradeStack(powerCore, 2, upgradeStack);
        return powerCore;
    }

    public static final XynergyPowerFinder[] coreFinderTypes = {XynergyPowerFinder.STRAIGHT, XynergyPowerFinder.LONGDISTANCE, XynergyPowerFinder.PENETRATING, XynergyPowerFinder.RADIAL};

    @Override
    public void getSubItems(int id, CreativeTabs tab, List list)
    {
        // Class-major order: with N power classes this lists 4N cores, all four finder types for
        // one class before the next.
        for (XynergyPowerClass powerClass : XynergyPowerClass.values())
            for (XynergyPowerFinder powerFinder : coreFinderTypes)
                list.add(createPowerCore(powerClass, powerFinder));
    }
}
