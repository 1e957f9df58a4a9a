/*
 * Stores a liquid in the interior of a box-shaped multiblock and moves it to and from containers
 * through two item slots. insideArea is the interior, and the walls are that box grown by one
 * block. The tank is rebuilt from insideArea on construction, on load and on description packets.
 * On each update where world.I is false, useItems empties a filled container from slot 0 into the
 * tank, or fills an empty one from the tank, and puts the result in slot 1; it acts only when the
 * whole transfer fits. Liquid contents travel in update packets and the box in description
 * packets, and both rendering and light level follow the stored liquid.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.data.MCDataInput;
import codechicken.xycraftcopy.core.data.MCDataOutput;
import codechicken.xycraftcopy.core.inventory.InventoryUtils;
import codechicken.xycraftcopy.core.liquid.LiquidUtils;
import codechicken.xycraftcopy.core.packet.PacketCustom;
import codechicken.xycraftcopy.core.vec.BlockCoord;
import codechicken.xycraftcopy.core.vec.Cuboid6;
import codechicken.xycraftcopy.core.vec.CuboidCoord;
import codechicken.xycraftcopy.core.vec.Vector3;

import net.minecraftforge.liquids.LiquidContainerRegistry;
import net.minecraftforge.liquids.LiquidStack;

import melsatra.util.UtilLiquid;
import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.machines.XyCraftMachines;
import melsatra.xycraft.machines.block.XyCraftChunkExtension;
import melsatra.xycraft.machines.block.XyCraftWorldExtension;
import melsatra.xycraft.machines.gui.IConfigurableSlotIO;
import melsatra.xycraft.machines.gui.SlotIOList;
import melsatra.xycraft.machines.render.MachineRender;

import unnamed.amq;
import unnamed.any;
import unnamed.bq;
import unnamed.qx;
import unnamed.ur;
import unnamed.xv;
import unnamed.yc;

public class MultiTank extends MultiBlock implements IMultiInventory, IMultiTank, IConfigurableSlotIO
{
    /**
     * One input entry and one output entry, returned by getSlotIO.
     */
    private final SlotIOList slotIO = new SlotIOList(new int[]{SlotIOList.input(1), SlotIOList.output(1)});

    private CuboidCoord insideArea;
    /**
     * Slot 0 takes containers in, and slot 1 receives what comes out.
     */
    private ur[] ioItems = new ur[2];
    private PositionedLiquidTank tank;

    public MultiTank(XyCraftWorldExtension worldext, XyCraftChunkExtension chunkext) {
        super(worldext, chunkext);
    }

    public MultiTank(yc world, xv location, CuboidCoord bounds) {
        super(world, location);
        insideArea = bounds;
        resetTank();
    }

    private void resetTank() {
        // The tank base is the interior floor, and its size comes from insideArea.size(2)*size(4)
        // and size(0). Any old tank object is replaced, so stored liquid must be restored
        // afterwards.
        tank = new PositionedLiquidTank(this, insideArea.min.y, insideArea.size(2) * insideArea.size(4), insideArea.size(0));
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (!world.I) {
            useItems();
        }
    }

    private void useItems() {
        // Leaves slot 0 untouched unless LiquidContainerRegistry recognises it as a container.
        if (ioItems[0] == null || !LiquidContainerRegistry.isContainer(ioItems[0])) {
            return;
        }

        if (LiquidContainerRegistry.isFilledContainer(ioItems[0]))//filled container -> tank
        {
            LiquidStack liquid = LiquidContainerRegistry.getLiquidForFilledItem(ioItems[0]);
            ur empty = ioItems[0].b().getContainerItemStack(ioItems[0]);
            // Checks for output room before touching the tank: it stops when slot 1 is occupied
            // and InventoryUtils.incrStackSize returns nothing positive for the empty container.
            if (empty != null && ioItems[1] != null && InventoryUtils.incrStackSize(ioItems[1], empty) <= 0) {
                return;
            }
            // Runs a simulated fill first, so a container is used only when its full amount fits;
            // a partial fit changes nothing.
            if (tank.fill(liquid, false) != liquid.amount) {
                return;
            }
            tank.fill(liquid, true);
            // Removes one from slot 0 through a(slot, size). The empty container then goes into
            // slot 1, either as a new stack or by adding its a field to the existing stack's.
            a(0, 1);
            if (empty != null) {
                if (ioItems[1] == null) {
                    ioItems[1] = empty;
                } else {
                    ioItems[1].a += empty.a;
                }
            }

            d();
        } else if (tank.getLiquid() != null)//tank -> empty container
        {
            // Asks LiquidContainerRegistry for a version of slot 0 filled with the tank's liquid;
            // a null result stops here.
            ur filled = LiquidContainerRegistry.fillLiquidContainer(tank.getLiquid(), ioItems[0]);
            LiquidStack filledLiquid = LiquidContainerRegistry.getLiquidForFilledItem(filled);
            if (filled == null) {
                return;
            }

            if (ioItems[1] != null && InventoryUtils.incrStackSize(ioItems[1], filled) <= 0) {
                return;
            }
            // Applies the same all-or-nothing rule as the fill path: the simulated drain must
            // yield the container's full amount before the real drain and the slot changes happen.
            if (tank.drain(filledLiquid.amount, false).amount != filledLiquid.amount) {
                return;
            }
            tank.drain(filledLiquid.amount, true);
            a(0, 1);
            if (ioItems[1] == null) {
                ioItems[1] = filled;
            } else {
                ioItems[1].a += filled.a;
            }
            d();
        }
    }

    @Override
    public void writeToTag(bq tag) {
        tag.a("insideArea", insideArea.intArray());
        tag.a("storedLiquid", tank.toTag());
        tag.a("items", InventoryUtils.writeItemStacksToTag(ioItems));
    }

    @Override
    public void readFromTag(bq tag) {
        // insideArea must be set first because resetTank builds from it, and tank.fromTag must
        // come after resetTank.
        insideArea = new CuboidCoord(tag.k("insideArea"));
        resetTank();
        tank.fromTag(tag.l("storedLiquid"));
        InventoryUtils.readItemStacksFromTag(ioItems, tag.m("items"));
    }

    @Override
    public void writeDescPacket(PacketCustom packet) {
        packet.writeCoord(insideArea.min);
        packet.writeCoord(insideArea.max);
    }

    @Override
    public void writeUpdatePacket(PacketCustom packet) {
        tank.write(packet);
    }

    @Override
    public void readDescPacket(PacketCustom packet) {
        // Java evaluates constructor arguments left to right, so the first coordinate read becomes
        // min and the second max, matching the write order.
        insideArea = new CuboidCoord(packet.readCoord(), packet.readCoord());
        resetTank();
    }

    @Override
    public void compressComposingBlocks(MCDataOutput packet) {
    }

    @Override
    public void decompressComposingBlocks(MCDataInput packet) {
        // Grows the interior by one block each way. Example: an interior from (1,1,1) to (3,3,3)
        // adds the box from (0,0,0) to (4,4,4), so compressComposingBlocks needs to send nothing.
        add(new CuboidCoord(insideArea.min.x - 1, insideArea.min.y - 1, insideArea.min.z - 1, insideArea.max.x + 1, insideArea.max.y + 1, insideArea.max.z + 1));
    }

    @Override
    public void readUpdatePacket(PacketCustom packet) {
        tank.read(packet);
    }

    @Override
    public int onBlockActivated(int x, int y, int z, qx player) {
        any tile = world.q(x, y, z);
        if (tile instanceof TileMultiBlock) {
            // Return codes match MultiGenerator's: 2 when the block is shared by several
            // structures, 1 after opening the valve GUI, and 0 for tiles that are not a
            // TileMultiBlock.
            if (((TileMultiBlock) tile).comprisedStructures.size() > 1) {
                return 2;
            }

            player.openGui(XyCraftMachines.instance, XyReferences.EnumXyGuiID.VALVE.ordinal(), world, x, y, z);
            return 1;
        }
        return 0;
    }

    /*IMULTIINVENTORY*/
    @Override
    public int k_() {
        return 2;
    }

    @Override
    public ur a(int slot) {
        return ioItems[slot];
    }

    @Override
    public ur a(int slot, int size) {
        return InventoryUtils.decrStackSize(this, slot, size);
    }

    @Override
    public ur a_(int slot) {
        return InventoryUtils.getStackInSlotOnClosing(this, slot);
    }

    @Override
    public void a(int slot, ur stack) {
        ioItems[slot] = stack;
        d();
    }

    @Override
    public String b() {
        return "Multi Tank";
    }

    @Override
    public int c() {
        return 64;
    }

    @Override
    public boolean a_(qx player) {
        return true;
    }

    @Override
    public void l_() {
    }

    @Override
    public void f() {
    }

    @Override
    public void render(float frame, int pass)
    {
        // Covers the whole interior footprint, using max+1 to include the last block, from
        // tank.getY() up to the visual height plus 0.001.
        MachineRender.renderPositionedTank(world, tank, insideArea.getCenter(new BlockCoord()),
                new Cuboid6(insideArea.min.x, tank.getY(), insideArea.min.z, insideArea.max.x + 1, tank.getVisualHeight() + 0.001, insideArea.max.z + 1));
    }

    @Override
    public boolean shouldRenderInPass(int pass) {
        // Empty tanks and non-water liquids draw in pass 0, and water draws in pass 1, the same
        // pass MultiGenerator uses for its water tank.
        LiquidStack liquid = tank.getLiquid();
        if (liquid == null) {
            return pass == 0;
        }

        return UtilLiquid.areLiquidStacksEqual(liquid, LiquidUtils.water) ? pass == 1 : pass == 0;
    }

    @Override
    public int getClassID() {
        return 1;
    }

    @Override
    public int getLightValue(int x, int y, int z) {
        if (!isValid()) {
            return 0;
        }

        // Only positions inside the interior and below the liquid's visual height get a value.
        // That value is amq.t at the liquid id, used only when the id is below amq.p.length; every
        // other position gets 0.
        if (insideArea.contains(x, y, z) && tank.getVisualHeight() > y) {
            return tank.liquidID() < amq.p.length ? amq.t[tank.liquidID()] : 0;
        }
        return 0;
    }

    @Override
    public LiquidStack drain(BlockCoord coord, int tankIndex, int maxDrain, boolean doDrain) {
        // Drains through the tank's view at the caller's y, while fill ignores coord and
        // tankIndex.
        return tank.access(coord.y).drain(maxDrain, doDrain);
    }

    @Override
    public int fill(BlockCoord coord, int tankIndex, LiquidStack resource, boolean doFill) {
        return tank.fill(resource, doFill);
    }

    @Override
    public PositionedLiquidTank.PositionedTankInterface[] getTanks(BlockCoord coord) {
        return new PositionedLiquidTank.PositionedTankInterface[]{tank.access(coord.y)};
    }

    @Override
    public PositionedLiquidTank.PositionedTankInterface getTank(BlockCoord coord, LiquidStack type) {
        // Returns null when the tank rejects this liquid type.
        if (tank.canAccept(type)) {
            return tank.access(coord.y);
        }
        return null;
    }

    @Override
    public Vector3 getDropLocation() {
        return insideArea.getCenterVec();
    }

    @Override
    public PositionedLiquidTank[] getTanks() {
        return new PositionedLiquidTank[]{tank};
    }

    @Override
    public SlotIOList getSlotIO() {
        return slotIO;
    }
}
