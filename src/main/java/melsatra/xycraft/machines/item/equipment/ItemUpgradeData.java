/*
 * Implements one data upgrade item whose subtypes come from a static registry keyed by damage
 * value and item name. Each entry holds a name suffix, display name, icon index, tint colour,
 * information text and the upgradable items it fits. The rendering, naming and compatibility
 * methods look up their entry by the stack's damage. The static block fills the registry when the
 * class is initialized: damage 0 to 3 target the gauntlet and 16 to 20 the power core. Entries
 * with a colour render in two passes, a tinted one and an untinted one.
 */
package melsatra.xycraft.machines.item.equipment;

import codechicken.xycraftcopy.core.colour.Colour;
import codechicken.xycraftcopy.core.colour.ColourRGBA;

import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.api.equipment.UpgradeProperty;
import melsatra.xycraft.core.MetaMap;
import melsatra.xycraft.core.XyConfig;
import melsatra.xycraft.machines.XyCraftMachinesItems;

public class ItemUpgradeData extends ItemUpgrade
{

    /**
     * Holds one registry entry. The constructor leaves info null unless the array is non-empty
     * with a non-null first element, and leaves prop and equip null when they are null or empty,
     * so readers must expect null.
     */
    private static class UpgradeData
    {
        public int index;
        public Colour colour;
        public String[] info;
        public Item[] equip;
        public String itemName;
        public String displayName;
        public UpgradeProperty[] prop;

        public UpgradeData(String itemName, String itemDisplay, int index, Colour colour, String[] info, UpgradeProperty[] prop, Item[] iUpagrables)
        {
            this.itemName = itemName;
            this.displayName = itemDisplay;
            this.index = index;
            this.colour = colour;
            if ((info != null) && (info.length > 0) && (info[0] != null))
                this.info = info;
            if ((prop != null) && (prop.length > 0))
                this.prop = prop;
            if ((iUpagrables != null) && (iUpagrables.length > 0))
                this.equip = iUpagrables;
        }
    }

    public ItemUpgradeData(int id)
    {
        super(id, 0, 0, EnumUpgradeType.Data);
        setHasSubtypes(true);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
        // Inherited lines, including the upgrade type, come first. The entry's info lines follow
        // under the same shift or advanced condition, skipping null and empty strings.
        super.addInformation(stack, player, list, advanced);
        if (GuiScreen.isShiftKeyDown() || advanced)
            for (String info : getInfo(stack.getItemDamage()))
                if ((info != null) && (!info.equals("")))
                    list.add(info);
    }

    @Override
    public List getProperties(ItemStack stack)
    {
        return null;
    }

