// Stand-in for FML's FMLTextureFX (an animated texture tile; the host has no texture atlas, so it only ticks).
package cpw.mods.fml.client;

public class FMLTextureFX
{
    public int iconIndex;
    public int tileSize = 1;
    public String tileImage;
    public byte[] imageData = new byte[16 * 16 * 4];
    public int ticks;

    public FMLTextureFX(int iconIndex, String tileImage)
    {
        this.iconIndex = iconIndex;
        this.tileImage = tileImage;
    }

    /** Advances the animation (counts; subclasses fill imageData). */
    public void onTick()
    {
        ticks++;
    }
}
