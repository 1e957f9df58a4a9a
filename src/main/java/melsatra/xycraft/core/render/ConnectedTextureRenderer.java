package melsatra.xycraft.core.render;

import java.util.HashMap;
import java.util.Map;

import unnamed.ym;

/**
 * Connected textures for one block id. Each face picks one of 16 icons from textureFile, starting
 * at baseIndex: bit 1 is set when the face connects upwards, 2 downwards, 4 to the left and 8 to
 * the right, as seen from outside the face.
 */
public class ConnectedTextureRenderer
{
    private static Map<Integer, ConnectedTextureRenderer> renderers = new HashMap<Integer, ConnectedTextureRenderer>();

    // Per side: the offsets (dx, dy, dz) towards up, down, left and right on that face.
    private static final int[][][] faceDirs =
    {
        {{0, 0, 1}, {0, 0, -1}, {-1, 0, 0}, {1, 0, 0}},
        {{0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}},
        {{0, 1, 0}, {0, -1, 0}, {1, 0, 0}, {-1, 0, 0}},
        {{0, 1, 0}, {0, -1, 0}, {-1, 0, 0}, {1, 0, 0}},
        {{0, 1, 0}, {0, -1, 0}, {0, 0, -1}, {0, 0, 1}},
        {{0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}}
    };

    public final int blockID;
    public String textureFile;
    public int baseIndex;

    public ConnectedTextureRenderer(int blockID, String textureFile, int baseIndex)
    {
        this.blockID = blockID;
        this.textureFile = textureFile;
        this.baseIndex = baseIndex;
        renderers.put(Integer.valueOf(blockID), this);
    }

    /**
     * The renderer registered for the block id, or null.
     */
    public static ConnectedTextureRenderer getRenderer(int blockID)
    {
        return renderers.get(Integer.valueOf(blockID));
    }

    public boolean connects(ym access, int x, int y, int z)
    {
        return access.a(x, y, z) == blockID;
    }

    public int getBlockTexture(ym access, int x, int y, int z, int side)
    {
        int[][] dirs = faceDirs[side % 6];
        int mask = 0;
        for(int i = 0; i < 4; i++)
        {
            if(connects(access, x + dirs[i][0], y + dirs[i][1], z + dirs[i][2]))
            {
                mask |= 1 << i;
            }
        }
        return baseIndex + mask;
    }
}