    @Override
    public List getCompatibleEquipmentID(ItemStack stack)
    {
        return getIUpgradables(stack.getItemDamage());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean requiresMultipleRenderPasses()
    {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int getIconFromDamage(int meta)
    {
        return getIndex(meta);
    }

    @Override
    public int getIconIndex(ItemStack stack, int pass)
    {
        int meta = stack.getItemDamage();
        // A coloured entry draws icon 255 on any pass other than 1 and its own index on pass 1.
        // Entries without a colour fall back to the inherited icon.
        if (getColor(meta) != null)
            return pass == 1 ? getIndex(meta) : 255;
        return super.getIconIndex(stack, pass);
    }

    @Override
    public int getRenderPasses(int metadata)
    {
        // Every entry registered below has a colour, so each of them renders in two passes.
        return getColor(metadata) != null ? 2 : 1;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int getColorFromItemStack(ItemStack stack, int pass)
    {
        // Pass 1 keeps the inherited colour, leaving the entry's icon untinted. The other pass is
        // tinted with the entry colour's rgb value.
        if (pass == 1)
            return super.getColorFromItemStack(stack, pass);
        else
        {
            Colour color = getColor(stack.getItemDamage());
            return color != null ? color.rgb() : super.getColorFromItemStack(stack, pass);
        }
    }

    @Override
    public String getUnlocalizedName(ItemStack stack)
    {
        // The item name is appended with no separator, so damage 0 gives the base name followed by
        // dataMiner.
        return super.getUnlocalizedName(stack) + ((UpgradeData) upgrades.get(stack.getItemDamage())).itemName;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void getSubItems(int id, CreativeTabs creative, List list)
    {
        // Adds one stack for each registered damage value, in the map's entry order.
        for (Map.Entry entry : (Set<Map.Entry>) upgrades.entrySet())
            list.add(new ItemStack(id, 1, ((Integer) entry.getKey()).intValue()));
    }

    public void registerNames()
    {
        // Registers each entry's display name for its damage value. The registry is already filled
        // here, because the static block runs before any instance exists.
        for (Map.Entry entry : (Set<Map.Entry>) upgrades.entrySet())
            LanguageRegistry.addName(new ItemStack(this.cj, 1, ((Integer) entry.getKey()).intValue()), ((UpgradeData) entry.getValue()).displayName);
    }

    public static int getMeta(String nameId)
    {
        return upgrades.getMeta(nameId);
    }

    public static int getIndex(int meta)
    {
        return ((UpgradeData) upgrades.get(meta)).index;
    }

    public static Colour getColor(int meta)
    {
        return ((UpgradeData) upgrades.get(meta)).colour;
    }

    public static String[] getInfo(int meta)
    {
        return ((UpgradeData) upgrades.get(meta)).info;
    }

    public static List getIUpgradables(int meta)
    {
        // Returns null when the entry stored no items. Otherwise it returns the equipment IDs of
        // the items that implement IItemUpgradable, skipping null entries and other types.
        Item[] equip = ((UpgradeData) upgrades.get(meta)).equip;
        if (equip == null)
            return null;
        List result = new ArrayList();
        for (Item upgradable : equip)
            if ((upgradable != null) && (upgradable instanceof IItemUpgradable))
                result.add(((IItemUpgradable) upgradable).getEquipmentID());
        return result;
    }

    public static void registerData(int meta, String itemName, String itemDisplay, int index, Colour color, String[] info, UpgradeProperty[] prop, Item... iUpagrables)
    {
        // Adds the entry to the MetaMap under both its damage value and its item name, the name
        // that getMeta looks up.
        upgrades.add(meta, itemName, new UpgradeData(itemName, itemDisplay, index, color, info, prop, iUpagrables));
    }

    /**
     * Must stay declared above the static block. Static initializers run in textual order, so
     * registerData would otherwise find this field still null.
     */
    private static MetaMap upgrades = new MetaMap();

    static
    {
        // The gauntlet and power core fields are read once, when this class is initialized, and
        // stored in each entry's equip array.
        registerData(0, "dataMiner", "Miner Data", 64, new ColourRGBA(0xFFFFFF), new String[]{"Implements Pickaxe Efficiency"}, null, XyCraftMachinesItems.gauntlet);
        registerData(1, "dataDigger", "Digger Data", 65, new ColourRGBA(0xFFFFFF), new String[]{"Implements Shovel Efficiency"}, null, XyCraftMachinesItems.gauntlet);
        registerData(2, "dataLumberjack", "Lumberjack Data", 66, new ColourRGBA(0xFFFFFF), new String[]{"Implements Axe Efficiency"}, null, XyCraftMachinesItems.gauntlet);
        registerData(3, "dataBlade", "Blade Data", 67, new ColourRGBA(0xFFFFFF), new String[]{"Implements Sword Efficiency"}, null, XyCraftMachinesItems.gauntlet);

        // Damage values 16 to 20 form the power-core group. Entry 17 takes its colour from
        // XyConfig and entry 18 has its own value.
        registerData(16, "dataTarget", "Control Software", 80, new ColourRGBA(0xFFFFFF), new String[]{"Implements Targeting Software"}, null, XyCraftMachinesItems.powerCore);
        registerData(17, "dataCraft", "Crafting Software", 81, XyConfig.machineColor, new String[]{"Implements Crafting Software"}, null, XyCraftMachinesItems.powerCore);
        registerData(18, "dataRedStone", "RedStone Software", 82, new ColourRGBA(0xFF0000FF), new String[]{"Adapts RedStone Frequencies"}, null, XyCraftMachinesItems.powerCore);
        registerData(19, "dataSupply", "Supply Software", 83, new ColourRGBA(0xFFFFFF), new String[]{"Adapts RedStone Frequencies"}, null, XyCraftMachinesItems.powerCore);
        registerData(20, "dataRequest", "Request Software", 84, new ColourRGBA(0xFFFFFF), new String[]{"Implements Network Firmware"}, null, XyCraftMachinesItems.powerCore);

    }
}
