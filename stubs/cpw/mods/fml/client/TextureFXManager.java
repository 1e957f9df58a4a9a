// Stand-in for FML's TextureFXManager (the animated textures mods add).
package cpw.mods.fml.client;

import java.util.ArrayList;
import java.util.List;

public class TextureFXManager
{
    private static final TextureFXManager INSTANCE = new TextureFXManager();

    private final List<FMLTextureFX> animations = new ArrayList<FMLTextureFX>();

    public static TextureFXManager instance()
    {
        return INSTANCE;
    }

    public void addAnimation(FMLTextureFX animation)
    {
        animations.add(animation);
    }

    public List<FMLTextureFX> getAnimations()
    {
        return animations;
    }

    /** One animation frame for every added texture. */
    public void tickAnimations()
    {
        for (FMLTextureFX fx : animations)
        {
            fx.onTick();
        }
    }
}
