package melsatra.xycraft.core.render;

import cpw.mods.fml.client.FMLTextureFX;

/**
 * A slowly drifting white cloud written into one icon of a sprite sheet. The blocks that use the
 * icon tint it with their own colour.
 */
public class FXAnimatedCloud extends FMLTextureFX
{
    private int tick = 0;

    public FXAnimatedCloud(int iconIndex, String textureFile)
    {
        super(iconIndex, textureFile);
    }

    @Override
    public void onTick()
    {
        // tileSize is the scale of the sheet: 1 for 16x16 icons.
        int size = tileSize * 16;
        if(imageData == null || imageData.length != size * size * 4)
        {
            imageData = new byte[size * size * 4];
        }
        tick++;
        double t = tick / 20D;
        double k = Math.PI * 2 / size;
        for(int y = 0; y < size; y++)
        {
            for(int x = 0; x < size; x++)
            {
                // Three waves moving in different directions; they wrap at the tile edges.
                double v = Math.sin((x + t * 2) * k) + Math.sin((y * 2 - t * 3) * k) + Math.sin((x + y + t) * k);
                double f = (v + 3) / 6;
                int light = (int)(160 + 95 * f);
                int i = (y * size + x) * 4;
                imageData[i] = (byte)light;
                imageData[i + 1] = (byte)light;
                imageData[i + 2] = (byte)light;
                imageData[i + 3] = (byte)(96 + 159 * f);
            }
        }
    }
}
