package melsatra.xycraft.machines.block.multiblock;

/**
 * Energy face of a multiblock: the part DetectorCoiler looks for where a structure takes or gives
 * power.
 */
public class TileEnergyBase extends TileMultiBlock
{
}
