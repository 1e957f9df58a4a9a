/*
 * Implements the gauntlet, an energy-using multi-tool whose tool class, mining speed and blade
 * damage come from installed data, speed-core and liquid-core upgrades. onBlockStartBreak refuses
 * a break when the player's power sources can't supply getEnergyUse. The block callback that takes
 * an entity requests that energy through PlayerPowerRequestEvent and, with the blade data, also
 * shears the block. The selected-slot callback records player.ah() per stack, and getStrVsBlock
 * reads it. Wrenching, whacking and cart linking need the Uni Tool module on the held stack.
 */
package melsatra.xycraft.machines.item.equipment;

import buildcraft.api.tools.IToolWrench;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.minecraftforge.common.IShearable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.Event;

import railcraft.common.api.core.items.IToolCrowbar;

import melsatra.util.Util;
import melsatra.util.UtilItemStack;
import melsatra.xycraft.api.energy.IItemPowerSource;
import melsatra.xycraft.api.energy.PlayerPowerRequestEvent;
import melsatra.xycraft.api.equipment.IEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.core.lib.XySounds;
import melsatra.xycraft.machines.XyCraftMachinesItems;

import unnamed.amq;
import unnamed.jq;
import unnamed.lh;
import unnamed.lq;
import unnamed.md;
import unnamed.px;
import unnamed.py;
import unnamed.qd;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class ItemEquipmentGauntlet extends ItemEquipment implements IEquipment, IToolWrench, IToolCrowbar
{
    protected float efficiencyOnProperMaterial = 4.0F;
    /**
     * Each stack's holder's sneaking, set only while that stack is selected.
     */
    private final Map<ur, Boolean> sneak = new WeakHashMap<ur, Boolean>();

    /**
     * Indexed by getToolBitMask, so the 16 names cover every combination of the four data
     * upgrades: Miner 1, Digger 2, Lumberjack 4, Blade 8.
     */
    public static final List toolNames = Arrays.asList("Basic Tool", "Pickaxe", "Shovel", "Drill", "Axe", "Chisel", "Adze", "Multi-Tool", "Sword", "Scythe",
            "Spade", "Trenching Spade", "Saw", "Cleaver", "Mattock", "Omni-Tool");

    public ItemEquipmentGauntlet(int id, int x, int y)
    {
        super(id, x, y);
        // Registers the whole item under Forge's tool class multi at harvest level 4.
        MinecraftForge.setToolClass(this, "multi", 4);
    }

    @SideOnly(Side.CLIENT)
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void a(ur stack, qx player, List list, boolean advanced)
    {
        list.add("" + (2 - UtilItemStack.getFloat(stack, "energyOptimize")));
        if (stack == null) return;
        list.add("§eTool Class: " + getToolName(stack));
        // A getSpeed of 1, 2, 4 or 6 shows as 100%, 200%, 400% or 600%.
        list.add("§2Speed: " + getSpeed(stack) * 100 + "%");
        super.a(stack, player, list, advanced);

    }

    @Override
    public void a(ur stack, yc world, lq player, int slot, boolean selected)
    {
        // Only a selected stack updates sneak, so a stack that is no longer selected keeps its
        // last value.
        if (stack != null && selected)
        {
            super.a(stack, world, player, slot, selected);
            this.sneak.put(stack, player.ah());
        }
    }

    public boolean onBlockStartBreak(ur itemstack, int X, int Y, int Z, qx player)
    {
        // Returning false lets the break go ahead; that happens when player.cd.d is set or a power
        // source found for getEnergyUse (2) can supply that amount.
        ur sourceStack = ItemPowerSource.findPowerSource(player, this.getEnergyUse());
        yc world = player.p;

        if ((player.cd.d) || (sourceStack != null && ((IItemPowerSource)sourceStack.b()).canRequestedAmount(sourceStack, this.getEnergyUse())))
        {
            return false;
        }
        else
        {
            // Blocks whose material is in list 0 of Util.initMatMap may still be broken without
            // energy, with a warning instead of a refusal.
            if (((List)Util.initMatMap().get(0)).contains(amq.p[world.a(X, Y, Z)].cB))
            {
                if (!world.I)
                {
                    player.b("§5§lERROR: §5Emergency Energy is in use");
                }
                return false;
            }

            if (!world.I)
            {
                player.b("§4§lERROR: §4You require more Energy");
                // The pitch is 1 divided by a value from 0.9 to 1.1, so roughly 0.91 to 1.11.
                world.a(player, XySounds.NO_POWER, 0.8F, 1.0F / (new Random().nextFloat() * 0.2F + 0.9F));
            }
            // Returning true cancels the break.
            return true;
        }
    }

    public boolean a(ur stack, yc world, int id, int x, int y, int z, md ent)
    {
        // Only qx entities are charged; any other entity gets true. A player with cd.d set is not
        // charged and gets false.
        if ((ent instanceof qx))
        {
            qx player = (qx)ent;
            if (player.cd.d)
            {
                return false;
            }

            amq block = amq.p[id];

            PlayerPowerRequestEvent event = new PlayerPowerRequestEvent(player, this.getEnergyUse());
            // A cancelled request returns false. Shearing runs only when a handler sets the result
            // to ALLOW and the blade data is installed, and false is returned either way.
            if (MinecraftForge.EVENT_BUS.post(event))
                return false;

            if (event.getResult() == Event.Result.ALLOW)
            {
                if (this.hasUpgradeStack(stack, new ur(XyCraftMachinesItems.upgradeData, 1, ItemUpgradeData.getMeta("dataBlade"))))
                {
                    emulateShearsDrill(stack, x, y, z, player);
                }

                return false;
            }
        }

        return true;
    }

    public float getStrVsBlock(ur stack, amq block, int meta)
    {
        // On a matching material the speed is speed * 12 (48 with speed 4), or a flat 12 when
        // sneak is set for the stack. Otherwise it is 2 + speed / 2 in integer division: speed 1
        // gives 2, and speed 6 gives 5.
        if (((List)Util.initMatMap().get(this.getToolBitMask(stack))).contains(block.cB))
        {
            return (!Boolean.TRUE.equals(this.sneak.get(stack)) ? this.getSpeed(stack) : 1) * 12;
        }
        return 2 + (this.getSpeed(stack) / 2);
    }

    public boolean a(amq block)
    {
        return true;
    }

    /**
     * Does nothing while player.p.I is set. For an IShearable block that agrees to be sheared, it
     * passes fortune 1 to onSheared and drops each result at a random point 0.15 to 0.85 inside
     * the block. It then calls itemstack.a(1, player) and player.a(jq.C[id], 1), and always
     * returns false.
     */
    private boolean emulateShearsDrill(ur itemstack, int x, int y, int z, qx player)
    {
        Random rand = new Random();

        if (player.p.I)
        {
            return false;
        }

        int id = player.p.a(x, y, z);
        if ((amq.p[id] instanceof IShearable))
        {
            IShearable target = (IShearable)amq.p[id];
            if (target.isShearable(itemstack, player.p, x, y, z))
            {
                ArrayList drops = target.onSheared(itemstack, player.p, x, y, z, 1);
                for (ur stack : (ArrayList<ur>)drops)
                {
                    float f = 0.7F;
                    double offsetX = rand.nextFloat() * f + (1.0F - f) * 0.5D;
                    double offsetY = rand.nextFloat() * f + (1.0F - f) * 0.5D;
                    double offsetZ = rand.nextFloat() * f + (1.0F - f) * 0.5D;
                    px entityitem = new px(player.p, x + offsetX, y + offsetY, z + offsetZ, stack);
                    entityitem.b = 10;
                    player.p.d(entityitem);
                }
                itemstack.a(1, player);

                player.a(jq.C[id], 1);
            }
        }
        return false;
    }

    public boolean isRepairable()
    {
        return false;
    }


    @Override
    public boolean a(ur stack, md target, md attacker)
    {
        // Returns false at once when attacker.aq() is false, before any upgrade or energy check.
        if (!attacker.aq())
        {
            return false;
        }
        if ((stack != null) && ((stack.b() instanceof IItemUpgradable)))
        {
            // Blade damage needs the blade data and a qx attacker; otherwise the hit falls back to
            // the parent item's handling.
            if ((((IItemUpgradable)stack.b()).hasUpgradeStack(stack, new ur(XyCraftMachinesItems.upgradeData, 1, ItemUpgradeData.getMeta("dataBlade")))) &&
                    ((attacker instanceof qx)))
            {
                PlayerPowerRequestEvent event = new PlayerPowerRequestEvent((qx)attacker, this.getEnergyUse());
                if (MinecraftForge.EVENT_BUS.post(event))
                    return false;

                // A cancelled request returns false, and an unhandled one falls through to the
                // parent handling.
                if (event.isHandeled())
                {
                    // The order matters. A qd target with liquid core meta 1 takes 50. Otherwise
                    // liquid core meta 0 gives 10 plus target.c(10), and the plain hit gives 10.
                    if (((target instanceof qd))
                            && (((IItemUpgradable)stack.b()).hasUpgradeStack(stack, new ur(XyCraftMachinesItems.liquidCore, 1, 1))))
                    {
                        target.a(lh.j, 50);
                    }
                    else if ((((IItemUpgradable)stack.b()).hasUpgradeStack(stack, new ur(XyCraftMachinesItems.liquidCore, 1, 0))))
                    {
                        target.a(lh.j, 10);
                        target.c(10);
                    }
                    else
                    {
                        target.a(lh.j, 10);
                    }
                    return true;
                }
            }
        }
        return super.a(stack, target, attacker);
    }

    public int getToolBitMask(ur stack)
    {
        // Each data upgrade adds its own bit, so the sum indexes toolNames: Miner and Digger give
        // 3, Drill; Miner and Lumberjack give 5, Chisel; all four give 15, Omni-Tool.
        int toolNameBitMask = 0;
        if (hasUpgradeStack(stack, new ur(XyCraftMachinesItems.upgradeData, 1, ItemUpgradeData.getMeta("dataMiner"))))
            toolNameBitMask++;
        if (hasUpgradeStack(stack, new ur(XyCraftMachinesItems.upgradeData, 1, ItemUpgradeData.getMeta("dataDigger"))))
            toolNameBitMask += 2;
        if (hasUpgradeStack(stack, new ur(XyCraftMachinesItems.upgradeData, 1, ItemUpgradeData.getMeta("dataLumberjack"))))
            toolNameBitMask += 4;
        if (hasUpgradeStack(stack, new ur(XyCraftMachinesItems.upgradeData, 1, ItemUpgradeData.getMeta("dataBlade"))))
            toolNameBitMask += 8;
        return toolNameBitMask;
    }

    public String getToolName(ur stack)
    {
        return (String)this.toolNames.get(this.getToolBitMask(stack));
    }

    public int getSpeed(ur stack)
    {
        // The checks run from meta 0 upward and the first match wins, so a stack with speed cores
        // 0 and 2 gets speed 2, not 6.
        if (hasUpgradeStack(stack, new ur(XyCraftMachinesItems.speedCore, 1, 0)))
        {
            return 2;
        }
        else if (hasUpgradeStack(stack, new ur(XyCraftMachinesItems.speedCore, 1, 1)))
        {
            return 4;
        }
        else if (hasUpgradeStack(stack, new ur(XyCraftMachinesItems.speedCore, 1, 2)))
        {
            return 6;
        }
        else return 1;
    }

    @Override
    public String getEquipmentName()
    {
        return XyReferences.FormatText.formatS("Gauntlet", XyReferences.FormatText.EnumFormatting.BLUE);
    }

    @Override
    public String getEquipmentID()
    {
        return "gauntlet";
    }

    @Override
    public float getEnergyUse()
    {
        // Two units are requested per block and per blade hit, and onBlockStartBreak checks for
        // the same amount.
        return 2;
    }


    public boolean shouldPassSneakingClickToBlock(yc world, int x, int y, int z)
    {
        // Always true, whatever the position.
        return true;
    }

    @Override
    public boolean canWhack(qx player, ur crowbar, int x, int y, int z)
    {
        // Checks the stack from player.bS() for the Uni Tool module, not the crowbar argument;
        // canLink and canWrench use the same test.
        ur heldStack = player.bS();

        return hasUpgradeStack(heldStack, new ur(XyCraftMachinesItems.upgradeModule, 1, ItemUpgradeModule.getMeta("moduleUniTool").intValue()));
    }

    @Override
    public void onWhack(qx player, ur crowbar, int x, int y, int z)
    {
    }

    @Override
    public boolean canLink(qx player, ur crowbar, py cart)
    {
        ur heldStack = player.bS();

        return hasUpgradeStack(heldStack, new ur(XyCraftMachinesItems.upgradeModule, 1, ItemUpgradeModule.getMeta("moduleUniTool").intValue()));
    }

    @Override
    public void onLink(qx player, ur crowbar, py cart)
    {
    }

    @Override
    public boolean canBoost(qx player, ur crowbar, py cart)
    {
        // Boosting is always allowed without any module, and onBoost does nothing.
        return true;
    }

    @Override
    public void onBoost(qx player, ur crowbar, py cart)
    {
    }

    @Override
    public boolean canWrench(qx player, int x, int y, int z)
    {
        ur heldStack = player.bS();

        return hasUpgradeStack(heldStack, new ur(XyCraftMachinesItems.upgradeModule, 1, ItemUpgradeModule.getMeta("moduleUniTool").intValue()));
    }

    @Override
    public void wrenchUsed(qx player, int x, int y, int z)
    {
    }
}
