/*
 * Breaks the blocks around the clicked one and drops their items merged into as few stacks as
 * possible. onActionPlace hands an anonymous IBlockCycle to UtilBlock.cycle3DBlock with the hit
 * face and 3, 3. For each block, the cycle screens out unsuitable blocks, requests power, adds the
 * block's drops to a shared list and removes the block when world.I is false. After the sweep,
 * each merged entry is split into pieces no larger than d(), and each piece is spawned as a px at
 * the clicked position when world.I is false. A fire.ignite sound plays only when cycle3DBlock
 * reports success.
 */
package melsatra.xycraft.machines.item.equipment;

import codechicken.xycraftcopy.core.inventory.InventoryUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.Event;

import melsatra.util.UtilBlock;
import melsatra.xycraft.api.energy.PlayerPowerRequestEvent;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.XyCraftMachinesItems;
import melsatra.xycraft.world.XyCraftWorldBlocks;

import unnamed.amq;
import unnamed.px;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class ActionImpactPulse implements IActionEquipment {
    @Override
    public String getActionName() {
        return "Impact Pulse";
    }

    @Override
    public String getActionDescription() {
        return null;
    }

    @Override
    public int getActionEnergyUse() {
        // Each request asks for 0, yet a listener must still answer ALLOW for a block to break.
        return 0;
    }

    @Override
    public List getCompatibleEquipmentID() {
        return Arrays.asList(((IItemUpgradable) XyCraftMachinesItems.gauntlet).getEquipmentID());
    }

    @Override
    public ur onActionRightClick(ur stack, yc world, qx player) {
        return stack;
    }

    @Override
    public boolean onActionPlace(final ur stack, final qx player, final yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        // Shared by the cycle, which fills it, and the spawning loop, which empties the counts; it
        // is final so the anonymous class can capture it.
        final List list = new ArrayList();
        final boolean success = UtilBlock.cycle3DBlock(player, world, x, y, z, ForgeDirection.getOrientation(side), 3, 3, new UtilBlock.IBlockCycle() {
            boolean hasPlayedFailed = false;

            @Override
            public boolean execute(qx player, yc world, int x, int y, int z, ForgeDirection side) {
                List whiteList = new ArrayList();
                whiteList.add(XyCraftWorldBlocks.crystal);
                List blackList = new ArrayList();
                amq block = amq.p[world.a(x, y, z)];
                int meta = world.h(x, y, z);
                // The test groups as (unsuitable && not whitelisted) || blacklisted. A block is
                // skipped when it is null, has a tile entity for this meta, or m(...) is below 0,
                // unless it is the crystal. Example: a crystal with a tile entity still breaks.
                if ((block == null || block.hasTileEntity(meta) || block.m(world, x, y, z) < 0) && !whiteList.contains(block) || blackList.contains(block))
                    return false;
                PlayerPowerRequestEvent event = new PlayerPowerRequestEvent(player, getActionEnergyUse());
                if (MinecraftForge.EVENT_BUS.post(event))
                    return false;
                if (event.getResult() != Event.Result.ALLOW)
                    return false;
                // Each drop merges into the first stored entry that InventoryUtils.canStack
                // accepts, adding its count there and zeroing its own; a drop that fits nowhere
                // becomes a new entry. Example: drops of 2 and 3 of one item end up as a single
                // entry of 5.
                for (ur stack : block.getBlockDropped(world, x, y, z, meta, 0)) {
                    for (ur stored : (List<ur>) list) {
                        if (InventoryUtils.canStack(stack, stored)) {
                            stored.a += stack.a;
                            stack.a = 0;
                            break;
                        }
                    }
                    if (stack.a > 0)
                        list.add(stack);
                }
                // Drops are gathered whatever world.I is, but the block is removed only when
                // world.I is false.
                if (!world.I) block.removeBlockByPlayer(world, player, x, y, z);
                return true;
            }
        });
        for (ur stored : (List<ur>) list) {
            // Each entry is cut into pieces capped at d(). Example: when l() carries stored's
            // count, 150 with d() of 64 yields 64, 64 and 22.
            while (stored.a > 0) {
                ur copy = stored.l();
                if (copy.a > copy.d()) copy.a = copy.d();
                stored.a -= copy.a;
                if (!world.I) world.d(new px(world, x, y, z, copy));
            }
        }
        if (success) {
            // The last argument is 1 or 2, from nextInt(2) added to 1.0.
            world.a(x + 0.5F, y + 0.5F, z + 0.5F, "fire.ignite", 1.0F, 1.0F + world.t.nextInt(2));
            return true;
        }
        return false;
    }

    @Override
    public boolean onActionUseFirst(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }
}
