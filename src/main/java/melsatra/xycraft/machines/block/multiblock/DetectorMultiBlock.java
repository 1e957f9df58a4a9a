/*
 * Base for multiblock detectors; subclasses get maxCoords reusable BlockCoords in bcoords,
 * replacing the initial array, and implement create.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.vec.BlockCoord;

import unnamed.yc;

public abstract class DetectorMultiBlock {

	protected BlockCoord[] bcoords = new BlockCoord[2];

	public DetectorMultiBlock(int maxCoords) {

		bcoords = new BlockCoord[maxCoords];
		for (int i = 0; i < bcoords.length; i++)
			bcoords[i] = new BlockCoord();

	}
	public abstract boolean create(TileMultiBlock base, yc world);

}
