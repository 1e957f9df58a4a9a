/*
 * Hand tool that inspects or moves power on conductor tiles. While it is selected on the client,
 * it reads keys each tick into a mode number and sends that through MachineCPH, or it opens
 * GuiXynergyTool instead. When used on a tile that has a conductor, onItemUseFirst reads the
 * player's action from the shared playerActions map, then draws, applies or reports stored power
 * and passes the result text to player.a. The mode numbers 1 and 2 match the action numbers that
 * onItemUseFirst checks.
 */
package melsatra.xycraft.machines.item.equipment;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

import melsatra.xycraft.api.energy.ITileXynergyConductor;
import melsatra.xycraft.core.XyCraft;
import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.machines.entities.GuiXynergyTool;
import melsatra.xycraft.machines.handler.MachineCPH;

import unnamed.any;
import unnamed.lq;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ItemXynergyTool extends up {

    /**
     * Static, so all players share it; keys are player.bR and values are Integer actions, where 1
     * draws, 2 applies and anything else reports.
     */
    public static HashMap playerActions = new HashMap();

    public ItemXynergyTool(int id) {
        super(id);
        this.b(0, 4);
        this.setTextureFile(XyReferences.Textures.machinesItemSprites);
        this.d(1);
        this.a(XyCraft.tabItems);
    }

    /**
     * Based on the current mode runs different actions
     */
    @Override
    public boolean onItemUseFirst(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        final any tile = world.q(x, y, z);

        // A tile that is not a conductor, or one whose getConductor() is null, makes the method
        // return false.
        if (tile instanceof ITileXynergyConductor && ((ITileXynergyConductor) tile).getConductor() != null) {
            // Returns false when world.I is set, before any action is read or any power is moved.
            if (world.I) return false;

            ITileXynergyConductor conductor = (ITileXynergyConductor) tile;
            // An entry for this player must exist, because a missing one makes the unboxing throw
            // NullPointerException.
            int action = (Integer) playerActions.get(player.bR);

            if (action == 1) {
                // Both draw and apply pass stack.j() as the amount and report the float that the
                // conductor returns.
                float drew = conductor.getConductor().drawPower(stack.j());
                player.a("Drew " + drew + " power.");
            } else if (action == 2) {
                float applied = conductor.getConductor().applyPower(stack.j(), false);
                player.a("Applied " + applied + " power.");
            } else {
                player.a("Contains " + conductor.getConductor().getStoredXynergy() + " power.");
            }

            // Returning true for every handled conductor, report included, marks the use as done.
            return true;
        }

        return false;
    }

    /**
     * Sends key mode changes
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void a(ur stack, yc world, lq entity, int slot, boolean selected) {
        // Modes are read and sent only while the tool is selected.
        if(selected) {
            int mode;
            mode = 0;
            // Either of two keys sets mode 1; with neither held the mode stays 0.
            if (Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54)) mode = 1;

            // Checked after the first pair, so holding keys from both pairs gives mode 2.
            if (Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157)) mode = 2;

            // This key opens the tool's screen and returns before any mode is sent, so that tick
            // sends nothing.
            if (Keyboard.isKeyDown(41)) {
                Minecraft.x().a(new GuiXynergyTool());
                return;
            }

            // Sent on every call while the tool is selected, even when the mode has not changed.
            MachineCPH.sendXynergyToolMode(mode);
        }
    }
}
