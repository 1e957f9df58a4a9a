/*
 * Places the block given at construction from the hygroSphere at a cost of 16. onActionPlace needs
 * the power request to be not canceled and isHandeled(), and returns true at once if world.I is
 * true. Otherwise it replaces a clicked amq.aV block outright, or else targets the neighbour on
 * the clicked side and fills it when the spot is empty in amq.p or holds an akx with meta above 0.
 * Any exception is printed and yields false.
 */
package melsatra.xycraft.machines.item.equipment;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;

import melsatra.xycraft.api.energy.PlayerPowerRequestEvent;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.XyCraftMachinesItems;

import unnamed.akx;
import unnamed.amq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class ActionLiquid implements IActionEquipment {
    /**
     * The block this action places, as passed to its constructor.
     */
    private amq liquid;

    public ActionLiquid(amq liquid) {
        this.liquid = liquid;
    }

    @Override
    public String getActionName() {
        return "Liquid Placer";
    }

    @Override
    public String getActionDescription() {
        return null;
    }

    @Override
    public int getActionEnergyUse() {
        return 16;
    }

    @Override
    public List getCompatibleEquipmentID() {
        return Arrays.asList(((IItemUpgradable) XyCraftMachinesItems.hygroSphere).getEquipmentID());
    }

    @Override
    public ur onActionRightClick(ur stack, yc world, qx player) {
        return stack;
    }

    @Override
    public boolean onActionPlace(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        try {
            PlayerPowerRequestEvent event = new PlayerPowerRequestEvent(player, getActionEnergyUse());
            if (MinecraftForge.EVENT_BUS.post(event)) return false;
            if (!event.isHandeled()) return false;

            // Power is requested before this return, so the event is posted whatever world.I is.
            if (world.I) return true;

            int x1 = x;
            int y1 = y;
            int z1 = z;
            // Only an amq.aV at the click itself is replaced in place, through world.e; no side
            // offset is used then.
            if (amq.p[world.a(x1, y1, z1)] == amq.aV) {
                world.e(x1, y1, z1, liquid.cm);
                return true;
            }

            // Side numbers follow the usual order: 0 and 1 step down and up in y, 2 and 3 in z, 4
            // and 5 in x; any other value keeps the clicked spot as the target.
            switch (side) {
                case 0:
                    y1--;
                    break;
                case 1:
                    y1++;
                    break;
                case 2:
                    z1--;
                    break;
                case 3:
                    z1++;
                    break;
                case 4:
                    x1--;
                    break;
                case 5:
                    x1++;
                    break;
            }

            int blockId = world.a(x1, y1, z1);
            int blockMeta = world.h(x1, y1, z1);
            amq worldBlock = amq.p[blockId];
            // A null amq.p entry passes; an akx with meta 0, or any other block, ends with false.
            // Example: an akx at meta 3 is overwritten, one at meta 0 is not.
            if (worldBlock != null)
                if (!(worldBlock instanceof akx) || blockMeta <= 0) {
                    return false;
                }
            // The new block is set with meta 0 through world.d's five-argument form.
            world.d(x1, y1, z1, liquid.cm, 0);
            return true;
        } catch (Exception e) {
            System.out.println(e);
            return false;
        }
    }

    @Override
    public boolean onActionUseFirst(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }
}
