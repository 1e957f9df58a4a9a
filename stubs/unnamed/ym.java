// Stand-in for Minecraft 1.4.7's IBlockAccess (host): read access to blocks, as the world and MultiBlockCopyAccess give it.
package unnamed;

public interface ym extends net.minecraft.world.IBlockAccess
{
    int a(int x, int y, int z);             // getBlockId

    any q(int x, int y, int z);             // getBlockTileEntity

    int i(int x, int y, int z, int light);  // getLightBrightnessForSkyBlocks

    float j(int x, int y, int z, int light);// getBrightness

    float p(int x, int y, int z);           // getLightBrightness

    int h(int x, int y, int z);             // getBlockMetadata

    agi g(int x, int y, int z);             // getBlockMaterial

    boolean s(int x, int y, int z);         // isBlockOpaqueCube

    boolean t(int x, int y, int z);         // isBlockNormalCube

    boolean c(int x, int y, int z);         // isAirBlock

    yy a(int x, int z);                     // getBiomeGenForCoords

    int O();                                // getHeight

    boolean Q();                            // extendedLevelsInChunkCache

    boolean v(int x, int y, int z);         // doesBlockHaveSolidTopSurface

    aok S();                                // getWorldVec3Pool

    boolean k(int x, int y, int z, int side); // isBlockProvidingPowerTo
}
