/*
 * Extends la and adds access, which yields an InventoryAccessor for a given block position.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.inventory.MappedInventoryAccess;
import codechicken.xycraftcopy.core.vec.BlockCoord;

import unnamed.la;

public interface IMultiInventory extends la {

	public MappedInventoryAccess.InventoryAccessor access(BlockCoord coord);

}
