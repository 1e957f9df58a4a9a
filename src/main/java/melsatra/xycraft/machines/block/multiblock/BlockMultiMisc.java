/*
 * Standalone block, not a BlockMulti subclass, with three tile-backed variants: metadata 0 is a
 * TileIronPlate, 1 a TileLiquidDetector and 2 a TileNitrogenExtractor, and hasTileEntity agrees on
 * those three values. The tile at a position drives its behaviour. The iron plate's getIRed tints
 * the block colour, and the liquid detector's powering() sets the b(ym, ...) answer and animation
 * brightness. Metadata 2 is offered as a nitrogen liquid source, and textures, colours and
 * animation otherwise follow metadata through the renderXy render path.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.colour.Colour;
import codechicken.xycraftcopy.core.colour.ColourRGBA;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.liquids.LiquidStack;

import melsatra.util.UtilRender;
import melsatra.xycraft.api.liquid.ILiquidSource;
import melsatra.xycraft.core.XyCraft;
import melsatra.xycraft.core.render.IAnimationSideHandler;
import melsatra.xycraft.world.XyCraftWorldItems;
import melsatra.xycraft.world.item.ItemLiquid;

import unnamed.agi;
import unnamed.amq;
import unnamed.any;
import unnamed.tj;
import unnamed.ur;
import unnamed.yc;
import unnamed.ym;

public class BlockMultiMisc extends amq implements IAnimationSideHandler, ILiquidSource
{
    //dont render normally
    public boolean tileRendering;

    public BlockMultiMisc(int id, int tex, agi material)
    {
        super(id, tex, material);
        setTextureFile("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png");
        a(XyCraft.tabBlocks);
        MinecraftForge.setBlockHarvestLevel(this, "pickaxe", 1);
        c(3f);
    }

    @Override
    public any createTileEntity(yc world, int metadata)
    {
        switch(metadata)
        {
            case 0:
                return new TileIronPlate();
            case 1:
                return new TileLiquidDetector();
            case 2:
                return new TileNitrogenExtractor();
        }
        return null;
    }

    @Override
    public int a(int side, int meta)
    {
        // Each variant has a fixed texture index, and other metadata uses the superclass value.
        switch(meta)
        {
            case 0:
                return 6;
            case 1:
                return 19;
            case 2:
                return 39;
            default:
                return super.a(side, meta);
        }
    }

    @Override
    public boolean hasTileEntity(int metadata)
    {
        switch(metadata)
        {
            case 0:
            case 1:
            case 2:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean a(ym iBlockAccess, int x, int y, int z, int side)
    {
        ForgeDirection fside = ForgeDirection.getOrientation(side);
        // Looks one step against the side's direction; for example, side 1 (up, offsetY 1) reads y
        // - 1.
        int meta = iBlockAccess.h(x - fside.offsetX, y - fside.offsetY, z - fside.offsetZ);
        if(meta == 0)
            return tileRendering;
        return super.a(iBlockAccess, x, y, z, side);
    }

    @Override
    public int b(ym access, int x, int y, int z)
    {
        any tile = access.q(x, y, z);
        if(tile instanceof TileIronPlate)
        {

            int rheat = ((TileIronPlate) tile).getIRed();
            // Red is fixed at 0xff and rheat fills green and blue, so rheat 0x40 gives 0xff4040;
            // rheat stays inside its byte only for values 0–255.
            return 0xff << 16 | rheat << 8 | rheat;
        }
        // Any other tile, or no tile, leaves the colour white.
        return 0xffffff;
    }

    @SideOnly(Side.CLIENT)
    public void a(int id, tj tab, List list)
    {
        // Lists metadata 0 and 1 only.
        for(int i = 0; i < 2; i++)
        {
            list.add(new ur(id, 1, i));
        }
    }

    @Override
    public int d()
    {
        return UtilRender.RenderIds.renderXy;
    }

    public int b(int meta)
    {
        return meta;
    }

    public boolean i()
    {
        return true;
    }

    @Override
    public boolean b(ym iBlockAccess, int x, int y, int z, int side)
    {
        any tile = iBlockAccess.q(x, y, z);
        if(tile instanceof TileLiquidDetector)
        {
            // Only a liquid detector can return true here, and only while its powering() is true.
            return ((TileLiquidDetector) tile).powering();
        }
        return false;
    }

    @Override
    public boolean c(ym iBlockAccess, int x, int y, int z, int side)
    {
        any tile = iBlockAccess.q(x, y, z);
        return false;
    }

    @Override
    public boolean isBlockNormalCube(yc world, int x, int y, int z)
    {
        // Metadata 1 is not a normal cube; every other value is.
        int meta = world.h(x, y, z);
        switch(meta)
        {
            case 1:
                return false;
            default:
                return true;
        }
    }

    @Override
    public boolean isBlockSolidOnSide(yc world, int x, int y, int z, ForgeDirection side)
    {
        return true;
    }

    @Override
    public Colour getItemColor(int metadata, ForgeDirection side)
    {
        // World and item colours agree: the same values for metadata 1 and 2, and null for every
        // other value.
        switch(metadata)
        {
            case 1:
                return new ColourRGBA(0xbb0000ff);
            case 2:
                return new ColourRGBA(0xbbbbff);
        }
        return null;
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

    @Override
    public Colour getColor(ym iBlockAccess, int x, int y, int z, ForgeDirection side)
    {
        int meta = iBlockAccess.h(x, y, z);
        switch(meta)
        {
            case 1:
                return new ColourRGBA(0xbb0000ff);
            case 2:
                return new ColourRGBA(0xbbbbff);
        }
        return null;
    }

    @Override
    public int getAnimationIndex(ym iBlockAccess, int x, int y, int z, ForgeDirection side)
    {
        int meta = iBlockAccess.h(x, y, z);
        // Metadata 0 uses animation index 0; every other value uses 255.
        switch(meta)
        {
            case 0:
                return 0;
            default:
                return 255;
        }
    }

    @Override
    public int getAnimationBrightness(ym iBlockAccess, int x, int y, int z, ForgeDirection side)
    {
        int meta = iBlockAccess.h(x, y, z);
        any tile = iBlockAccess.q(x, y, z);
        switch(meta)
        {
            case 1:
                if(tile instanceof TileLiquidDetector)
                    return ((TileLiquidDetector) tile).powering() ? 220 : 110;
                break;
        }
        return 220;
    }

    @Override
    public LiquidStack getLiquid(ym world, int x, int y, int z)
    {
        int meta = world.h(x, y, z);
        switch(meta)
        {
            case 2:
                // Metadata 2 reports one unit of the Nitrogen liquid, whose meta is looked up by
                // name through ItemLiquid.getMeta; any other metadata gives null.
                return new LiquidStack(XyCraftWorldItems.liquids.cj, 1, ItemLiquid.getMeta("Nitrogen"));
        }
        return null;
    }
}
