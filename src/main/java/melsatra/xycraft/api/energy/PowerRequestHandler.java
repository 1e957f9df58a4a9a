package melsatra.xycraft.api.energy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.Event;
import net.minecraftforge.event.ForgeSubscribe;

import melsatra.xycraft.api.equipment.IItemUpgradable;

import unnamed.qx;

/**
 * Answers PlayerPowerRequestEvent from the energy the player carries: power-source stacks in the
 * inventory and armour slots, and power sources installed in carried equipment. A request is paid
 * only in full; a paid request (an amount of 0 always is) is marked handled with the result
 * ALLOW. Register an instance on MinecraftForge.EVENT_BUS.
 */
public class PowerRequestHandler
{
    @ForgeSubscribe
    public void onPowerRequest(PlayerPowerRequestEvent event)
    {
        if (event.isHandeled() || event.isCanceled() || event.getResult() == Event.Result.ALLOW)
            return;
        if (pay(event.player, event.amount))
            event.setHandeled();
    }

    /**
     * Draws the amount from the player's power sources. Nothing is drawn unless they hold it all.
     */
    public static boolean pay(qx player, float amount)
    {
        if (amount <= 0)
            return true;
        if (player == null)
            return false;
        List<Source> sources = findSources(player);
        float available = 0;
        for (Source source : sources)
            available += source.current();
        if (available < amount)
            return false;
        float remaining = amount;
        for (Source source : sources)
        {
            if (remaining <= 0)
                break;
            float part = Math.min(source.current(), remaining);
            if (part > 0 && source.draw(part))
                remaining -= part;
        }
        return true;
    }

    /**
     * Every stack the player carries that may supply energy, in inventory order, then armour, each
     * followed by the power sources installed in it.
     */
    public static List<Source> findSources(qx player)
    {
        List<Source> sources = new ArrayList<Source>();
        if (player.inventory == null)
            return sources;
        addSources(sources, player.inventory.mainInventory);
        addSources(sources, player.inventory.armorInventory);
        return sources;
    }

    private static void addSources(List<Source> sources, ItemStack[] stacks)
    {
        if (stacks == null)
            return;
        for (ItemStack stack : stacks)
        {
            if (stack == null || stack.getItem() == null)
                continue;
            if (stack.getItem() instanceof IItemPowerSource && ((IItemPowerSource) stack.getItem()).isPowerSource(stack))
                sources.add(new Source(stack, null, null, -1));
            if (stack.getItem() instanceof IItemUpgradable)
            {
                IItemUpgradable equipment = (IItemUpgradable) stack.getItem();
                for (int slot = 0; slot < 8; slot++)
                {
                    ItemStack installed = equipment.getUpgradeStack(stack, slot);
                    if (installed != null && installed.getItem() instanceof IItemPowerSource && ((IItemPowerSource) installed.getItem()).isPowerSource(installed))
                        sources.add(new Source(installed, equipment, stack, slot));
                }
            }
        }
    }

    /**
     * A power-source stack, loose or installed in a slot of an equipment stack (written back after
     * a draw).
     */
    public static class Source
    {
        public final ItemStack stack;
        final IItemUpgradable holder;
        final ItemStack holderStack;
        final int slot;

        Source(ItemStack stack, IItemUpgradable holder, ItemStack holderStack, int slot)
        {
            this.stack = stack;
            this.holder = holder;
            this.holderStack = holderStack;
            this.slot = slot;
        }

        IItemPowerSource item()
        {
            return (IItemPowerSource) stack.getItem();
        }

        float current()
        {
            return Math.max(0, item().getEnergyCurrent(stack));
        }

        boolean draw(float amount)
        {
            if (!item().requestPower(stack, amount))
                return false;
            if (holder != null)
                holder.setUpgradeStack(holderStack, slot, stack);
            return true;
        }
    }
}
