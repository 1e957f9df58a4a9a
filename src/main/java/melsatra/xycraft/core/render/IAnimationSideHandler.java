/*
 * Declares what a block reports per face for animated rendering: a colour, an animation index and
 * a brightness. Each comes in two forms, one from metadata alone and one from a ym and block
 * coordinates.
 */
package melsatra.xycraft.core.render;

import codechicken.xycraftcopy.core.colour.Colour;

import net.minecraftforge.common.ForgeDirection;

import unnamed.ym;

public interface IAnimationSideHandler
{

    public abstract Colour getItemColor(int meta, ForgeDirection side);

    public abstract int getAnimationIndex(int meta, ForgeDirection side);

    public abstract int getAnimationBrightness(int meta, ForgeDirection side);

    public abstract Colour getColor(ym world, int x, int y, int z, ForgeDirection side);

    public abstract int getAnimationIndex(ym world, int x, int y, int z, ForgeDirection side);

    public abstract int getAnimationBrightness(ym world, int x, int y, int z, ForgeDirection side);
}
