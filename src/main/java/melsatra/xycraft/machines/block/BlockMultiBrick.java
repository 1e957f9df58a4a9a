/*
 * A block with five metadata variants, 0 to 4. Each variant is tinted in the world and as an item
 * by the XyReferences.xyColors entry at that metadata. Every variant renders through renderXy with
 * animation index 255 and brightness 220. a(meta, random, fortune) returns cm, and b(meta) passes
 * the metadata through unchanged.
 */
package melsatra.xycraft.machines.block;

import codechicken.xycraftcopy.core.colour.Colour;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;

import melsatra.util.UtilRender;
import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.core.render.IAnimationSideHandler;

import unnamed.agi;
import unnamed.tj;
import unnamed.ur;
import unnamed.ym;

public class BlockMultiBrick extends BlockMachines implements IAnimationSideHandler
{
    public BlockMultiBrick(int id, int texture, agi mat)
    {
        super(id, texture, mat);
        setTextureFile("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png");
        MinecraftForge.setBlockHarvestLevel(this, "pickaxe", 0);
    }

    @Override
    public int d()
    {
        return UtilRender.RenderIds.renderXy;
    }

    public int a(int meta, Random random, int fortune)
    {
        return this.cm;
    }

    public int b(int meta)
    {
        return meta;
    }

    @SideOnly(Side.CLIENT)
    public void a(int id, tj tab, List list)
    {
        // The bound 5 matches the five names in BlockMultiBrickMeta.blockType, and each listed
        // meta is also used to index xyColors in getItemColor.
        for (int meta = 0; meta < 5; meta++)
        {
            list.add(new ur(this, 1, meta));
        }
    }

    @Override
    public Colour getColor(ym iBlockAccess, int x, int y, int z, ForgeDirection side)
    {
        // World metadata indexes xyColors directly, so a value past the array's end throws
        // ArrayIndexOutOfBoundsException.
        return XyReferences.xyColors[iBlockAccess.h(x, y, z)];
    }

    @Override
    public int getAnimationIndex(ym iBlockAccess, int x, int y, int z, ForgeDirection side)
    {
        return 255;
    }

    @Override
    public int getAnimationBrightness(ym iBlockAccess, int x, int y, int z, ForgeDirection side)
    {
        return 220;
    }

    @Override
    public Colour getItemColor(int meta, ForgeDirection side)
    {
        return XyReferences.xyColors[meta];
    }

    @Override
    public int getAnimationIndex(int meta, ForgeDirection side)
    {
        return 255;
    }

    @Override
    public int getAnimationBrightness(int meta, ForgeDirection side)
    {
        return 220;
    }
}
