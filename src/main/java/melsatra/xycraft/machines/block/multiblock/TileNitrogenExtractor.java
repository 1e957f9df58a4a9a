/*
 * Declares a tile type that adds nothing to its superclass any.
 */
package melsatra.xycraft.machines.block.multiblock;

import unnamed.any;

public class TileNitrogenExtractor extends any 
{
}
