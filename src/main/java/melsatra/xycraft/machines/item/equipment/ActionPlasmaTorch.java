/*
 * Places a XyCraftMachinesBlocks.plasmaTorch block on the side of the clicked block for 4 units of
 * power. onActionPlace finds the neighbour from the ForgeDirection for side and requires it to
 * read 0. It then posts a PlayerPowerRequestEvent and, when that event is not canceled and
 * isHandeled() is true, plays amq.h's sound there and returns whether world.b set the torch id.
 * The other actions are no-ops: right-click hands the stack back and use-first returns false.
 */
package melsatra.xycraft.machines.item.equipment;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;

import melsatra.xycraft.api.energy.PlayerPowerRequestEvent;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.XyCraftMachinesBlocks;
import melsatra.xycraft.machines.XyCraftMachinesItems;

import unnamed.amq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class ActionPlasmaTorch implements IActionEquipment {
    @Override
    public String getActionName() {
        return "Plasma Torch";
    }

    @Override
    public String getActionDescription() {
        return null;
    }

    @Override
    public int getActionEnergyUse() {
        return 4;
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
    public boolean onActionPlace(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        ForgeDirection fSide = ForgeDirection.getOrientation(side);
        // Example: side 4 maps to WEST with offsets (-1, 0, 0), so a click on (10, 70, 3) needs
        // (9, 70, 3) to read 0.
        if (world.a(x + fSide.offsetX, y + fSide.offsetY, z + fSide.offsetZ) != 0)
            return false;
        PlayerPowerRequestEvent event = new PlayerPowerRequestEvent(player, getActionEnergyUse());
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        // A request that is not canceled but not handled also ends in false, with no sound.
        if (event.isHandeled()) {
            world.a(x + fSide.offsetX, y + fSide.offsetY, z + fSide.offsetZ, amq.h.e(), (amq.h.c() + 1.0F) / 2.0F, amq.h.d() * 0.8F);
            return world.b(x + fSide.offsetX, y + fSide.offsetY, z + fSide.offsetZ, XyCraftMachinesBlocks.plasmaTorch.cm);
        }
        return false;
    }

    @Override
    public boolean onActionUseFirst(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }
}
