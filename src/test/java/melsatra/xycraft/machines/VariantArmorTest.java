/*
 * Checks the variant armour's upgrades, each paid for from a battery that wear puts in
 * player.bJ.a[0] after nulling both bJ arrays so that nothing carries over between tests. A
 * chestplate liquid core blocks hits while energy lasts, an energyShield upgrade sets a flag that
 * drops with the chestplate, a helmet liquid core costs energy per update, and boots with an
 * alignment core cancel a fall.
 */
package melsatra.xycraft.machines;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import melsatra.xycraft.api.energy.IItemPowerSource;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.item.equipment.ItemUpgradeData;

import unnamed.iq;
import unnamed.lh;
import unnamed.up;
import unnamed.ur;

public class VariantArmorTest extends MachinesTestBase
{
    private ur battery;

    @Before
    public void wear()
    {
        java.util.Arrays.fill(player.bJ.a, null);
        java.util.Arrays.fill(player.bJ.b, null);
        battery = new ur(XyCraftMachinesItems.bBattery);
        player.bJ.a[0] = battery;
        player.b(0.5, 70, 0.5);
    }

    /**
     * Puts the upgrade in upgrade slot 0 of a new stack. The item must implement IItemUpgradable
     * or the cast fails.
     */
    private static ur piece(up item, ur upgrade)
    {
        ur stack = new ur(item);
        ((IItemUpgradable) item).setUpgradeStack(stack, 0, upgrade);
        return stack;
    }

    private float energy()
    {
        return ((IItemPowerSource) battery.b()).getEnergyCurrent(battery);
    }

    @Test
    public void fireImmunityShieldsWhilePowered()
    {
        player.bJ.b[2] = piece(XyCraftMachinesItems.variantChestPlate, new ur(XyCraftMachinesItems.liquidCore, 1, 0));
        ((IItemPowerSource) battery.b()).addEnergy(battery, 0.15f);
        int health = player.aU();

        // Each blocked hit costs 0.10: 0.15 drops to 0.05, and the second hit, with under 0.10
        // left, lowers health.
        player.a(lh.a, 4);
        assertEquals(health, player.aU());
        assertEquals(0.05f, energy(), 1e-4);

        player.a(lh.a, 4);
        assertTrue(player.aU() < health);
    }

    /** The energy shield lets its wearer fly until the chestplate comes off, whatever other players wear. */
    @Test
    public void energyShieldFlightEndsWhenTheWearerTakesItOff()
    {
        player.bJ.b[2] = piece(XyCraftMachinesItems.variantChestPlate, new ur(XyCraftMachinesItems.upgradeData, 1, ItemUpgradeData.getMeta("energyShield")));
        player.j_();
        assertTrue(player.cd.c);
        new iq(world, "other").j_();
        player.bJ.b[2] = null;
        player.j_();
        assertFalse(player.cd.c);
    }

    @Test
    public void underwaterBreathingRunsOncePerUpdate()
    {
        player.bJ.b[3] = piece(XyCraftMachinesItems.variantHelmet, new ur(XyCraftMachinesItems.liquidCore, 1, 1));
        ((IItemPowerSource) battery.b()).addEnergy(battery, 1);
        world.e(0, 70, 0, 9);
        player.f(0);

        // One update costs 0.1 of the 1.0 added, leaving 0.9, and sets air to 1.
        player.j_();
        assertEquals(1, player.air);
        assertEquals(0.9f, energy(), 1e-4);
        world.e(0, 70, 0, 0);
    }

    @Test
    public void featherFallCancelsTheFallOnce()
    {
        player.bJ.b[0] = piece(XyCraftMachinesItems.variantBoots, new ur(XyCraftMachinesItems.alignmentCore, 1, 1));
        ((IItemPowerSource) battery.b()).addEnergy(battery, 10);
        int health = player.aU();

        // A fall of 10 leaves health unchanged and costs 8 of the 10 added, leaving 2.
        player.fall(10);
        assertEquals(health, player.aU());
        assertEquals(2, energy(), 1e-4);
    }
}
