/*
 * Detector with a static shared instance, two static matchers that test the object q returns at a
 * position for TileItemIO or TileEnergyBase, and a six-slot pattern table read by orientation.
 */
package melsatra.xycraft.machines.block.multiblock;

import unnamed.yc;

public class DetectorCoiler extends DetectorMultiBlock
{
    public static DetectorCoiler instance = new DetectorCoiler();
    
    public static MultiBlockMatcher coilerMatcher = new MultiBlockMatcher()
    {
        @Override
        public boolean matches(yc world, int x, int y, int z)
        {
            return world.q(x, y, z) instanceof TileItemIO;
        }
    };
    public static MultiBlockMatcher energyBaseMatcher = new MultiBlockMatcher()
    {
        @Override
        public boolean matches(yc world, int x, int y, int z)
        {
            return world.q(x, y, z) instanceof TileEnergyBase;
        }
    };
    
    private MultiBlockPattern[] patterns = new MultiBlockPattern[6];
    /**
     * The instance matchers array puts a MultiTypeMatcher for MultiType.NORMAL ahead of the two
     * static matchers.
     */
    private MultiBlockMatcher[] matchers = {new MultiTypeMatcher(MultiType.NORMAL), coilerMatcher, energyBaseMatcher};

    public DetectorCoiler()
    {
        super(3);
        createPatterns();
    }

    private void createPatterns()
    {
        for(int i = 0; i < 6; i++)
        {
            int maxSize = 3;
        }
    }

    public MultiBlockPattern getPatternFor(int orientation)
    {
        return patterns[orientation];
    }

    @Override
    public boolean create(TileMultiBlock base, yc world)
    {
        return false;
    }
}
