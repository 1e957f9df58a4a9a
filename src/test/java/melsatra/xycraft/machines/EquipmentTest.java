/*
 * Exercises the equipment items through the test world's player. Helpers build stacks with
 * upgrades in numbered slots, charge batteries, reset and fill the inventory, post energy requests
 * on the Forge event bus and read tooltips. The tests then check naming, mining speed, melee and
 * tool interfaces, liquid placement, power-source capacities and upgrade compatibility. The cost
 * of an action is read back from the battery the player carries.
 */
package melsatra.xycraft.machines;

import static melsatra.xycraft.machines.XyCraftMachinesItems.*;
import static net.minecraftforge.client.IItemRenderer.ItemRenderType.INVENTORY;
import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.util.*;

import buildcraft.api.tools.IToolWrench;
import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;
import railcraft.common.api.core.items.IToolCrowbar;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import melsatra.xycraft.api.energy.IItemPowerSource;
import melsatra.xycraft.api.energy.PlayerPowerRequestEvent;
import melsatra.xycraft.api.equipment.*;
import melsatra.xycraft.machines.item.equipment.*;

import unnamed.*;

/** Material items (14), gauntlet (15), hygro sphere (17), power sources (18) and upgrades (21). */
public class EquipmentTest extends MachinesTestBase
{
    /**
     * Metadata comes from the upgrade's name lookup, so tests name upgrades rather than
     * hard-coding metas.
     */
    static ur data(String name) { return new ur(upgradeData, 1, ItemUpgradeData.getMeta(name)); }
    static ur module(String name) { return new ur(upgradeModule, 1, ItemUpgradeModule.getMeta(name)); }

    /** A stack of the equipment with the upgrades installed in slots 0, 1, ... */
    static ur equip(up item, ur... upgrades)
    {
        ur stack = new ur(item);
        // Upgrade i goes into slot i, so the argument order decides the slots; equip(item) with no
        // upgrades gives bare equipment.
        for (int i = 0; i < upgrades.length; i++)
            ((IItemUpgradable) item).setUpgradeStack(stack, i, upgrades[i]);
        return stack;
    }

    /**
     * A fresh battery charged through addEnergy; tests read its charge back with energy to measure
     * what an action cost.
     */
    static ur battery(float energy) { ur stack = new ur(bBattery); ((IItemPowerSource) bBattery).addEnergy(stack, energy); return stack; }
    static float energy(ur source) { return ((IItemPowerSource) source.b()).getEnergyCurrent(source); }

    /** Posts a request for the player's energy, as the equipment does; true when it was paid. */
    static boolean request(float amount)
    {
        PlayerPowerRequestEvent event = new PlayerPowerRequestEvent(player, amount);
        // Any listener on the Forge bus may pay the request; isHandeled then reports whether the
        // event was marked handled.
        MinecraftForge.EVENT_BUS.post(event);
        return event.isHandeled();
    }

    /** Empties the player's inventory and carries the stacks from slot 0, the first one held. */
    static void carry(qx p, ur... stacks)
    {
        Arrays.fill(p.bJ.a, null);
        // Selecting slot 0 makes stacks[0] the held stack; later stacks are only carried, as the
        // batteries in these tests are.
        p.bJ.c = 0;
        System.arraycopy(stacks, 0, p.bJ.a, 0, stacks.length);
    }

    /** The tooltip the host asks for, with shift held. */
    static List<String> tooltip(ur stack)
    {
        List<String> lines = new ArrayList<String>();
        Keyboard.setKeyDown(42, true);
        stack.b().a(stack, player, lines, false);
        // Releasing the key afterwards keeps the held state from carrying into later tooltip
        // calls.
        Keyboard.setKeyDown(42, false);
        return lines;
    }

