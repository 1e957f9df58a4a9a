/*
 * Implements the gauntlet's wrench-and-rotate action, which acts only through onActionUseFirst;
 * the other callbacks return the stack, false or null. A block that UtilUniTool can rotate gets a
 * new meta, using the alternate rotation and a lower sound pitch when player.ah() is set.
 * Otherwise an IWrenchable tile is dismantled when the clicked side equals its facing and it
 * agrees, or else turned to face the clicked side. ItemEquipment finds this action through an
 * installed upgrade and forwards its use-first callback here.
 */
package melsatra.xycraft.machines.item.equipment;

import chb.mods.mffs.api.IMFFS_Wrench;

import cpw.mods.fml.client.FMLClientHandler;

import ic2.api.IWrenchable;
import ic2.api.energy.tile.IEnergySink;
import ic2.api.energy.tile.IEnergySource;

import java.util.Arrays;
import java.util.List;

import melsatra.util.UtilUniTool;
import melsatra.xycraft.api.equipment.IActionEquipment;
import melsatra.xycraft.api.equipment.IItemUpgradable;
import melsatra.xycraft.machines.XyCraftMachinesItems;

import unnamed.amq;
import unnamed.any;
import unnamed.px;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class ActionUniTool implements IActionEquipment
{

    @Override
    public String getActionName()
    {
        return "Uni Tool";
    }

    @Override
    public int getActionEnergyUse()
    {
        return 0;
    }

    @Override
    public ur onActionRightClick(ur stack, yc world, qx player)
    {
        return stack;
    }

    @Override
    public boolean onActionPlace(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    @Override
    public String getActionDescription()
    {
        return null;
    }

    @Override
    public List getCompatibleEquipmentID()
    {
        // Lists only the gauntlet's equipment ID, so ItemEquipment.getLoadedAction skips this
        // action on any other equipment.
        return Arrays.asList(((IItemUpgradable)XyCraftMachinesItems.gauntlet).getEquipmentID());
    }

    @Override
    public boolean onActionUseFirst(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
    {
        int blockId = world.a(x, y, z);
        int meta = world.h(x, y, z);

        // Rotation takes priority: a rotatable block is never checked for an IWrenchable tile.
        if (UtilUniTool.canRotate(blockId))
        {
            if (player.ah())
            {
                world.c(x, y, z, UtilUniTool.rotateVanillaBlockAlt(world, blockId, meta, x, y, z));
                // The sound plays through the FMLClientHandler client only when world.I is set;
                // pitch 0.6 marks the alternate rotation and 0.8 the normal one.
                if (world.I)
                {
                    String soundName = amq.p[blockId].cz.b();
                    FMLClientHandler.instance().getClient().A.a(soundName, 1.0F, 0.6F);
                }
            }
            else
            {
                world.c(x, y, z, UtilUniTool.rotateVanillaBlock(world, blockId, meta, x, y, z));
                if (world.I)
                {
                    String soundName = amq.p[blockId].cz.b();
                    FMLClientHandler.instance().getClient().A.a(soundName, 1.0F, 0.8F);
                }
            }

            // Returns the negation of world.I, the same value the wrench branches below return.
            return !world.I; 
        }

        any tile = world.q(x, y, z);
        if ((tile instanceof IWrenchable))
        {
            IWrenchable wrenchTile = (IWrenchable)tile;

            // Sneaking targets the opposite side
            if (player.ah())
            {
                // SIDE_OPPOSITE is indexed by side, so side must be a valid index into it.
                side = UtilUniTool.SIDE_OPPOSITE[side];
            }

            if ((tile instanceof IMFFS_Wrench))
            {
                // An MFFS tile can veto the action for this side; returning false leaves the tile
                // untouched.
                if (!((IMFFS_Wrench)tile).wrenchCanManipulate(player, side))
                {
                    return false;
                }

            }

            // Dismantling needs the side, flipped or not, to equal the current facing; any other
            // side changes the facing below instead.
            if ((side == wrenchTile.getFacing()) && (wrenchTile.wrenchCanRemove(player)))
            {
                ur dropBlock = wrenchTile.getWrenchDrop(player);

                // When getWrenchDrop gives null nothing is removed, but the method still returns
                // as if the tile were handled.
                if (dropBlock != null)
                {
                    world.e(x, y, z, 0);
                    if (!world.I)
                    {
                        // Each offset is 0.7 * random + 0.15, so the drop lands between 0.15 and
                        // 0.85 inside the block, away from its edges.
                        float f = 0.7F;

                        double offsetX = world.t.nextFloat() * f + (1.0F - f) * 0.5D;
                        double offsetY = world.t.nextFloat() * f + (1.0F - f) * 0.5D;
                        double offsetZ = world.t.nextFloat() * f + (1.0F - f) * 0.5D;

                        px entity = new px(world, offsetX + x, offsetY + y, offsetZ + z, dropBlock);

                        entity.b = 10;
                        world.d(entity);
                    }
                }
                return !world.I; 
            }

            // Top and bottom facings are only allowed for tiles that both source and sink energy
            if ((side != 0) && (side != 1))
            {
                wrenchTile.setFacing((short)side);
            }
            else if ((wrenchTile instanceof IEnergySource) && ((wrenchTile instanceof IEnergySink)))
            {
                wrenchTile.setFacing((short)side);
            }

            return !world.I; 
        }

        return false;
    }
}
