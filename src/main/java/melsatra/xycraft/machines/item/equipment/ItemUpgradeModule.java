/*
 * Defines one item whose damage value picks among several equipment modules, each described by
 * entries in a set of static sorted maps keyed by that value. registerData fills the maps for a
 * meta in one call, and the static block runs it for metas 0 to 6 when the class loads. The
 * instance methods read those maps back by a stack's damage to get the tooltip lines, the action
 * handed to upgraded equipment, the compatible equipment IDs, the icon, the tint and the
 * unlocalized name. A meta with a colour renders in two passes: a tinted base icon at index 255
 * under the module's own icon.
 */
package melsatra.xycraft.machines.item.equipment;

import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import melsatra.xycraft.api.equipment.EnumUpgradeType;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.XyCraftMachinesItems;

public class ItemUpgradeModule extends ItemUpgrade {

    public ItemUpgradeModule(int id) {
        super(id, 0, 0, EnumUpgradeType.Module);
        setHasSubtypes(true);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        // The parent's lines come first. The module's info lines follow only while Shift is held
        // or advanced tooltips are on, and null or empty strings among them are left out.
        super.addInformation(stack, player, list, advanced);
        if (GuiScreen.isShiftKeyDown() || advanced)
            for (String info : getInfo(stack.getItemDamage())) {
                if (info != null && !info.equals(""))
                    list.add(info);
            }
    }

    @Override
    public IActionEquipment getAction(ItemStack stack, IItemUpgradable upgradedItem, ItemStack upgradeStack) {
        // The action is chosen by the damage of upgradeStack, the module itself, not by the damage
        // of the equipment stack passed as stack.
        return (IActionEquipment) metaToAction.get(upgradeStack.getItemDamage());
    }

    @Override
    public List getCompatibleEquipmentID(ItemStack stack) {
        // Returns equipment IDs rather than items, and null when no equipment was registered for
        // the meta.
        return getIUpgradables(stack.getItemDamage());
    }

    @Override
    public List getProperties(ItemStack stack) {
        return null;
    }

