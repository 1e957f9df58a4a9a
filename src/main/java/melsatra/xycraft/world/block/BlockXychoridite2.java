/*
 * Block with ten variants, chosen by the value world.h gives at a position (0–9 in the creative
 * list). Values below 5 and values from 5 up form two groups that differ in texture index, in the
 * value m returns, in explosion resistance and in beacon support. Colour repeats every five
 * values, so both groups share the same five colours. Rendering goes through the renderXy id, and
 * the IAnimationSideHandler callbacks give colour, animation index and brightness for placed
 * blocks and items alike.
 */
package melsatra.xycraft.world.block;

import codechicken.xycraftcopy.core.colour.Colour;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraftforge.common.ForgeDirection;

import melsatra.util.UtilRender;
import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.core.render.IAnimationSideHandler;

import unnamed.agi;
import unnamed.aoe;
import unnamed.lq;
import unnamed.me;
import unnamed.tj;
import unnamed.ur;
import unnamed.yc;
import unnamed.ym;

public class BlockXychoridite2 extends BlockWorld implements IAnimationSideHandler {
    public BlockXychoridite2(int id, int icon) {
        super(id, icon, agi.f);
        a(0f);
    }

    @Override
    public void a(yc world, int x, int y, int z, aoe mask, List boxes, lq entity) {
        a(0, 0, 0, 1, 1, 1);
        super.a(world, x, y, z, mask, boxes, entity);
    }

    @Override
    public float m(yc world, int x, int y, int z) {
        return world.h(x, y, z) < 5 ? 0.2f : 16f;
    }

    @Override
    public float getExplosionResistance(lq entity, yc world, int x, int y, int z, double explosionX, double explosionY, double explosionZ) {
        return world.h(x, y, z) < 5 ? 10f : 112f;
    }

    @Override
    public int a(int side, int meta) {
        // Values 0–4 use sprite 35 and 5 and up use 36, the same split m and
        // getExplosionResistance use.
        if (meta < 5) {
            return 35;
        }
        return 36;
    }

    public int a(int meta, Random random, int bonus) {
        return cm;
    }

    public int b(int meta) {
        return meta;
    }

    @SideOnly(Side.CLIENT)
    public void a(int itemId, tj creativeTabs, List list) {
        // Bound 10 lists variants 0–9; variant 7, for example, shares colour 2 with variant 2 but
        // falls in the upper group.
        for (int i = 0; i < 10; i++) {
            list.add(new ur(this, 1, i));
        }
    }

    @Override
    public int d() {
        return UtilRender.RenderIds.renderXy;
    }

    public boolean canCreatureSpawn(me type, yc world, int x, int y, int z) {
        return false;
    }

    public boolean isBeaconBase(yc worldObj, int x, int y, int z, int beaconX, int beaconY, int beaconZ) {
        // Only the upper group, values above 4, counts here.
        return worldObj.h(x, y, z) > 4;
    }

    @Override
    public Colour getColor(ym iBlockAccess, int x, int y, int z, ForgeDirection side) {
        // Modulo 5 keeps the index within the five colours; value 8 takes colour 3, as value 3
        // does.
        return XyReferences.xyColors[iBlockAccess.h(x, y, z) % 5];
    }

    @Override
    public int getAnimationIndex(ym iBlockAccess, int x, int y, int z, ForgeDirection side) {
        return 255;
    }

    @Override
    public int getAnimationBrightness(ym iBlockAccess, int x, int y, int z, ForgeDirection side) {
        return 220;
    }

    @Override
    public Colour getItemColor(int meta, ForgeDirection side) {
        return XyReferences.xyColors[meta % 5];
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
