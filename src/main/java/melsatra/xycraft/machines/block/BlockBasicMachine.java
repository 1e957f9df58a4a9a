/*
 * Implements one block whose metadata, 0 to 4, selects one of five behaviours on top of
 * BlockMachines. Both g and the five-int a read the meta and route to checkForHarden, checkForVoid
 * or checkForIce; each helper finds the first matching neighbour and replaces it through world.e.
 * The leaf meta instead forwards b to the plant or leaf machine above. The same meta also picks
 * the face texture, the colour, plant support, the fire source on top, and the liquid given or
 * drained.
 */
package melsatra.xycraft.machines.block;

import codechicken.xycraftcopy.core.colour.Colour;
import codechicken.xycraftcopy.core.liquid.LiquidUtils;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.liquids.LiquidStack;

import melsatra.util.UtilRender;
import melsatra.xycraft.api.liquid.ILiquidSource;
import melsatra.xycraft.api.liquid.ILiquidVoid;
import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.core.render.IAnimationSideHandler;

import unnamed.agh;
import unnamed.agi;
import unnamed.akf;
import unnamed.amq;
import unnamed.tj;
import unnamed.ur;
import unnamed.yc;
import unnamed.ym;

public class BlockBasicMachine extends BlockMachines implements IAnimationSideHandler, ILiquidSource, ILiquidVoid {
    public BlockBasicMachine(int id, int texture, agi mat) {
        super(id, texture, mat);
        setTextureFile("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png");
        b(true);
        // Under Forge, a pickaxe of tool level 0 or higher harvests every meta of this block.
        MinecraftForge.setBlockHarvestLevel(this, "pickaxe", 0);
    }

    /**
     * Metadata values read through world.h; the creative list and BlockBasicMachineMeta's names
     * use the same 0 to 4 order.
     */
    private static final int water = 0;
    private static final int leaf = 1;
    private static final int fire = 2;
    private static final int liquidVoid = 3;
    private static final int ice = 4;

    @Override
    public void g(yc world, int x, int y, int z) {
        // The meta is read before super.g runs, so the switch acts on the value from before that
        // call; leaf and fire have no case here.
        int meta = world.h(x, y, z);
        super.g(world, x, y, z);
        switch (meta) {
            case water:
                checkForHarden(world, x, y, z);
                break;
            case liquidVoid:
                checkForVoid(world, x, y, z);
                break;
            case ice:
                checkForIce(world, x, y, z);
                break;
        }
    }

    @Override
    public void b(yc world, int x, int y, int z, Random random)
    {
        super.b(world, x, y, z, random);

        int meta = world.h(x , y, z);

        // Only the leaf meta acts here; id first holds the offset 1 and is later reused for block
        // ids.
        if(meta == leaf)
        {
            int id = 1;
            amq plant = amq.p[world.a(x, y +id, z)];
            if(plant != null && plant.t())
            {

                // A leaf machine stacked on a leaf machine passes b upward, so a column of them
                // reaches the plant on top with one call per block.
                if(plant == this && world.h(x, y + id, z) == leaf)
                {
                    plant.b(world, x, y + 1, z, random);
                }
                else if (plant instanceof IPlantable)
                {
                    // Climb to the top of the plant stack and tick the topmost plant block
                    int checkId = 1;
                    // For example, with the plant at y+1 to y+3, checkId goes 1, 2, 3 and 4, the
                    // loop stops at 4, and the step back to 3 gives the block at y+3 the call to
                    // b.
                    id = world.a(x, y + checkId, z);
                    while (plant.cm == id)
                    {
                        checkId += 1;
                        id = world.a(x, y + checkId, z);
                    }
                    checkId -=1;
                    id = world.a(x, y + checkId, z);
                    plant = amq.p[id];
                    plant.b(world, x, y + checkId, z, random);
                }
            }
        }
    }

