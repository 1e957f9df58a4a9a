package melsatra.xycraft.core.render;

/**
 * Connected texture for glass: the first 16 icons of the sheet. Constructing one registers it.
 */
public class GlassConnectedTexture extends ConnectedTextureRenderer
{
    public GlassConnectedTexture(int blockID, String textureFile)
    {
        super(blockID, textureFile, 0);
    }
}
