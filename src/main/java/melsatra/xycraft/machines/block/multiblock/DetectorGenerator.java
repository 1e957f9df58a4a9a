/*
 * Recognises a generator multiblock around an existing turbine. The singleton builds six matchers,
 * then five layered patterns that index into them. create starts from a TileValve or TileItemIO
 * and looks on sides 2 to 5, at a fixed height above the start, for a TileTurbine. It then checks
 * the pattern for the radius of that turbine's parent, and the first match becomes a registered
 * MultiGenerator. bcoords[0] holds the start and bcoords[1] is scratch.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.vec.BlockCoord;

import melsatra.xycraft.machines.XyCraftMachinesBlocks;
import melsatra.xycraft.machines.block.multiblock.big.TileTurbine;

import unnamed.any;
import unnamed.yc;

public class DetectorGenerator extends DetectorMultiBlock {
	public static DetectorGenerator instance = new DetectorGenerator();

	private MultiBlockPattern patterns[] = new MultiBlockPattern[5];
	private MultiBlockMatcher matchers[] = new MultiBlockMatcher[6];

	public DetectorGenerator() {

		super(2);
		createMatchers();
		createPatterns();

	}

	private void createMatchers() {

		matchers[0] = new MultiTypeMatcher(MultiType.HARD);
		matchers[1] = new MultiBlockMatcher() {

			@Override
			public boolean matches(yc world, int x, int y, int z) {

				int id = world.a(x, y, z);
				return MultiTypeMatcher.matches(MultiBlockManager.blockTypes[id], MultiType.HARDWGLASS, true)
						|| world.q(x, y, z) instanceof TileItemIO;

			}
		};
		matchers[2] = new MultiBlockMatcher() {
			// Read once as the matchers are built, so multiBlockMultiMisc must already exist when
			// the static instance is created.
			final int ironPlate = XyCraftMachinesBlocks.multiBlockMultiMisc.cm;

			@Override
			public boolean matches(yc world, int x, int y, int z) {

				return world.a(x, y, z) == ironPlate;

			}
		};
		matchers[3] = MultiTypeMatcher.air;
		matchers[4] = DetectorTank.faceMatcher;
		matchers[5] = new MultiTypeMatcher(MultiType.NORMALWGLASS);

	}

	private void createPatterns() {

		// maxh runs 4 to 12 in steps of 2, so pattern i is 2r + 1 blocks wide for turbine radius r
		// = i + 2.
		for (int i = 0; i < 5; i++) {
			int maxh = i * 2 + 4;
			patterns[i] = new MultiBlockPattern(maxh + 1, 5, maxh + 1, matchers);

			patterns[i].fillFrame(0, 0, 0, maxh, 4, maxh, 0);

			patterns[i].fill(1, 0, 1, maxh - 1, 0, maxh - 1, 0);

			patterns[i].fillEdges(0, 1, 0, maxh, 1, maxh, 1);
			patterns[i].fill(1, 2, 1, maxh - 1, 2, maxh - 1, 2);
			patterns[i].fillEdges(0, 2, 0, maxh, 2, maxh, 0);
			patterns[i].fill(1, 3, 1, maxh - 1, 3, maxh - 1, 3);
			patterns[i].fillEdges(0, 3, 0, maxh, 3, maxh, 4);
			patterns[i].fill(1, 4, 1, maxh - 1, 4, maxh - 1, -1);
		}

	}

	public MultiBlockPattern getPatternFor(int turbineSize) {

		// Radius 2 to 6 maps to index 0 to 4; any other radius throws
		// ArrayIndexOutOfBoundsException.
		return patterns[turbineSize - 2];

	}

	@Override
	public boolean create(TileMultiBlock base, yc world) {

		bcoords[0].set(base.l, base.m, base.n);
		// Valves probe their neighbours one level up and item IO tiles three levels up; any other
		// base never matches.
		if (base instanceof TileValve)
			return create(world, 1);
		else if (base instanceof TileItemIO)
			return create(world, 3);
		return false;

	}

	private boolean create(yc world, int yOffset) {

		for (int side = 2; side < 6; side++) {
			BlockCoord offset = bcoords[1].set(bcoords[0]).offset(side);
			any tile = world.q(offset.x, offset.y + yOffset, offset.z);
			if (tile instanceof TileTurbine) {
				TileTurbine turbine = (TileTurbine) tile;
				if (!turbine.isParent())
					turbine = (TileTurbine) turbine.getParent();

				// The origin is the parent less radius in x and z and less 4 in y. For example,
				// radius 3 picks the 7-wide pattern, which puts the parent in the middle column of
				// its top layer.
				offset.set(turbine.l - turbine.radius, turbine.m - 4, turbine.n - turbine.radius);
				MultiBlockPattern pattern = getPatternFor(turbine.radius);
				if (pattern.recognise(world, offset.x, offset.y, offset.z)) {
					MultiGenerator generator = new MultiGenerator(world, turbine);
					pattern.addAndConvert(generator, offset.x, offset.y, offset.z);
					generator.light();
					generator.worldext.addMultiBlock(generator);
					return true;
				}

			}
		}
		return false;

	}

}
