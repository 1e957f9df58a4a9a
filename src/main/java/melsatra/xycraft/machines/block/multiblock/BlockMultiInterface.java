/*
 * Block with two placeable variants: metadata 1 is backed by a TileValve and metadata 2 by a
 * TileItemIO, both drawn through the renderXy render id. When the part's tile is not yet in a
 * structure and player.ah() is false, a right click runs MultiBlockManager.detectStructure instead
 * of the normal click handling. Colours come from metadata, and for metadata 2 from the
 * TileItemIO's current mode. Animation index and brightness are the constants 255 and 220 for both
 * world and item rendering.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.colour.Colour;
import codechicken.xycraftcopy.core.colour.ColourRGBA;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;

import melsatra.util.UtilRender;
import melsatra.xycraft.core.XyConfig;
import melsatra.xycraft.core.XyCraft;
import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.core.render.IAnimationSideHandler;

import unnamed.agi;
import unnamed.amq;
import unnamed.any;
import unnamed.qx;
import unnamed.tj;
import unnamed.ur;
import unnamed.yc;
import unnamed.ym;

public class BlockMultiInterface extends BlockMulti implements IAnimationSideHandler
{
    public BlockMultiInterface(int id, int tex, agi material)
    {
        super(id, tex, material);
        setTextureFile("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png");
        a(XyCraft.tabBlocks);
        // Needs a pickaxe of harvest level 1 or above.
        MinecraftForge.setBlockHarvestLevel(this, "pickaxe", 1);
    }

    @Override
    public any createTileEntity(yc world, int metadata)
    {
        switch(metadata)
        {
            case 1:
                return new TileValve();
            case 2:
                return new TileItemIO();
            default:
                // Any metadata other than 1 or 2 gets null.
                return null;
        }
    }

    @Override
    public boolean a(yc world, int x, int y, int z, qx player, int side, float hitX, float hitY, float hitZ)
    {
        TileMultiBlock tile = (TileMultiBlock) world.q(x, y, z);
        if(!tile.comprisesStructure() && !player.ah())
        {
            // detectStructure runs only when world.I is false, but world.o and the true result
            // happen either way, so this click never reaches the BlockMulti handling.
            if(!world.I)
                MultiBlockManager.detectStructure(tile);
            world.o(x, y, z);
            return true;
        }
        return super.a(world, x, y, z, player, side, hitX, hitY, hitZ);
    }

    public int b(int meta)
    {
        return meta;
    }

    @Override
    public int d()
    {
        return UtilRender.RenderIds.renderXy;
    }

    @SideOnly(Side.CLIENT)
    public void a(int id, tj tab, List list)
    {
        // Lists metadata 1 and 2, the two values createTileEntity handles.
        for(int meta = 1; meta < 3; meta++)
        {
            list.add(new ur(this, 1, meta));
        }
    }

    @Override
    public int a(int side, int meta)
    {
        switch(meta)
        {
            default:
                // The texture index is cl offset by metadata; for example, metadata 2 gives cl +
                // 2.
                return cl + meta;
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int d(ym iBlockAccess, int x, int y, int z, int side)
    {
        ForgeDirection dir = ForgeDirection.getOrientation(side);
        int meta = iBlockAccess.h(x, y, z);
        amq block = amq.p[iBlockAccess.a(x + dir.getOpposite().offsetX, y + dir.getOpposite().offsetY, z + dir.getOpposite().offsetZ)];
        any tile = iBlockAccess.q(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ);
        // Returns 0 when the neighbour in the side's direction is a TileMultiCopy whose q().a_
        // accepts that side; otherwise the superclass value is used.
        if(tile instanceof TileMultiCopy && ((TileMultiCopy) tile).q().a_(iBlockAccess, x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ, side))
            return 0;
        return super.d(iBlockAccess, x, y, z, side);
    }

    @Override
    public Colour getColor(ym iBlockAccess, int x, int y, int z, ForgeDirection side)
    {
        switch(iBlockAccess.h(x, y, z))
        {
            case 0:
                return new ColourRGBA(0xffffff);
            case 2:
                // The cast is unchecked: a position with metadata 2 is assumed to hold a
                // TileItemIO.
                TileItemIO tile = (TileItemIO) iBlockAccess.q(x, y, z);
                return tile.getMode().colour;
        }
        return XyConfig.machineColor;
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
    public Colour getItemColor(int metadata, ForgeDirection side)
    {
        switch(metadata)
        {
            case 0:
                return new ColourRGBA(0xffffff);
            case 2:
                // An item has no tile, so metadata 2 uses XyReferences.controlColor[0] in place of
                // a mode colour.
                return XyReferences.controlColor[0];
        }
        return XyConfig.machineColor;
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