    @SideOnly(Side.CLIENT)
    public boolean requiresMultipleRenderPasses() {
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int getIconFromDamage(int meta) {
        // An unregistered meta has no index and falls back to the item's own icon.
        Integer index = getIndex(meta);
        return index != null ? index : super.getIconFromDamage(meta);
    }

    @Override
    public int getIconIndex(ItemStack stack, int pass) {
        int meta = stack.getItemDamage();
        // A non-null colour means registerData ran for this meta, and that call also stored an
        // index, so getIndex returns a value to unbox here. Pass 0 draws icon 255 and pass 1 the
        // module icon, so meta 3 gives 255 and then 195.
        if (getColor(meta) != null)
            return pass == 1 ? getIndex(meta) : 255;
        else
            return super.getIconIndex(stack, pass);
    }

    public int getRenderPasses(int metadata) {
        // Must agree with getIconIndex and getColorFromItemStack: two passes only when a colour is
        // registered, so meta 5 with Color.MAGENTA renders twice and an uncoloured meta once.
        return getColor(metadata) != null ? 2 : 1;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int getColorFromItemStack(ItemStack stack, int pass) {
        // Pass 1 keeps the parent's colour for the module icon, and only pass 0 takes the module
        // colour; meta 1 yields Color.RED.getRGB().
        if (pass == 1)
            return super.getColorFromItemStack(stack, pass);
        Color color = getColor(stack.getItemDamage());
        return color != null ? color.getRGB() : super.getColorFromItemStack(stack, pass);

    }

    @Override
    public String getUnlocalizedName(ItemStack stack) {
        // Appends the registered name ID straight after the parent's name, so meta 2 appends
        // moduleImpactPulse.
        return super.getUnlocalizedName(stack) + metaToID.get(stack.getItemDamage());
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void getSubItems(int id, CreativeTabs tab, List list) {
        // A TreeMap iterates its keys in ascending order, so the creative list shows only
        // registered metas, from 0 to 6 in order.
        for (Object o : metaToID.entrySet())
            list.add(new ItemStack(id, 1, (Integer) ((Map.Entry) o).getKey()));
    }

    public void registerNames() {
        // Each display name gets the suffix " Module", so meta 3 is named Grapple Module.
        for (Object o : metaToDisplayName.entrySet())
            LanguageRegistry.addName(new ItemStack(cj, 1, (Integer) ((Map.Entry) o).getKey()), ((Map.Entry) o).getValue() + " Module");
    }

    /**
     * Reverse lookup from name ID to meta, returning null for a name that was never registered.
     */
    public static Integer getMeta(String nameId) {
        return (Integer) idToMeta.get(nameId);
    }

    public static Integer getIndex(int meta) {
        return (Integer) metaToIndex.get(meta);
    }

    public static Color getColor(int meta) {
        return (Color) metaToColor.get(meta);
    }

    public static String[] getInfo(int meta) {
        return (String[]) metaToInfo.get(meta);
    }

    public static List getIUpgradables(int meta) {
        // Null entries and items that are not IItemUpgradable are skipped, so the result can be
        // shorter than the registered array, or even empty.
        Item[] equip = (Item[]) metaToEquip.get(meta);
        if (equip == null)
            return null;
        List result = new ArrayList();
        for (Item upgradable : equip)
            if (upgradable != null && upgradable instanceof IItemUpgradable)
                result.add(((IItemUpgradable) upgradable).getEquipmentID());
        return result;
    }

    public static IActionEquipment getAction(int meta) {
        return (IActionEquipment) metaToAction.get(meta);
    }

    public static void registerData(int meta, String itemName, String itemDisplay, int index, Color color, String info, IActionEquipment action, Item... iUpagrables) {
        // Wraps the single line in an array. A null info becomes an array whose first entry is
        // null, which the other overload then declines to store.
        registerData(meta, itemName, itemDisplay, index, color, new String[]{info}, action, iUpagrables);
    }

    public static void registerData(int meta, String itemName, String itemDisplay, int index, Color color, String[] info, IActionEquipment action, Item... iUpagrables) {
        // A repeated meta or name ID overwrites the earlier entry in each map this call writes.
        // Info and equipment from an earlier call stay in place when the new call leaves them out.
        idToMeta.put(itemName, meta);
        metaToID.put(meta, itemName);
        metaToDisplayName.put(meta, itemDisplay);
        metaToIndex.put(meta, index);
        metaToColor.put(meta, color);
        metaToAction.put(meta, action);
        // Info is stored only when its first entry is non-null, and equipment only when at least
        // one item is given. Otherwise getInfo and getIUpgradables return null for this meta.
        if (info != null && info.length > 0 && info[0] != null)
            metaToInfo.put(meta, info);
        if (iUpagrables != null && iUpagrables.length > 0)
            metaToEquip.put(meta, iUpagrables);
    }

    /**
     * These maps are declared above the static block, and static initializers run in textual
     * order, so the maps exist before the block calls registerData. Moving the block above them
     * would leave the maps null during registration.
     */
    private static TreeMap idToMeta = new TreeMap(), metaToID = new TreeMap(), metaToDisplayName = new TreeMap(), metaToIndex = new TreeMap();
    private static TreeMap metaToInfo = new TreeMap(), metaToEquip = new TreeMap(), metaToColor = new TreeMap(), metaToAction = new TreeMap();

    static {
        // Each call uses a distinct meta and name ID. Icon indexes run from 192 to 197 and then
        // 212 for meta 6, and every entry lists the gauntlet as its only equipment.
        registerData(0, "moduleFarmManager", "Farm Manager", 192, Color.CYAN, "Implements Farm Management", new ActionFarmManager(), XyCraftMachinesItems.gauntlet);
        registerData(1, "moduleLaser", "Laser", 193, Color.RED, "Implements the Laser Module", new ActionLaser(), XyCraftMachinesItems.gauntlet);
        registerData(2, "moduleImpactPulse", "Impact Pulse", 194, Color.RED, "Grants the power of Destruction", new ActionImpactPulse(), XyCraftMachinesItems.gauntlet);
        registerData(3, "moduleGrapple", "Grapple", 195, Color.GREEN, "Pulls entities to you", new ActionGrapple(), XyCraftMachinesItems.gauntlet);
        registerData(4, "modulePlasmaTorch", "Plasma Torch", 196, Color.GREEN, "Allows the placement of plasma", new ActionPlasmaTorch(), XyCraftMachinesItems.gauntlet);
        registerData(5, "moduleVoidField", "Void Field", 197, Color.MAGENTA, "Implements point teleportation", new ActionVoidWarp(), XyCraftMachinesItems.gauntlet);
        registerData(6, "moduleUniTool", "Uni Tool", 212, Color.CYAN, "Implements wrench technology", new ActionUniTool(), XyCraftMachinesItems.gauntlet);

    }

}
