// Stand-in for Minecraft 1.4.7's TileEntitySpecialRenderer.
package unnamed;

import net.minecraft.client.Minecraft;

public abstract class bdx
{
    /** renderTileEntityAt */
    public abstract void a(any tile, double x, double y, double z, float partialTicks);

    /** bindTextureByName */
    protected void a(String texture)
    {
        // Uses the game instance's render engine, where Minecraft uses the tile entity renderer's
        // engine.
        Minecraft mc = Minecraft.x();
        mc.o.b(mc.o.b(texture));
    }
}
