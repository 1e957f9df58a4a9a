package melsatra.xycraft.api.equipment;

import java.util.List;

import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

/**
 * An action an upgrade gives to equipment: what happens on right-click, on use against a block
 * face and on Forge's use-first.
 */
public interface IActionEquipment
{
    String getActionName();

    String getActionDescription();

    /**
     * Energy one use of the action asks for.
     */
    int getActionEnergyUse();

    /**
     * Equipment ids (IItemUpgradable.getEquipmentID) that may load this action.
     */
    List getCompatibleEquipmentID();

    ur onActionRightClick(ur stack, yc world, qx player);

    boolean onActionPlace(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ);

    boolean onActionUseFirst(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ);
}
