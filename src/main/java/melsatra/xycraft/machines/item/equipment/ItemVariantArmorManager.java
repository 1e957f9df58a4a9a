/*
 * Reads a player's armor slots by index, directly from the array at bJ.b.
 */
package melsatra.xycraft.machines.item.equipment;

import unnamed.qx;
import unnamed.ur;

public class ItemVariantArmorManager {

    public static boolean hasArmorInSlot(qx player, int index) {
        // An index outside that array throws ArrayIndexOutOfBoundsException instead of returning
        // false.
        return player.bJ.b[index] != null;
    }

    public static ur getArmorInSlot(qx player, int index) {
        return player.bJ.b[index];
    }
}
