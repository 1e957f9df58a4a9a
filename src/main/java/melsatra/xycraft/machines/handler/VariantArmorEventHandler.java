/*
 * Reacts to Forge living events for entities of type qx that wear the variant armor pieces. Attack
 * events go through per-slot checks: helm (slot 3), chest (2), leggings (1) and boots (0). The
 * attack is canceled when one of those checks reports that it absorbed the hit. Update events
 * first apply the chestplate's energyShield behaviour, then every registered effect to each of the
 * four armor slots, and fall events run every effect against the boots slot. The static
 * equippedWings set carries state between update ticks, so the chestplate's changes to player.cd
 * can be undone once when the slot empties.
 */
package melsatra.xycraft.machines.handler;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import melsatra.xycraft.api.energy.PlayerPowerRequestEvent;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.core.XyCraft;
import melsatra.xycraft.machines.XyCraftMachinesItems;
import melsatra.xycraft.machines.item.equipment.ItemUpgradeData;
import melsatra.xycraft.machines.item.equipment.ItemVariantArmor;
import melsatra.xycraft.machines.item.equipment.ItemVariantArmorBoots;
import melsatra.xycraft.machines.item.equipment.ItemVariantArmorChestPlate;
import melsatra.xycraft.machines.item.equipment.ItemVariantArmorHelm;
import melsatra.xycraft.machines.item.equipment.ItemVariantArmorLeggings;
import melsatra.xycraft.machines.item.equipment.ItemVariantArmorManager;
import melsatra.xycraft.machines.item.equipment.VariantArmorEffect;
import melsatra.xycraft.machines.item.equipment.VariantArmorEffect.IVariantArmorEffect;

import unnamed.qx;
import unnamed.ur;

public class VariantArmorEventHandler {
	@ForgeSubscribe
	public void laser(LivingHurtEvent event) {

	}

	@ForgeSubscribe
	public void handleDamage(LivingAttackEvent event) {
		// Every helper below casts event.entityLiving to qx without checking, so this guard must
		// run before any of them is called.
		if (!(event.entityLiving instanceof qx)) {
			return;
		}

		// The || chain stops at the first handler that returns true, so later slots are not
		// checked once a piece has absorbed the attack.
		if (handleHelmDamage(event) || handleChestDamage(event) || handleLeggingsDamage(event) || handleBootsDamage(event)) {
			event.setCanceled(true);
		}
	}

	private boolean handleHelmDamage(LivingAttackEvent event) {

		ur stack = ItemVariantArmorManager.getArmorInSlot((qx) event.entityLiving, 3);
		if (stack == null) {
			return false;
		}

		IItemUpgradable upgaradable = stack.b() instanceof IItemUpgradable ? (IItemUpgradable) stack.b() : null;
		if (upgaradable == null || !(upgaradable instanceof ItemVariantArmorHelm)) {
			return false;
		}

		return false;
	}

	private boolean handleChestDamage(LivingAttackEvent event) {

		ur stack = ItemVariantArmorManager.getArmorInSlot((qx) event.entityLiving, 2);
		if (stack == null) {
			return false;
		}

		IItemUpgradable upgaradable = stack.b() instanceof IItemUpgradable ? (IItemUpgradable) stack.b() : null;
		if (upgaradable == null || !(upgaradable instanceof ItemVariantArmorChestPlate)) {
			return false;
		}
		// Fire immunity (the liquidCore with meta 0) runs through its effect in VariantArmorEffect.
		if (VariantArmorEffect.executeLivingAttackEvent(stack, (qx) event.entityLiving, VariantArmorEffect.fireImmunity, event)) {
			return true;
		}

		// With the energyShield upgrade installed, each attack asks for 1.0 power through a
		// PlayerPowerRequestEvent on the Forge bus, and the hit is blocked only when a listener
		// marks that request handled.
		if (upgaradable.hasUpgradeStack(stack, new ur(XyCraftMachinesItems.upgradeData, 1, ItemUpgradeData.getMeta("energyShield")))) {
			PlayerPowerRequestEvent pe = new PlayerPowerRequestEvent((qx) event.entityLiving, 1.0F);
			// post returns true when a listener canceled the request, and in that case the attack
			// goes through.
			if (MinecraftForge.EVENT_BUS.post(pe)) {
				return false;
			}

			if (pe.isHandeled()) {
				return true;
			}
		}

		return false;
	}

	private boolean handleLeggingsDamage(LivingAttackEvent event) {
		ur stack = ItemVariantArmorManager.getArmorInSlot((qx) event.entityLiving, 1);
		if (stack == null) {
			return false;
		}

		IItemUpgradable upgaradable = stack.b() instanceof IItemUpgradable ? (IItemUpgradable) stack.b() : null;
		if (upgaradable == null || !(upgaradable instanceof ItemVariantArmorLeggings)) {
			return false;
		}

		return false;
	}

