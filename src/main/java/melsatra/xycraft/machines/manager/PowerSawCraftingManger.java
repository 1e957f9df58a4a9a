/*
 * Declares an empty class with no fields or methods.
 */
package melsatra.xycraft.machines.manager;

public class PowerSawCraftingManger {

}
