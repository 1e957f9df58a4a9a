// Stand-in for Minecraft 1.4.7's TileEntity under its deobfuscated name (host; unnamed.any extends it and holds the behaviour).
package net.minecraft.tileentity;

public class TileEntity
{
}
