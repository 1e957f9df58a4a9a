/*
 * Builds a block that keeps its contents in a new TileEngineeringTable from createNewTileEntity
 * and opens the ENGINEERING_TABLE GUI on use. When the block is removed, dropItems scatters the
 * inventory slots first and then super takes over. The remaining methods set textures by side and
 * one configured colour for every face and item.
 */
package melsatra.xycraft.machines.block;

import codechicken.xycraftcopy.core.colour.Colour;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.MinecraftForge;

import melsatra.util.UtilRender;
import melsatra.xycraft.core.XyConfig;
import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.core.render.IAnimationSideHandler;
import melsatra.xycraft.machines.XyCraftMachines;

import unnamed.agi;
import unnamed.any;
import unnamed.bq;
import unnamed.la;
import unnamed.px;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;
import unnamed.ym;

public class BlockEngineeringTable extends BlockMachinesContainer implements IAnimationSideHandler {
    public BlockEngineeringTable(int id, int texture) {
        super(id, texture, agi.f);
        setTextureFile("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png");
        a(0.8F);
        // Under Forge, this needs a pickaxe of tool level 1 or higher.
        MinecraftForge.setBlockHarvestLevel(this, "pickaxe", 1);
    }

    public int a(int side) {
        if (side == 1)
            return 16;
        else if (side == 0)
            return 49;
        else
            return 50;
    }

    @Override
    public boolean isBlockSolidOnSide(yc world, int x, int y, int z, ForgeDirection side) {
        return super.isBlockSolidOnSide(world, x, y, z, side);
    }

    public any createNewTileEntity(yc world, int metadata) {
        return new TileEngineeringTable();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean a(ym blockAccess, int x, int y, int z, int side) {
        ForgeDirection direction = ForgeDirection.getOrientation(side);

        // Top and bottom faces always report true; the four side faces defer to super.
        return direction == ForgeDirection.UP || direction == ForgeDirection.DOWN || super.a(blockAccess, x, y, z, side);
    }

    @Override
    public boolean a(yc world, int x, int y, int z, qx player, int side, float hitX, float hitY, float hitZ) {
        any tileEntity = world.q(x, y, z);

        // The GUI opens, on the server, only when a tile entity is present and ah() is false.
        // Otherwise false is returned.
        if (tileEntity != null && !player.ah()) {
            if (!world.I)
                player.openGui(XyCraftMachines.instance, XyReferences.EnumXyGuiID.ENGINEERING_TABLE.ordinal(), world, x, y, z);
            return true;
        } else return false;
    }

    @Override
    public int d() {
        return UtilRender.RenderIds.renderEngineeringTable;
    }

    @Override
    public void a(yc world, int x, int y, int z, int blockID, int blockMeta) {
        // Items drop before super.a runs, so world.q is read for the tile entity ahead of that
        // call.
        dropItems(world, x, y, z);
        super.a(world, x, y, z, blockID, blockMeta);
    }

    private void dropItems(yc world, int x, int y, int z){
        Random rand = new Random();

        any tileEntity = world.q(x, y, z);
        // Only an la tile entity has slots to drop; anything else, including null, returns at
        // once.
        if (!(tileEntity instanceof la)) {
            return;
        }
        la inventory = (la) tileEntity;

        // The result in the last slot is never dropped, nor the hex slots while they mirror the
        // equipment in slot 0.
        for (int i = 0; i < inventory.k_() - 1; i++) {
            ur item = inventory.a(i);

            // For example, if k_() returns 10, slots 0 to 8 are visited: if slot 0 holds an item,
            // only slot 0 drops; otherwise each non-empty slot from 1 to 8 drops.
            if (item != null && item.a > 0 && (i == 0 || inventory.a(0) == null)) {
                // Each offset falls in [0.1, 0.9), so the drop spawns within the block's space.
                float rx = rand.nextFloat() * 0.8F + 0.1F;
                float ry = rand.nextFloat() * 0.8F + 0.1F;
                float rz = rand.nextFloat() * 0.8F + 0.1F;

                // The entity gets a new ur built from the item's c, a and j(), not the slot's own
                // object.
                px entityItem = new px(world, x + rx, y + ry, z + rz, new ur(item.c, item.a, item.j()));

                if (item.o()) {
                    entityItem.d().d((bq) item.p().b());
                }

                float factor = 0.05F;
                // Each of w, x and y gets gaussian noise scaled by 0.05, and x also gets 0.2
                // added.
                entityItem.w = rand.nextGaussian() * factor;
                entityItem.x = rand.nextGaussian() * factor + 0.2F;
                entityItem.y = rand.nextGaussian() * factor;
                world.d(entityItem);
                // Setting a to 0 leaves the slot's stack at zero, so a later pass skips it through
                // the item.a > 0 test.
                item.a = 0;
            }
        }
    }

    @Override
    public Colour getColor(ym blockAccess, int x, int y, int z, ForgeDirection side) {
        // Every position, face and item uses XyConfig.machineColor, with a fixed animation index
        // of 255 and brightness of 220.
        return XyConfig.machineColor;
    }

    @Override
    public int getAnimationIndex(ym blockAccess, int x, int y, int z, ForgeDirection side) {
        return 255;
    }

    @Override
    public int getAnimationBrightness(ym blockAccess, int x, int y, int z, ForgeDirection side) {
        return 220;
    }

    @Override
    public Colour getItemColor(int meta, ForgeDirection side) {
        return XyConfig.machineColor;
    }

    @Override
    public int getAnimationIndex(int meta, ForgeDirection side) {
        return 255;
    }

    @Override
    public int getAnimationBrightness(int meta, ForgeDirection side) {
        return 220;
    }
}
