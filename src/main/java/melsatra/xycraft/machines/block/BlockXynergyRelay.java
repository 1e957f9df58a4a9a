/*
 * A machine block that creates a TileXynergyRelay, renders through RenderXynergyRelay's ID and
 * records redstone state in its meta.
 */
package melsatra.xycraft.machines.block;

import net.minecraftforge.common.MinecraftForge;

import melsatra.xycraft.machines.render.RenderXynergyRelay;

import unnamed.agi;
import unnamed.any;
import unnamed.yc;

public class BlockXynergyRelay extends BlockMachinesContainer
{
    public BlockXynergyRelay(int id)
    {
        super(id, 239, agi.q);
        setTextureFile("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png");
        c(2.0F);
        MinecraftForge.setBlockHarvestLevel(this, "pickaxe", 0);
    }

    @Override
    public any a(yc world)
    {
        return new TileXynergyRelay();
    }

    @Override
    public int d()
    {
        return RenderXynergyRelay.renderID;
    }

    // Keep the low bits of the meta and track redstone power in bit 8
    @Override
    public void a(yc world, int x, int y, int z, int id)
    {
        // Because & binds tighter than |, the low three bits are kept and bit 8 follows world.A.
        // For example, meta 3 becomes 11 when world.A is true and goes back to 3 when it is false.
        world.d(x, y, z, world.h(x, y, z) & 7 | (world.A(x, y, z) ? 8 : 0));
    }
}
