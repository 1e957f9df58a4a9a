/*
 * Implements a gauntlet action that, on a block-face click, picks one of three per-block passes
 * and hands it to UtilBlock.cycle2DBlock with the hit face and 3, returning that call's result.
 * onActionPlace picks the pass. It tills when the top face of an amq.x or amq.y block is hit,
 * plants when the player holds an IPlantable the block can sustain, and harvests when the block is
 * itself an IPlantable. Each pass is an IBlockCycle that first posts a PlayerPowerRequestEvent for
 * getActionEnergyUse() and gives up on that block unless the event is not canceled and its result
 * is ALLOW. The passes are instance fields, so they reach that cost through the enclosing
 * instance.
 */
package melsatra.xycraft.machines.item.equipment;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.Event;
import net.minecraftforge.event.entity.player.UseHoeEvent;

import melsatra.util.UtilBlock;
import melsatra.util.UtilItem;
import melsatra.xycraft.api.energy.PlayerPowerRequestEvent;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.XyCraftMachinesItems;
import melsatra.xycraft.world.XyCraftWorldItems;

import unnamed.amq;
import unnamed.amu;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ActionFarmManager implements IActionEquipment {
    @Override
    public String getActionName() {
        return "Farm Manager";
    }

    @Override
    public String getActionDescription() {
        return null;
    }

    @Override
    public int getActionEnergyUse() {
        // Cost of one block's pass: every IBlockCycle here requests this amount per block, so one
        // click can post several requests of 2.
        return 2;
    }

    @Override
    public List getCompatibleEquipmentID() {
        // The gauntlet item is cast to IItemUpgradable, which throws ClassCastException if it does
        // not implement that interface.
        return Arrays.asList(((IItemUpgradable) XyCraftMachinesItems.gauntlet).getEquipmentID());
    }

    @Override
    public ur onActionRightClick(ur stack, yc world, qx player) {
        return stack;
    }

    @Override
    public boolean onActionPlace(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        boolean isSuccessful = false;
        ForgeDirection face = ForgeDirection.getOrientation(side);
        // amq.p is indexed with world.a's value at the click; a null entry ends the action with
        // false before any pass or sound.
        amq targetBlock = amq.p[world.a(x, y, z)];

        if (targetBlock == null) return false;
        // UtilItem gives a slot index or -1; -1 skips the planting branch, and a real slot's item
        // is cast to IPlantable for canSustainPlant.
        int stackSlot = UtilItem.getPlayerStackInstance(player, IPlantable.class);
        // Branch order sets priority: a top-face click on amq.x or amq.y always tills, even with a
        // plantable held; planting is tried next, and harvesting only when neither applies.
        // Example: clicking the side of an amq.x while holding seeds skips tilling and goes to the
        // canSustainPlant test.
        if (face == ForgeDirection.UP && (targetBlock == amq.x || targetBlock == amq.y))
            isSuccessful = UtilBlock.cycle2DBlock(player, world, x, y, z, face, 3, TILL_CYCLE);
        else if (stackSlot != -1 && targetBlock.canSustainPlant(world, x, y, z, face, (IPlantable) player.bJ.a(stackSlot).b()))
            isSuccessful = UtilBlock.cycle2DBlock(player, world, x, y, z, face, 3, PLANT_CYCLE);
        else if (targetBlock instanceof IPlantable)
            isSuccessful = UtilBlock.cycle2DBlock(player, world, x, y, z, face, 3, HARVEST_CYCLE);

        // The sound plays whenever world.I is true, whether or not the pass succeeded.
        if (world.I) {
            amu sound = amq.aD.cz;
            // The fifth argument is (sound.c() + 0.75) / 2, e.g. 0.875 when c() is 1.0; the sixth
            // is d() scaled by 0.8.
            world.a(x + 0.5F, y + 0.5F, z + 0.5F, sound.e(), (sound.c() + 0.75F) / 2F, sound.d() * 0.8F);
        }
        return isSuccessful;
    }

    /**
     * Single-block tilling path: it fails unless player.a accepts the spot, side and stack, then
     * posts a UseHoeEvent where cancel gives false and ALLOW gives true without changing the
     * world. Otherwise the spot above must read 0 and the block must be amq.x or amq.y; amq.aD's
     * sound then plays, and when world.I is false the spot is set to amq.aD's id. Both sides
     * return true once those checks pass.
     */
    private boolean til(ur stack, qx player, yc world, int x, int y, int z, int side) {
        if (!player.a(x, y, z, side, stack)) return false;
        else {
            UseHoeEvent event = new UseHoeEvent(player, stack, world, x, y, z);
            if (MinecraftForge.EVENT_BUS.post(event)) return false;

            if (event.getResult() == Event.Result.ALLOW) return true;
            int id = world.a(x, y, z);
            int idAir = world.a(x, y + 1, z);
            if (idAir == 0 && (id == amq.x.cm || id == amq.y.cm)) {
                amq block = amq.aD;
                world.a(x + 0.5F, y + 0.5F, z + 0.5F, block.cz.e(), (block.cz.c() + 0.75F) / 2.0F, block.cz.d() * 0.8F);

                if (world.I) return true;
                else {
                    world.e(x, y, z, block.cm);
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * After power is granted, a UseHoeEvent lets listeners veto the block (canceled gives false)
     * or take it over (ALLOW gives true with no change made here). Otherwise the block must be
     * amq.x or amq.y with 0 above it, and it is replaced with amq.aD's id; that call's result is
     * returned.
     */
    private UtilBlock.IBlockCycle TILL_CYCLE = new UtilBlock.IBlockCycle() {
        @Override
        public boolean execute(qx player, yc world, int x, int y, int z, ForgeDirection side) {
            PlayerPowerRequestEvent powerEvent = new PlayerPowerRequestEvent(player, getActionEnergyUse());
            if (MinecraftForge.EVENT_BUS.post(powerEvent)) return false;
            // A result other than ALLOW, DEFAULT included, stops this block just as a cancel does.
            if (powerEvent.getResult() != Event.Result.ALLOW) return false;

            UseHoeEvent hoeEvent = new UseHoeEvent(player, player.bS(), world, x, y, z);
            if (MinecraftForge.EVENT_BUS.post(hoeEvent)) return false;
            if (hoeEvent.getResult() == Event.Result.ALLOW) return true;

            int id = world.a(x, y, z);
            if (world.a(x, y + 1, z) != 0) return false;
            if (id != amq.x.cm && id != amq.y.cm) return false;

            return world.a(x, y, z, amq.aD.cm, 0, true);
        }
    };

    /**
     * Looks up the plantable slot again for each block, because an earlier block in the same sweep
     * may have emptied the stack. It plants only where the target is amq.aD, by calling the
     * stack's a(...) with the cycle's side and zero hit values.
     */
    private UtilBlock.IBlockCycle PLANT_CYCLE = new UtilBlock.IBlockCycle() {
        @Override
        public boolean execute(qx player, yc world, int x, int y, int z, ForgeDirection side) {
            PlayerPowerRequestEvent powerEvent = new PlayerPowerRequestEvent(player, getActionEnergyUse());
            if (MinecraftForge.EVENT_BUS.post(powerEvent)) return false;
            if (powerEvent.getResult() != Event.Result.ALLOW) return false;

            int stackSlot = UtilItem.getPlayerStackInstance(player, IPlantable.class);
            if (stackSlot == -1) return false;
            ur seedStack = player.bJ.a(stackSlot);
            if (seedStack == null) return false;
            IPlantable plant = (IPlantable) seedStack.b();

            int id = world.a(x, y, z);
            world.a(x, y + 1, z);
            if (id != amq.aD.cm) return false;

            boolean success = seedStack.a(player, world, x, y, z, side.ordinal(), 0, 0, 0);
            // When seedStack.a is 0 or less, the slot is set to null, so the next block's lookup
            // does not find this stack.
            if (seedStack.a <= 0) {
                player.bJ.a(stackSlot, null);
            }
            return success;
        }
    };

    /**
     * Looks first for a stack matching new ur(up.aW, 0, 15), then for XyCraftWorldItems.sulfurGoo,
     * and passes whichever is found, or null if neither is, to UtilItem.emulateBonemeal with a new
     * Random.
     */
    private UtilBlock.IBlockCycle FERTILIZE_CYCLE = new UtilBlock.IBlockCycle() {
        @Override
        public boolean execute(qx player, yc world, int x, int y, int z, ForgeDirection side) {
            PlayerPowerRequestEvent powerEvent = new PlayerPowerRequestEvent(player, getActionEnergyUse());
            if (MinecraftForge.EVENT_BUS.post(powerEvent)) return false;
            if (powerEvent.getResult() != Event.Result.ALLOW) return false;

            ur fertilizer = UtilItem.getPlayerItemStack(player, new ur(up.aW, 0, 15));
            if (fertilizer == null) fertilizer = UtilItem.getPlayerItemStack(player, new ur(XyCraftWorldItems.sulfurGoo));

            return UtilItem.emulateBonemeal(fertilizer, player, world, x, y, z, new Random());
        }
    };

    private UtilBlock.IBlockCycle HARVEST_CYCLE = new UtilBlock.IBlockCycle() {
        @Override
        public boolean execute(qx player, yc world, int x, int y, int z, ForgeDirection side) {
            PlayerPowerRequestEvent powerEvent = new PlayerPowerRequestEvent(player, getActionEnergyUse());
            if (MinecraftForge.EVENT_BUS.post(powerEvent)) return false;
            if (powerEvent.getResult() != Event.Result.ALLOW) return false;

            boolean isPlantFullyGrown = false;
            amq block = amq.p[world.a(x, y, z)];
            // Meta is read before removal because removeBlockByPlayer clears the spot, and block.c
            // below still needs the plant's old meta.
            int meta = world.h(x, y, z);
            // Only a fully grown IPlantable (meta 7, as crops ripen) is removed; a younger one is
            // left to grow.
            isPlantFullyGrown = meta >= 7;
            if (block instanceof IPlantable && isPlantFullyGrown) {
                block.removeBlockByPlayer(world, player, x, y, z);
                // Called after removal with the saved meta and 0; the pass reports true even
                // though this call's own outcome is not checked.
                block.c(world, x, y, z, meta, 0);
                return true;
            } else return false;
        }
    };

    @Override
    public boolean onActionUseFirst(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }
}
