/*
 * Detects a box-shaped tank from a wall block. From a base that passes faceMatcher, each of the
 * six sides is tried in turn. An air neighbour seeds a box that grows through air, and a pattern
 * one block larger on every side then checks the walls. The first success builds and registers a
 * MultiTank, and bound is reset on each try.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.vec.BlockCoord;
import codechicken.xycraftcopy.core.vec.CuboidCoord;

import unnamed.any;
import unnamed.xv;
import unnamed.yc;

public class DetectorTank extends DetectorMultiBlock {

	public static MultiBlockMatcher faceMatcher = new MultiBlockMatcher() {

		@Override
		public boolean matches(yc world, int x, int y, int z) {

			if (MultiTypeMatcher.matches(MultiBlockManager.blockTypes[world.a(x, y, z)], MultiType.NORMALWGLASS, true))
				return true;
			any tile = world.q(x, y, z);
			return tile instanceof TileValve || tile instanceof TileLiquidDetector || tile instanceof TileItemIO;
		}

	};

	private static MultiBlockMatcher edgeMatcher = new MultiTypeMatcher(MultiType.NORMAL);

	private MultiBlockMatcher[] matchers = new MultiBlockMatcher[] { faceMatcher, edgeMatcher };
	private CuboidCoord bound = new CuboidCoord(new BlockCoord(), new BlockCoord());

	public DetectorTank() {

		super(1);

	}

	@Override
	public boolean create(TileMultiBlock base, yc world) {

		bcoords[0].set(base.l, base.m, base.n);
		if (faceMatcher.matches(base.k, base.l, base.m, base.n))
			return detectTank(world);
		return false;

	}

	private boolean detectTank(yc world) {

		for (int side = 0; side < 6; side++)
			if (createTank(world, side))
				return true;
		return false;

	}

	private boolean createTank(yc world, int side) {

		bound.min.set(bcoords[0]).offset(side);
		bound.max.set(bound.min);
		if (!MultiTypeMatcher.air.matches(world, bound.min.x, bound.min.y, bound.min.z))
			return false;
		// grow the air region in every direction except back towards the wall, up to 10 blocks
		for (int s = 0; s < 6; s++)
			if (s != (side ^ 1)) {
				while (bound.size(s) < 10)
					if (validateAirExpansion(world, s))
						bound.expand(s, 1);
					else
						break;
			}

		// The pattern spans the air box plus one block each way, so a single air block gives 3 x 3
		// x 3 with only the centre inside; its origin is bound.min minus 1.
		MultiBlockPattern pattern =
				new MultiBlockPattern(bound.max.x - bound.min.x + 3, bound.max.y - bound.min.y + 3,
						bound.max.z - bound.min.z + 3, matchers);
		// Later fills win where they overlap: the interior gets -1, the faces get faceMatcher (0),
		// and the frame then puts edgeMatcher (1) over the face borders.
		pattern.fill(1, 1, 1, pattern.width - 2, pattern.height - 2, pattern.depth - 2, -1);
		pattern.fillFaces(0, 0, 0, pattern.width - 1, pattern.height - 1, pattern.depth - 1, 0);
		pattern.fillFrame(0, 0, 0, pattern.width - 1, pattern.height - 1, pattern.depth - 1, 1);
		if (pattern.recognise(world, bound.min.x - 1, bound.min.y - 1, bound.min.z - 1)) {
			bound.getCenter(bcoords[0]);
			// The centre's x and z shifted right by 4, that is floor-divided by 16, are passed to
			// xv.
			MultiTank tank = new MultiTank(world, new xv(bcoords[0].x >> 4, bcoords[0].z >> 4), bound.copy());
			pattern.addAndConvert(tank, bound.min.x - 1, bound.min.y - 1, bound.min.z - 1);
			tank.worldext.addMultiBlock(tank);
			return true;
		}
		return false;

	}

	private boolean validateAirExpansion(yc world, int side) {

		// ebound holds y, z, x as min/max pairs, so an even side lowers a min and an odd side
		// raises a max. Both ends of that axis then take the new value, leaving a one-block slab.
		int[] ebound = new int[] { bound.min.y, bound.max.y, bound.min.z, bound.max.z, bound.min.x, bound.max.x };
		ebound[side] += side % 2 == 0 ? -1 : 1;
		ebound[side ^ 1] = ebound[side];
		// For example, a bound of just (5, 10, 3) with side 2 gives z 2..2, so only (5, 10, 2)
		// must be air.
		for (int i = ebound[4]; i <= ebound[5]; i++)
			for (int j = ebound[0]; j <= ebound[1]; j++)
				for (int k = ebound[2]; k <= ebound[3]; k++)
					if (!MultiTypeMatcher.air.matches(world, i, j, k))
						return false;
		return true;

	}

}