    @Test
    public void materialMetasAreNamedAndTheirRendererDrawsThem()
    {
        List<ur> metas = new ArrayList<ur>();
        // Fills metas with every sub-type the materials item lists; the next line expects 15.
        materials.a(materials.cj, null, metas);
        assertEquals(15, metas.size());
        Set<String> keys = new HashSet<String>();
        // keys.add is false on a repeat, so each name key must be unique as well as each stack
        // named.
        for (ur stack : metas)
            assertTrue(LanguageRegistry.getName(stack) != null && keys.add(materials.d(stack)));
        assertEquals("Gold Pin", LanguageRegistry.getName(new ur(materials, 1, 2)));
        // Counters are reset so that vertices counts only what the last meta's renderer emits; 4
        // or more means at least one quad was drawn.
        Tessellator.resetCounters();
        MinecraftForgeClient.getItemRenderer(metas.get(14), INVENTORY).renderItem(INVENTORY, metas.get(14));
        assertTrue(Tessellator.vertices >= 4);
    }

    @Test
    public void poweredMinerGauntletBreaksStoneFasterWithSpeedCoresForTwoEnergyAndUnpoweredItDoesNot()
    {
        ItemEquipmentGauntlet g = (ItemEquipmentGauntlet) gauntlet;
        ur miner = equip(g, data("dataMiner")), source = battery(10);
        assertTrue(g.getStrVsBlock(miner, amq.w, 0) > g.getStrVsBlock(equip(g), amq.w, 0));
        // A speedCore of meta 1 in slot 1 must push the miner's speed higher still.
        ur fast = equip(g, data("dataMiner"), new ur(speedCore, 1, 1));
        float full = g.getStrVsBlock(fast, amq.w, 0);
        assertTrue(full > g.getStrVsBlock(miner, amq.w, 0));
        iq other = new iq(world, "other");
        other.setSneaking(true);
        g.a(miner, world, other, 0, true);
        assertEquals(12, g.getStrVsBlock(miner, amq.w, 0), 0); // sneaking: a flat speed for the sneaker's stack alone
        assertEquals(full, g.getStrVsBlock(fast, amq.w, 0), 0);
        // From here the player holds the miner with a 10-energy battery; breaking stone costs 2,
        // leaving 8.
        carry(player, miner, source);
        world.c(0, 70, 0, amq.w.cm, 0);
        assertTrue(player.breakBlock(0, 70, 0));
        assertEquals(0, world.a(0, 70, 0));
        assertEquals(8, energy(source), 0);
        // With no battery carried the same break fails and the stone stays.
        carry(player, miner);
        world.c(0, 70, 0, amq.w.cm, 0);
        assertFalse(player.breakBlock(0, 70, 0));
        assertEquals(amq.w.cm, world.a(0, 70, 0));
    }

    @Test
    public void bladeGauntletMeleesForEnergyAndTheUniToolMakesItAWrenchAndCrowbar()
    {
        ur source = battery(10);
        carry(player, equip(gauntlet, data("dataBlade")), source);
        qd mob = new qd(world);
        player.attack(mob);
        // Health falling from 20 to 10 means the blade hit for 10, paid with 2 energy.
        assertEquals(20 - 10, mob.health);
        assertEquals(8, energy(source), 0);
        // Blade data alone does not make a wrench; the uni-tool module makes canWrench and
        // canWhack true.
        assertFalse(((IToolWrench) gauntlet).canWrench(player, 0, 0, 0));
        carry(player, equip(gauntlet, module("moduleUniTool")));
        assertTrue(((IToolWrench) gauntlet).canWrench(player, 0, 0, 0));
        assertTrue(((IToolCrowbar) gauntlet).canWhack(player, player.bS(), 0, 0, 0));
    }

    @Test
    public void hygroSphereWithLiquidCorePlacesItsLiquidForEnergy()
    {
        world.c(4, 70, 0, amq.w.cm, 0);
        // 56 energy, of which placing water uses 16, leaving 40.
        ur source = battery(56);
        carry(player, equip(hygroSphere, new ur(liquidCore, 1, 1)), source);
        assertTrue(player.rightClickBlock(4, 70, 0, 1, 0.5F, 1, 0.5F));
        assertEquals(amq.D.cm, world.a(4, 71, 0));
        assertEquals(40, energy(source), 0);
        // Kept from the water-core stack so it can still be called after the held stack changes to
        // the lava core.
        IActionEquipment water = ((ItemEquipment) hygroSphere).getLoadedAction(player.bS());
        carry(player, equip(hygroSphere, new ur(liquidCore, 1, 0)), source);
        assertTrue(player.rightClickBlock(4, 70, 0, 5, 1, 0.5F, 0.5F));
        assertEquals(amq.F.cm, world.a(5, 70, 0));
        assertTrue(water.onActionPlace(player.bS(), player, world, 4, 70, 0, 4, 0, 0.5F, 0.5F)); // made before the lava action
        assertEquals(amq.D.cm, world.a(3, 70, 0));
    }