	private boolean handleBootsDamage(LivingAttackEvent event) {
		ur stack = ItemVariantArmorManager.getArmorInSlot((qx) event.entityLiving, 0);
		if (stack == null) {
			return false;
		}

		IItemUpgradable upgaradable = stack.b() instanceof IItemUpgradable ? (IItemUpgradable) stack.b() : null;
		if (upgaradable == null || !(upgaradable instanceof ItemVariantArmorBoots)) {
			return false;
		}

		return false;
	}

	@ForgeSubscribe
	public void armor(LivingUpdateEvent event) {
		if (event.entityLiving instanceof qx) {
			qx player = (qx) event.entityLiving;

			handleChestplate(player);
			// The worn pieces' update effects (underwater breathing, run speed, ice walking, ...).
			for (int slot = 0; slot < 4; slot++)
				for (IVariantArmorEffect effect : VariantArmorEffect.effects)
					VariantArmorEffect.executeLivingUpdateEvent(player.bJ.b[slot], player, effect, event);
		}
	}

	/**
	 * Holds each player whose player.cd the chestplate has changed, so resetChestPlate runs only
	 * once after that player's chestplate slot empties.
	 */
	private static final Set<qx> equippedWings = Collections.newSetFromMap(new WeakHashMap<qx, Boolean>());

	private void handleChestplate(qx player) {
		// Reads armor slot 2 directly rather than through getArmorInSlot. The else branch below
		// runs only when this slot is null, not when it holds some other item.
		ur stack = player.bJ.b[2];
		if (stack != null) {
			IItemUpgradable upgradable = stack.b() instanceof IItemUpgradable ? (IItemUpgradable) stack.b() : null;
			if (upgradable != null && upgradable == XyCraftMachinesItems.variantChestPlate) {
				// When player.cd.d is already true, the chestplate leaves player.cd alone and does
				// not add the player to equippedWings.
				if (player.cd.d) {
					return;
				}

				if (upgradable.hasUpgradeStack(stack, new ur(XyCraftMachinesItems.upgradeData, 1, ItemUpgradeData.getMeta("energyShield")))) {
					// When player.H() is true, the effect also needs a liquidCore with meta 1
					// installed; otherwise the tick returns before player.cd is touched.
					if (player.H() && !upgradable.hasUpgradeStack(stack, new ur(XyCraftMachinesItems.liquidCore, 1, 1))) {
						return;
					}

					// Recording the player here lets the else branch know that player.cd.c was set
					// by this code and must be reset.
					equippedWings.add(player);
					player.cd.c = true;
					if (player.cd.b && isMoving(player) && ((ItemVariantArmor) upgradable).hasUpgradeStack(stack, new ur(XyCraftMachinesItems.speedCore))) {
						// The push scales with the installed speed: getSpeed 4 gives 0.05 * 4 =
						// 0.2, applied to the c and e components of player.Z(), while the middle
						// argument stays 0.
						float multiplier = 0.05f * ((ItemVariantArmor) upgradable).getSpeed(stack);
						player.g((multiplier * player.Z().c), 0, (multiplier * player.Z().e));
					}

					// player.o() is called only when XyCraft.proxy.getPlayer() is null; the same
					// test picks the branch in resetChestPlate.
					if (XyCraft.proxy.getPlayer() == null) {
						player.o();
					}
				}
			}
		}
		else if (equippedWings.contains(player)) {
			resetChestPlate(player);
			equippedWings.remove(player);
		}
	}

	private void resetChestPlate(qx player) {
		// player.cd.b survives only if player.cd.d is true, and player.cd.c goes back to
		// player.cd.d, so a player with player.cd.d true keeps both values.
		player.cd.b = player.cd.d && player.cd.b;
		player.cd.c = player.cd.d;
		if (XyCraft.proxy.getPlayer() != null) {
			player.cd.a(0.05f);
		}
		else {
			player.o();
		}
	}

	private boolean isMoving(qx player) {
		// True when the absolute value of either player.w or player.y exceeds 0.1. For example, w
		// = 0.05 and y = -0.2 gives true, while both at exactly 0.1 give false.
		return Math.abs(player.w) > 0.1f || Math.abs(player.y) > 0.1f;
	}

	@ForgeSubscribe
	public void fallingEvent(LivingFallEvent event) {
		// getArmorInSlot(player, 0) is handed to each effect as it is returned, which may be null.
		if (event.entityLiving instanceof qx) {
			qx player = (qx) event.entityLiving;
			// The boots' fall effects (feather fall, demonic impact).
			for (IVariantArmorEffect effect : VariantArmorEffect.effects)
				VariantArmorEffect.executeFallEvent(ItemVariantArmorManager.getArmorInSlot(player, 0), player, effect, event);
		}
	}
}
