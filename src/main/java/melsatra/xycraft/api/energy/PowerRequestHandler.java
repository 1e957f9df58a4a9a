package melsatra.xycraft.api.energy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.Event;
import net.minecraftforge.event.ForgeSubscribe;

import unnamed.qx;

/**
 * Answers PlayerPowerRequestEvent from the power-source stacks the player carries in the inventory
 * and armour slots. A request is paid only in full; a paid request (an amount of 0 always is) is
 * marked handled with the result ALLOW. Register an instance on MinecraftForge.EVENT_BUS.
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
     * Every power-source stack the player carries, in inventory order, then armour.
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
                sources.add(new Source(stack));
        }
    }

    /**
     * A power-source stack the player carries.
     */
    public static class Source
    {
        public final ItemStack stack;

        Source(ItemStack stack)
        {
            this.stack = stack;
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
            return item().requestPower(stack, amount);
        }
    }
}