    @Override
    public void a(yc world, int x, int y, int z, int blockID) {
        super.a(world, x, y, z, blockID);
        world.i(x, y, z);
        int meta = world.h(x, y, z);
        switch (meta) {
            case water:
                checkForHarden(world, x, y, z);
                break;
            case liquidVoid:
                checkForVoid(world, x, y, z);
                break;
            case ice:
                checkForIce(world, x, y, z);
                break;
        }
    }

    @Override
    public void a(yc world, int x, int y, int z, int blockID, int blockMeta) {
        // Only for the ice meta, calls world.h with cm at each of the six neighbours;
        // VALID_DIRECTIONS leaves out UNKNOWN, unlike the check helpers.
        int meta = world.h(x, y, z);
        if(meta == ice) {
            for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS) {
                world.h(x + side.offsetX, y + side.offsetY, z + side.offsetZ, cm);
            }
        }
    }

    @Override
    public int a(int s, int meta) {
        // Maps face and meta to an offset from cl; the leaf meta, for example, returns cl + 2 on
        // top, cl + 1 on sides and 0 underneath, and a meta outside 0 to 4 returns 0.
        ForgeDirection side = ForgeDirection.getOrientation(s);
        switch (meta) {
            case water:
                if (side != ForgeDirection.UP && side != ForgeDirection.DOWN) {
                    return cl + 0;
                } else {
                    return 0;
                }
            case leaf:
                if (side == ForgeDirection.DOWN) {
                    return 0;
                } else if (side == ForgeDirection.UP) {
                    return cl + 2;
                }
                return cl + 1;

            case fire:
                if (side == ForgeDirection.DOWN) {
                    return 0;
                } else if (side == ForgeDirection.UP) {
                    return cl + 3;
                }
                return cl + 5;
            case liquidVoid:
                return cl + 6;

            case ice:
                return cl + 7;
        }
        return 0;
    }

    @Override
    public int d() {
        return UtilRender.RenderIds.renderXy;
    }

    @SideOnly(Side.CLIENT)
    public void a(int id, tj tab, List itemList) {
        // Lists one ur per meta, 0 to 4, matching the five constants.
        for (int meta = 0; meta < 5; meta++) {
            itemList.add(new ur(this, 1, meta));
        }
    }

    /**
     * The meta is ignored; every variant returns cm.
     */
    public int a(int meta, Random random, int fortune) {
        return cm;
    }

    public int b(int meta) {
        return meta;
    }

    private void checkForHarden(yc world, int x, int y, int z) {
        // Each helper does nothing unless this position still holds this block's cm.
        if (world.a(x, y, z) != cm) {
            return;
        }

        ForgeDirection lavaSide = null;
        // values() also yields UNKNOWN, whose offsets are all zero, so the block's own position is
        // tested after the six neighbours; the loop keeps only the first match, so at most one
        // neighbour changes per call.
        for (ForgeDirection side : ForgeDirection.values()) {
            if (world.a(x + side.offsetX, y + side.offsetY, z + side.offsetZ) == amq.G.cm || world.a(x + side.offsetX, y + side.offsetY, z + side.offsetZ) == amq.F.cm) {
                lavaSide = side;
                break;
            }
        }

        if (lavaSide != null) {
            int meta = world.h(x + lavaSide.offsetX, y + lavaSide.offsetY, z + lavaSide.offsetZ);
            // A matching neighbour of meta 0 gets amq.as.cm and any other meta gets amq.z.cm;
            // amq.G is the block the recipes register as Lava.
            if (meta == 0) {
                world.e(x + lavaSide.offsetX, y + lavaSide.offsetY, z + lavaSide.offsetZ, amq.as.cm);
            } else {
                world.e(x + lavaSide.offsetX, y + lavaSide.offsetY, z + lavaSide.offsetZ, amq.z.cm);
            }
            triggerLavaMixEffects(world, x, y, z);
        }
    }

    private void checkForVoid(yc world, int x, int y, int z) {
        if (world.a(x, y, z) != cm) {
            return;
        }

        ForgeDirection liquid = null;
        for (ForgeDirection side : ForgeDirection.values()) {
            // The first neighbour whose world.g value is an agh is set to 0 through world.e.
            if (world.g(x + side.offsetX, y + side.offsetY, z + side.offsetZ) instanceof agh) {
                liquid = side;
                break;
            }
        }

        if (liquid != null) {
            world.e(x + liquid.offsetX, y + liquid.offsetY, z + liquid.offsetZ, 0);
        }
    }

    private void checkForIce(yc world, int x, int y, int z) {
        if (world.a(x, y, z) != cm) {
            return;
        }

        ForgeDirection liquid = null;
        for (ForgeDirection side : ForgeDirection.values()) {
            // Matches amq.E, the block the recipes register as Water, or amq.D, and sets the first
            // match to amq.aW.cm.
            if (world.a(x + side.offsetX, y + side.offsetY, z + side.offsetZ) == amq.E.cm || world.a(x + side.offsetX, y + side.offsetY, z + side.offsetZ) == amq.D.cm) {
                liquid = side;
                break;
            }
        }

        if (liquid != null) {
            world.e(x + liquid.offsetX, y + liquid.offsetY, z + liquid.offsetZ, amq.aW.cm);
        }
    }

    private void triggerLavaMixEffects(yc world, int x, int y, int z) {
        // The last argument is 2.6 plus 0.8 times the difference of two nextFloat draws, so it
        // lies between 1.8 and 3.4 when each draw is in [0, 1).
        world.a(x + 0.5F, y + 0.5F, z + 0.5F, "random.fizz", 0.5F, 2.6F + (world.t.nextFloat() - world.t.nextFloat()) * 0.8F);
        for (int l = 0; l < 8; ++l) {
            world.a("largesmoke", (double) x + Math.random(), (double) y + 1.2D, (double) z + Math.random(), 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public boolean isFireSource(yc world, int x, int y, int z, int metadata, ForgeDirection side) {
        // Forge asks this whether fire on a face keeps burning; only the fire meta answers yes,
        // and only for its top face.
        return metadata == fire && side == ForgeDirection.UP;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int d(ym blockAccess, int x, int y, int z, int s) {
        // When an akf sits above a fire meta block, its top face (s == 1) shows cl + 1, the index
        // the leaf meta uses for its sides; every other case goes to super.
        if (amq.p[blockAccess.a(x, y + 1, z)] instanceof akf) {
            if (s == 1 && blockAccess.h(x, y, z) == fire) {
                return cl + 1;
            }
        }
        return super.d(blockAccess, x, y, z, s);
    }

    @Override
    public boolean canSustainPlant(yc world, int x, int y, int z, ForgeDirection direction, IPlantable plant) {
        // The leaf meta supports any plant from any direction; neither argument is consulted.
        return world.h(x, y, z) == leaf;
    }

    public boolean isFertile(yc world, int x, int y, int z) {
        return world.h(x, y, z) == leaf;
    }

    @Override
    public Colour getColor(ym blockAccess, int x, int y, int z, ForgeDirection side) {
        // Indexes xyColors by meta, so the array needs an entry for each meta from 0 to 4.
        return XyReferences.xyColors[blockAccess.h(x, y, z)];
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
        return XyReferences.xyColors[meta];
    }

    @Override
    public int getAnimationIndex(int meta, ForgeDirection side) {
        return 255;
    }

    @Override
    public int getAnimationBrightness(int meta, ForgeDirection side) {
        return 220;
    }

    @Override
    public LiquidStack getLiquid(ym blockAccess, int x, int y, int z) {
        // Only the water meta supplies liquid, a copy of LiquidUtils.water with amount 50; the
        // others return null.
        switch (blockAccess.h(x, y, z)) {
            case water:
                return LiquidUtils.copy(LiquidUtils.water, 50);
        }

        return null;
    }

    @Override
    public int getDrainAmount(ym blockAccess, int x, int y, int z) {
        // Only the liquidVoid meta reports 50; every other meta reports 0.
        switch (blockAccess.h(x, y, z)) {
            case liquidVoid:
                return 50;
        }
        return 0;
    }
}
