/*
 * Declares no methods; implementing types are only marked by it.
 */
package melsatra.xycraft.machines.block.multiblock;

public interface IMultiHeater {
}
