// Stand-in for Minecraft 1.4.7's IBlockAccess under its deobfuscated name (host; unnamed.ym extends it with the members).
package net.minecraft.world;

public interface IBlockAccess
{
}
