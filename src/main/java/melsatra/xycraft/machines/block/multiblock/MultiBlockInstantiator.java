/*
 * Factory that builds MultiBlock instances for its numeric types and tries to detect its structure
 * starting from a source tile.
 */
package melsatra.xycraft.machines.block.multiblock;

import melsatra.xycraft.machines.block.XyCraftChunkExtension;
import melsatra.xycraft.machines.block.XyCraftWorldExtension;

public interface MultiBlockInstantiator
{
    public MultiBlock instantiate(int type, XyCraftWorldExtension ext, XyCraftChunkExtension cext);

    public int[] getTypes();

    public boolean detectStructure(TileMultiBlock source);
}
