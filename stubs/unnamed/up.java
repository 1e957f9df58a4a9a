// Stand-in for Minecraft 1.4.7's Item (obfuscated name): the item list by id and the hooks Minecraft calls.
package unnamed;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class up extends Item
{
    /** itemsList: every item by item id */
    public static final up[] e = new up[32000];

    // The vanilla items the code names, at their Minecraft ids (constructor id = item id - 256).
    public static final up o = new up(9).b("ingotIron");
    public static final up M = new up(3).d(1).e(64).b("flintAndSteel");
    public static final up aw = new up(69).d(16).b("bucket");
    public static final up ax = new up(70).d(1).a(aw).b("bucketWater");
    public static final up ay = new up(71).d(1).a(aw).b("bucketLava");
    public static final up aC = new up(75).b("redstone");
    public static final up aD = new up(76).d(16).b("snowball");
    public static final up aW = new up(95).a(true).b("dyePowder");
    public static final up n = new up(7).a(true).b("coal");

    static
    {
        // Like Minecraft, every vanilla block gets its item form at the block's id.
        for (int id = 1; id < 256; id++)
        {
            if (amq.p[id] != null && e[id] == null)
            {
                new vq(id - 256);
            }
        }
    }

    protected int maxStackSize = 64;
    private int maxDamage = 0;
    public boolean hasSubtypes = false;
    public int iconIndex;
    private String textureFile = "/gui/items.png";
    private String name = "";
    public tj tab;
    private up containerItem;

    public up(int id)
    {
        super(id);
        if (e[cj] != null)
        {
            System.out.println("[host] item id " + cj + " taken by " + e[cj] + ", replaced by " + this);
        }
        e[cj] = this;
    }

    // setMaxStackSize
    public up d(int size)
    {
        maxStackSize = size;
        return this;
    }

    public int getItemStackLimit()
    {
        return maxStackSize;
    }

    // setMaxDamage
    public up e(int damage)
    {
        maxDamage = damage;
        return this;
    }

    public up setMaxDamage(int damage)
    {
        return e(damage);
    }

    public int getMaxDamage()
    {
        return maxDamage;
    }

    // setHasSubtypes
    public up a(boolean subtypes)
    {
        hasSubtypes = subtypes;
        return this;
    }

    public up setHasSubtypes(boolean subtypes)
    {
        return a(subtypes);
    }

    // setFull3D
    public up o()
    {
        return this;
    }

    // setIconCoord
    public up b(int x, int y)
    {
        iconIndex = x + y * 16;
        return this;
    }

    public up setTextureFile(String file)
    {
        textureFile = file;
        return this;
    }

    public String getTextureFile()
    {
        return textureFile;
    }

    // setCreativeTab
    public up a(tj creativeTab)
    {
        tab = creativeTab;
        return this;
    }

    // setItemName
    public up b(String itemName)
    {
        name = itemName;
        return this;
    }

    // getItemName
    public String a()
    {
        return getUnlocalizedName();
    }

    public String getUnlocalizedName()
    {
        return "item." + name;
    }

    public String getUnlocalizedName(ItemStack stack)
    {
        return getUnlocalizedName();
    }

    // getItemNameIS (the host asks this one)
    public String d(ur stack)
    {
        return getUnlocalizedName(stack);
    }

    /** The name shown for the stack: the name FML's language registry holds for it, else its name key. */
    public String displayName(ItemStack stack)
    {
        ur it = ur.of(stack);
        String shown = cpw.mods.fml.common.registry.LanguageRegistry.getName(it);
        return shown != null ? shown : d(it);
    }

    // getItemDisplayName
    public String l(ur stack)
    {
        return displayName(stack);
    }

    // getIconFromDamage; the host calls this form
    public int b(int damage)
    {
        return getIconFromDamage(damage);
    }

    public int getIconFromDamage(int damage)
    {
        return iconIndex;
    }

    // setContainerItem
    public up a(up container)
    {
        containerItem = container;
        return this;
    }

    /** Forge's getContainerItemStack: what is left in the grid after crafting (the empty bucket for a filled one). */
    public ur getContainerItemStack(ur stack)
    {
        return containerItem == null ? null : new ur(containerItem);
    }

    // Forge's getIconIndex; the host calls this form, which reaches the ItemStack form.
    public int getIconIndex(ur stack, int pass)
    {
        return getIconIndex((ItemStack) stack, pass);
    }

    public int getIconIndex(ItemStack stack, int pass)
    {
        return b(stack.j());
    }

    // requiresMultipleRenderPasses; the host calls this form
    public boolean b()
    {
        return requiresMultipleRenderPasses();
    }

    public boolean requiresMultipleRenderPasses()
    {
        return false;
    }

    public int getRenderPasses(int metadata)
    {
        return b() ? 2 : 1;
    }

    // getColorFromItemStack; the host calls this form
    public int a(ur stack, int pass)
    {
        return getColorFromItemStack(stack, pass);
    }

    public int getColorFromItemStack(ItemStack stack, int pass)
    {
        return 0xFFFFFF;
    }

    // getSubItems; the host calls this form
    public void a(int id, tj creativeTab, List list)
    {
        getSubItems(id, creativeTab, list);
    }

    public void getSubItems(int id, CreativeTabs creativeTab, List list)
    {
        list.add(new ur(id, 1, 0));
    }

    // addInformation; the host calls this form
    public void a(ur stack, qx player, List list, boolean advanced)
    {
        addInformation(stack, player, list, advanced);
    }

    public void addInformation(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
    }

    // onUpdate: each tick for every stack in a player's inventory
    public void a(ur stack, yc world, lq entity, int slot, boolean selected)
    {
    }

    // onPlayerStoppedUsing
    public void a(ur stack, yc world, qx player, int timeLeft)
    {
    }

    // isItemTool-like flag some items set (no behaviour in the host)
    public boolean q()
    {
        return false;
    }

    // hitEntity
    public boolean a(ur stack, md target, md attacker)
    {
        return false;
    }

    // onBlockDestroyed
    public boolean a(ur stack, yc world, int blockId, int x, int y, int z, md entity)
    {
        return false;
    }

    // canHarvestBlock
    public boolean a(amq block)
    {
        return false;
    }

    public float getStrVsBlock(ur stack, amq block, int meta)
    {
        return 1.0F;
    }

    public boolean onBlockStartBreak(ur stack, int x, int y, int z, qx player)
    {
        return false;
    }

    public boolean shouldPassSneakingClickToBlock(yc world, int x, int y, int z)
    {
        return false;
    }

    // onItemUse
    public boolean a(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public boolean onItemUseFirst(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    // onItemRightClick
    public ur a(ur stack, yc world, qx player)
    {
        return stack;
    }

    public boolean getShareTag()
    {
        return true;
    }

    public String toString()
    {
        return getClass().getSimpleName() + "(" + cj + ")";
    }
}
