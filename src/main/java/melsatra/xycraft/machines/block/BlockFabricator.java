/*
 * A machine block that always carries a TileFabricator and opens the fabricator GUI when used. It
 * gives colour, animation index and brightness to the shared renderXy renderer through
 * IAnimationSideHandler. When the block is broken, the tile drops its items before the parent
 * break handling runs. In-world brightness reads the tile's v_state mode and a_powered flag, so
 * the lit level follows that tile state, while the item form uses fixed values.
 */
package melsatra.xycraft.machines.block;

import codechicken.xycraftcopy.core.colour.Colour;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;

import melsatra.util.UtilRender;
import melsatra.xycraft.core.XyConfig;
import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.core.render.IAnimationSideHandler;
import melsatra.xycraft.machines.XyCraftMachines;

import unnamed.agi;
import unnamed.any;
import unnamed.qx;
import unnamed.yc;
import unnamed.ym;

public class BlockFabricator extends BlockMachines implements IAnimationSideHandler
{
    public BlockFabricator(int id, int texture)
    {
        super(id, texture, agi.f);
        setTextureFile("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png");
        MinecraftForge.setBlockHarvestLevel(this, "pickaxe", 0);
    }

    @Override
    public boolean hasTileEntity(int metadata)
    {
        return true;
    }

    /**
     * Returns false without opening anything when player.ah() is true. Otherwise it returns true,
     * and it opens the GUI only when world.I is false, using the ordinal of the FABRICATOR
     * constant as the GUI ID.
     */
    public boolean a(yc world, int x, int y, int z, qx player, int side, float hitX, float hitY, float hitZ)
    {
        if(player.ah())
            return false;
        if(!world.I)
            player.openGui(XyCraftMachines.instance, XyReferences.EnumXyGuiID.FABRICATOR.ordinal(), world, x, y, z);
        return true;
    }

    @Override
    public int a(int side, int metadata)
    {
        // Only UP gets the base index cl, and every other direction, UNKNOWN included, gets cl +
        // 1. For example, side 1 maps to UP and gives cl, while side 0 maps to DOWN and gives cl +
        // 1.
        final ForgeDirection direction = ForgeDirection.getOrientation(side);
        switch (direction)
        {
            case UP:
                return cl;
        }
        return cl + 1;
    }

    /**
     * The cast assumes the tile at the position is a TileFabricator. Its items are dropped before
     * super.a runs.
     */
    @Override
    public void a(yc world, int x, int y, int z, int blockID, int blockMeta)
    {
        ((TileFabricator) world.q(x, y, z)).dropItems();
        super.a(world, x, y, z, blockID, blockMeta);
    }

    public any createTileEntity(yc world, int metadata)
    {
        return new TileFabricator();
    }

    @Override
    public boolean canConnectRedstone(ym world, int x, int y, int z, int side)
    {
        return true;
    }

    @Override
    public int d()
    {
        return UtilRender.RenderIds.renderXy;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Colour getColor(ym iBlockAccess, int x, int y, int z, ForgeDirection side)
    {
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
        final any tile = iBlockAccess.q(x, y, z);
        // Mode 0 gives 120 when powered and 220 when not, and modes 1 and 2 swap those values. For
        // example, mode 1 with a_powered true gives 220. Any other mode, or a tile that is not a
        // fabricator, falls through to 220.
        if(tile instanceof TileFabricator)
        {
            final TileFabricator fabricator = (TileFabricator) tile;
            switch (fabricator.v_state.mode)
            {
                case 0:
                    return fabricator.v_state.a_powered ? 120 : 220;
                case 1:
                case 2:
                    return fabricator.v_state.a_powered ? 220 : 120;
            }
        }
        return 220;
    }

    @Override
    public Colour getItemColor(int meta, ForgeDirection side)
    {
        return XyConfig.machineColor;
    }

    @Override
    public int getAnimationIndex(int meta, ForgeDirection side)
    {
        return 255;
    }

    /**
     * The item form has no tile to read, so it uses the same 220 as the unpowered default.
     */
    @Override
    public int getAnimationBrightness(int meta, ForgeDirection side)
    {
        return 220;
    }

    public boolean isBlockNormalCube(yc world, int x, int y, int z)
    {
        return false;
    }

    /**
     * Reports every side as solid, even though isBlockNormalCube returns false.
     */
    public boolean isBlockSolidOnSide(yc world, int x, int y, int z, ForgeDirection side)
    {
        return true;
    }
}
