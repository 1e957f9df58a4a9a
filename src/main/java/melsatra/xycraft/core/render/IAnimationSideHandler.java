package melsatra.xycraft.core.render;

import codechicken.xycraftcopy.core.colour.Colour;

import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.ForgeDirection;

/**
 * Item overloads see only metadata and side. World overloads read the block at x, y, z. Each set
 * gives colour, animation index and brightness.
 */
public interface IAnimationSideHandler
{

    public abstract Colour getItemColor(int meta, ForgeDirection side);

    public abstract int getAnimationIndex(int meta, ForgeDirection side);

    public abstract int getAnimationBrightness(int meta, ForgeDirection side);

    public abstract Colour getColor(unnamed.ym world, int x, int y, int z, ForgeDirection side);

    public abstract int getAnimationIndex(unnamed.ym world, int x, int y, int z, ForgeDirection side);

    public abstract int getAnimationBrightness(unnamed.ym world, int x, int y, int z, ForgeDirection side);
}