    @Test
    public void powerSourcesChargeToCapacityAndPayOnlyRequestsTheyCover()
    {
        up[] items = {coalCell, bBattery, zpm, arkReactor};
        float[] capacity = {64, 256, 1024, 8192};
        for (int i = 0; i < items.length; i++)
        {
            IItemPowerSource item = (IItemPowerSource) items[i];
            ur source = new ur(items[i]);
            // The coal cell starts charged at 64; the other three start empty.
            assertEquals(i == 0 ? 64 : 0, item.getEnergyCurrent(source), 0);
            item.addEnergy(source, 100000);
            assertTrue(item.isFull(source));
            carry(player, source);
            // A request over capacity is refused whole, while capacity minus 1 leaves exactly 1,
            // e.g. 1024 - 1023 = 1 for the zpm.
            assertFalse(request(capacity[i] + 1));
            assertTrue(request(capacity[i] - 1));
            assertEquals(1, item.getEnergyCurrent(source), 0);
        }
        assertEquals("§bEnergy:  0 / 8192", tooltip(new ur(arkReactor)).get(0));
        ur first = battery(3), second = battery(3);
        carry(player, first, second);
        // Two batteries of 3 pay a request of 5 together, leaving 1 between them, so one request
        // may draw from both.
        assertTrue(request(5));
        assertEquals(1, energy(first) + energy(second), 0);
    }

    @Test
    public void upgradesAreNamedAndFitOnlyTheEquipmentTheirListsName()
    {
        ur miner = data("dataMiner"), laser = module("moduleLaser");
        ur shield = new ur(upgradeExpansion, 1, ItemUpgradeExpansion.getMeta("expImpactShielding"));
        assertEquals("Miner Data", LanguageRegistry.getName(miner));
        assertEquals("Laser Module", LanguageRegistry.getName(laser));
        assertEquals("Impact Shielding", LanguageRegistry.getName(shield));
        // Data and module upgrades list the gauntlet alone; the expansion lists whatever ID the
        // variant chest plate reports.
        assertEquals(Arrays.asList("gauntlet"), ((IItemUpgrade) upgradeData).getCompatibleEquipmentID(miner));
        assertEquals(Arrays.asList("gauntlet"), ((IItemUpgrade) upgradeModule).getCompatibleEquipmentID(laser));
        assertEquals(Arrays.asList(((IItemUpgradable) variantChestPlate).getEquipmentID()), ((IItemUpgrade) upgradeExpansion).getCompatibleEquipmentID(shield));
        assertTrue(((IItemUpgrade) liquidCore).getCompatibleEquipmentID(new ur(liquidCore)).contains("hygrosphere"));
        ur g = equip(gauntlet, laser), sphere = equip(hygroSphere, laser);
        assertTrue(((IItemUpgradable) gauntlet).hasUpgradeType(g, EnumUpgradeType.Module));
        assertFalse(((IItemUpgradable) gauntlet).hasUpgradeType(g, EnumUpgradeType.Data));
        assertTrue(((ItemEquipment) gauntlet).getLoadedAction(g) instanceof ActionLaser);
        // The laser module on the hygro sphere loads no action, though the gauntlet with it loads
        // ActionLaser.
        assertNull(((ItemEquipment) hygroSphere).getLoadedAction(sphere));
        List<String> lines = tooltip(new ur(speedCore, 1, 1));
        // The first tooltip line gives the core's effect and the last its upgrade type.
        assertEquals("Increases Speed by: 400%", lines.get(0));
        assertEquals("Upgrade Type: Core", lines.get(lines.size() - 1));
    }
}
