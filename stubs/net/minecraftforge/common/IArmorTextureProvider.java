// Stand-in for Forge's IArmorTextureProvider (an armour item naming its own texture).
package net.minecraftforge.common;

import unnamed.ur;

public interface IArmorTextureProvider
{
    String getArmorTextureFile(ur stack);
}
