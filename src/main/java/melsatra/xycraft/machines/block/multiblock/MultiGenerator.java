/*
 * Runs a turbine-topped generator multiblock. On each update where world.I is false, updateHeat
 * burns fuel items from slots 0 to 8 as long as the layer three below the turbine has positions
 * whose world.a value equals amq.au.cm, and it drives every iron plate two below the turbine
 * toward a target heat. generate then turns the plates' average heat into an efficiency and drains
 * water in proportion from the tank one block below the turbine. It sets the turbine's omega from
 * the water actually drained and pushes power into the turbine's conductor and into the item in
 * slot 9. The turbine field is assigned only in validate, so generate and charge need a successful
 * validate first, and light starts a spiral that places amq.au.cm blocks one position per five
 * updates.
 */
package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.alg.SquareSpiral;
import codechicken.xycraftcopy.core.data.MCDataInput;
import codechicken.xycraftcopy.core.data.MCDataOutput;
import codechicken.xycraftcopy.core.inventory.InventoryUtils;
import codechicken.xycraftcopy.core.liquid.LiquidUtils;
import codechicken.xycraftcopy.core.packet.PacketCustom;
import codechicken.xycraftcopy.core.vec.BlockCoord;
import codechicken.xycraftcopy.core.vec.Cuboid6;
import codechicken.xycraftcopy.core.vec.CuboidCoord;
import codechicken.xycraftcopy.core.vec.Vector3;

import net.minecraftforge.liquids.LiquidStack;

import melsatra.xycraft.api.energy.IItemPowerSource;
import melsatra.xycraft.core.lib.XyReferences;
import melsatra.xycraft.machines.XyCraftMachines;
import melsatra.xycraft.machines.block.XyCraftChunkExtension;
import melsatra.xycraft.machines.block.XyCraftWorldExtension;
import melsatra.xycraft.machines.block.multiblock.big.TileTurbine;
import melsatra.xycraft.machines.render.MachineRender;

import unnamed.amq;
import unnamed.anr;
import unnamed.any;
import unnamed.bq;
import unnamed.qx;
import unnamed.ur;
import unnamed.xv;
import unnamed.yc;

public class MultiGenerator extends MultiBlock implements IMultiInventory, IMultiTank
{
    /**
     * Slots 0 to 8 are the fuel slots scanned by refuel, and slot 9 holds the item that charge
     * fills.
     */
    ur[] items = new ur[10];
    PositionedLiquidTank tank;

    public BlockCoord turbineCoord;
    public TileTurbine turbine;
    public CuboidCoord bounds;
    public int turbineDiameter;

    /**
     * Remaining fuel. refuel sets it to 8 times the burnTime value, and each heat update subtracts
     * area(), so a diameter-5 generator uses 25 per update.
     */
    public int itemProgress;

    /**
     * Non-null only while a lighting spiral is in progress; writeToTag saves it only in that case.
     */
    private SquareSpiral fireLighter;
    /**
     * Counted only to space the lighter steps five updates apart.
     */
    private int ticks;

    public MultiGenerator(XyCraftWorldExtension worldext, XyCraftChunkExtension chunkext) {
        super(worldext, chunkext);
    }

    public MultiGenerator(yc world, TileTurbine turbine) {
        super(world, new xv(turbine.l >> 4, turbine.n >> 4));
        turbine.orientation = 0;
        turbineCoord = new BlockCoord(turbine);
        // Example: a turbine radius of 3 gives a diameter of 5.
        turbineDiameter = (turbine.radius * 2) - 1;
        calculateBounds();
        resetTank();
    }

    /**
     * Reuses the existing bounds object in place. d equals the turbine radius, so with diameter 5
     * the box runs from x-3 to x+3 and from z-3 to z+3, one block wider on each side than the
     * plate layer, and from y-4 up to the turbine's own y.
     */
    private void calculateBounds() {
        if (bounds == null) {
            bounds = new CuboidCoord(new BlockCoord(), new BlockCoord());
        }
        int d = (turbineDiameter + 1) / 2;
        bounds.min.x = turbineCoord.x - d;
        bounds.min.y = turbineCoord.y - 4;
        bounds.min.z = turbineCoord.z - d;

        bounds.max.x = turbineCoord.x + d;
        bounds.max.y = turbineCoord.y;
        bounds.max.z = turbineCoord.z + d;
    }

    @Override
    public boolean validate() {
        // Returns false without calling super when the tile at turbineCoord is not a TileTurbine;
        // otherwise it caches the tile for generate and charge.
        any tile = world.q(turbineCoord.x, turbineCoord.y, turbineCoord.z);
        if (!(tile instanceof TileTurbine)) {
            return false;
        }
        turbine = (TileTurbine) tile;

        return super.validate();
    }

    private void resetTank() {
        // Replaces any old tank object, so its liquid is dropped; this is why readFromTag calls
        // tank.fromTag only after this call.
        tank = new PositionedLiquidTank(this, turbineCoord.y - 1, area(), 1, LiquidUtils.water);
    }

    @Override
    public void writeToTag(bq tag) {
        // The cast keeps only the low 8 bits of the diameter.
        tag.a("size", (byte) turbineDiameter);
        tag.a("turbine", turbineCoord.intArray());
        tag.a("storedLiquid", tank.toTag());
        tag.a("items", InventoryUtils.writeItemStacksToTag(items));
        tag.a("itemProgress", itemProgress);
        if (fireLighter != null) {
            tag.a("fireLighter", fireLighter.saveTag());
        }
    }

    @Override
    public void readFromTag(bq tag) {
        turbineDiameter = tag.c("size");
        turbineCoord = new BlockCoord(tag.k("turbine"));
        itemProgress = tag.e("itemProgress");
        InventoryUtils.readItemStacksFromTag(items, tag.m("items"));
        // Bounds and the new tank must exist before tank.fromTag, because calling resetTank
        // afterwards would replace the restored liquid.
        calculateBounds();
        resetTank();
        tank.fromTag(tag.l("storedLiquid"));

        if (tag.b("fireLighter")) {
            fireLighter = new SquareSpiral(tag.l("fireLighter"));
        }
    }

    @Override
    public void writeDescPacket(PacketCustom packet) {
        packet.writeCoord(turbineCoord);
        // Read back with readUnsignedByte, so the client only sees values from 0 to 255.
        packet.writeByte(turbineDiameter);
    }

    @Override
    public void writeUpdatePacket(PacketCustom packet) {
        tank.write(packet);
    }

    @Override
    public void readDescPacket(PacketCustom packet) {
        // Reads in the same order as writeDescPacket, coordinate first and then diameter. The
        // rebuilt tank gets its contents from readUpdatePacket.
        turbineCoord = packet.readCoord();
        turbineDiameter = packet.readUnsignedByte();
        calculateBounds();
        resetTank();
    }

    @Override
    public void compressComposingBlocks(MCDataOutput packet) {
    }

    @Override
    public void decompressComposingBlocks(MCDataInput packet) {
        // Hands this structure and bounds.min to the DetectorGenerator pattern for radius
        // (turbineDiameter+1)/2, so compressComposingBlocks sends nothing. Bounds must already be
        // computed, as readFromTag and readDescPacket both do.
        DetectorGenerator.instance.getPatternFor((turbineDiameter + 1) / 2).add(this, bounds.min.x, bounds.min.y, bounds.min.z);
    }

    @Override
    public void readUpdatePacket(PacketCustom packet) {
        tank.read(packet);
    }

    @Override
    public int onBlockActivated(int x, int y, int z, qx player) {
        any tile = world.q(x, y, z);
        if (tile instanceof TileMultiBlock) {
            // Returns 2 without opening the GUI when the block belongs to more than one structure,
            // 1 after opening the generator GUI, and 0 when the tile is not a TileMultiBlock.
            if (((TileMultiBlock) tile).comprisedStructures.size() > 1) {
                return 2;
            }

            player.openGui(XyCraftMachines.instance, XyReferences.EnumXyGuiID.GENERATOR.ordinal(), world, x, y, z);
            return 1;
        }
        return 0;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();

        if (!world.I) {
            ticks++;

            if (fireLighter != null && ticks % 5 == 0)//actual rate will be 1/5
            {
                updateFireLighter();
            }
            // Runs before generate, so generate reads the plates after this update's setHeat
            // calls.
            updateHeat();
            generate();
        }
    }

    private void refuel()//TODO Better method of estimating fuel profiency
    {
        // Scans only slots 0 to 8, in order, and calls consumeItem on the first slot whose anr.a
        // value is non-zero; slot 9 is never burned. Example: a value of 1600 gives itemProgress
        // 12800, which a diameter-5 generator uses up in 512 heat updates.
        for (int i = 0; i < 9; i++) {
            ur stack = a(i);
            if (stack != null) {
                int burnTime = anr.a(stack);
                if (burnTime != 0) {
                    InventoryUtils.consumeItem(this, i);
                    itemProgress = burnTime * 8;
                    return;
                }
            }
        }
    }

    /**
     * Number of plates in the square layer; it also scales tank size, water demand, power and fuel
     * use.
     */
    public int area() {
        return turbineDiameter * turbineDiameter;
    }

    private void generate() {
        // Example: an average heat of 300 gives 0.5. A heat at or below 100 skips draining
        // entirely and gives zero output.
        double efficency = (getHeat() - 100.0) / 400.0;//between 100 and 500;
        if (efficency > 0)
        {
            // Full demand is 10 per plate, which is 250 for diameter 5. Efficiency is then
            // recomputed from the amount actually drained: a demand of 125 against a tank holding
            // only 50 gives 50/250 = 0.2.
            double water = 10 * area() * 1;
            LiquidStack drainedStack = tank.drain((int) (water * efficency), true);
            int drained = drainedStack == null ? 0 : drainedStack.amount;
            efficency = drained / water;
        } else {
            efficency = 0;
        }

        // Omega is the efficiency times 0.12. The conductor gets c_omega times area() times 0.005,
        // and charge is offered that same amount.
        turbine.v_state.setOmega((float) (efficency * 0.12));
        turbine.getConductor().applyPower((float) (turbine.v_state.c_omega * area() * 0.005), false);
        charge((float) (turbine.v_state.c_omega * area() * 0.005));
        turbine.markForUpdate(2);
    }

    private void charge(float draw) {
        ur powerStack = a(9);
        // Does nothing unless slot 9 holds a chargeable IItemPowerSource, and it only draws while
        // the conductor stores more than 3. The amount drawPower returns, not draw itself, is what
        // gets added to the item.
        if (powerStack == null || !(powerStack.b() instanceof IItemPowerSource)) {
            return;
        }
        IItemPowerSource source = (IItemPowerSource) powerStack.b();
        if (source.isChargable(powerStack)) {
            float currentEnergy = turbine.getConductor().getStoredXynergy();
            if (currentEnergy > 3) {
                source.addEnergy(powerStack, turbine.getConductor().drawPower(draw));
            }
        }
    }

    public double getHeat() {
        double total_heat = 0;
        // Averages plate heat over the square at y-2. Every position there must hold a
        // TileIronPlate or the cast throws. For diameter 5, hsize is 2, so the loops cover x-2 to
        // x+2 and z-2 to z+2.
        int j = turbineCoord.y - 2;
        int hsize = (turbineDiameter - 1) / 2;
        for (int i = turbineCoord.x - hsize; i <= turbineCoord.x + hsize; i++) {
            for (int k = turbineCoord.z - hsize; k <= turbineCoord.z + hsize; k++) {
                TileIronPlate tile = (TileIronPlate) world.q(i, j, k);
                total_heat += tile.v_state.c_heat;
            }
        }
        return total_heat / area();
    }

    private void updateHeat() {
        int fire = countFireBlocks();

        // Refuels only after the previous fuel is spent and at least one burn-layer position
        // matches. The decrement below runs in the same update, so fresh fuel starts losing area()
        // at once.
        if (itemProgress == 0 && fire > 0) {
            refuel();
        }

        //TODO have a regulated itemProgress. Modelled by f(fuelstate,firemult)
        if (itemProgress > 0) {
            itemProgress -= area();
        }

        // The decrement can overshoot, for example 10 left minus 25 gives -15, so the value is
        // clamped to zero.
        if (itemProgress < 0) {
            itemProgress = 0;
        }

        // Example with diameter 5: 25 matching positions give (500+3.3*25)*25/25 = 582.5, and 5
        // give 2582.5/25 = 103.3. With no fuel left the target is TileIronPlate.AMBIENT, however
        // many positions match.
        float approach_heat = (float) (itemProgress > 0 ? ((500 + 3.3 * fire) * fire) / area() : TileIronPlate.AMBIENT);//scaled by fire count

        int j = turbineCoord.y - 2;
        int hsize = (turbineDiameter - 1) / 2;
        for (int i = turbineCoord.x - hsize; i <= turbineCoord.x + hsize; i++) {
            for (int k = turbineCoord.z - hsize; k <= turbineCoord.z + hsize; k++) {
                TileIronPlate tile = (TileIronPlate) world.q(i, j, k);
                tile.v_state.setHeat(approach_heat);
            }
        }
    }

    private int countFireBlocks() {
        int fire = 0;
        // Counts positions in the square at y-3, one layer below the plates, whose world.a value
        // equals amq.au.cm; this is the same layer that updateFireLighter writes to.
        int j = turbineCoord.y - 3;
        int hsize = (turbineDiameter - 1) / 2;
        for (int i = turbineCoord.x - hsize; i <= turbineCoord.x + hsize; i++) {
            for (int k = turbineCoord.z - hsize; k <= turbineCoord.z + hsize; k++) {
                if (world.a(i, j, k) == amq.au.cm) {
                    fire++;
                }
            }
        }
        return fire;
    }

    private void updateFireLighter()//lights one block of the spiral per call
    {
        // Spiral offsets are added to the turbine's x and z at y-3. The world.a call with 1008 is
        // made only when a block is actually placed.
        BlockCoord light = fireLighter.next().add(turbineCoord.x, turbineCoord.y - 3, turbineCoord.z);

        if (world.a(light.x, light.y, light.z) != amq.au.cm) {
            world.b(light.x, light.y, light.z, amq.au.cm);
            world.a(null, 1008, light.x, light.y, light.z, 0);
        }

        // Setting the field to null ends lighting and also keeps the spiral out of saved data.
        if (!fireLighter.hasNext()) {
            fireLighter = null;
        }
    }

    @Override
    public void render(float frame, int pass) {

        // Uses integer halves: for diameter 5 the box spans turbine x-2 to x+3, exactly the five
        // plate columns, and runs from tank.getY() up to the visual height.
        MachineRender.renderPositionedTank(world, tank, turbineCoord,
                new Cuboid6(turbineCoord.x - turbineDiameter / 2, tank.getY(), turbineCoord.z - turbineDiameter / 2, turbineCoord.x + turbineDiameter / 2 + 1, tank.getVisualHeight(), turbineCoord.z + turbineDiameter / 2 + 1));
    }

    @Override
    public boolean shouldRenderInPass(int pass) {
        return pass == 1;
    }

    @Override
    public int getClassID() {
        return 2;
    }

    /*
    ***************************
    IMULTIINVENTORY
    ***************************
    */
    @Override
    public int k_() {
        // Ten slots in total: nine fuel slots plus the charge slot at index 9.
        return 10;
    }

    @Override
    public ur a(int slot) {
        return items[slot];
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
        items[slot] = stack;
        d();
    }

    @Override
    public String b() {
        return "Multi Generator";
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

    /*
    *************************
    IMULTITANK
    *************************
    */
    @Override
    public LiquidStack drain(BlockCoord coord, int tankIndex, int maxDrain, boolean doDrain) {
        // Drains through the tank's view at the caller's y.
        return tank.access(coord.y).drain(maxDrain, doDrain);
    }

    @Override
    public int fill(BlockCoord coord, int tankIndex, LiquidStack resource, boolean doFill) {
        // Ignores coord and tankIndex and fills the single tank.
        return tank.fill(resource, doFill);
    }

    @Override
    public PositionedLiquidTank.PositionedTankInterface[] getTanks(BlockCoord coord) {
        return new PositionedLiquidTank.PositionedTankInterface[]{tank.access(coord.y)};
    }

    @Override
    public PositionedLiquidTank.PositionedTankInterface getTank(BlockCoord coord, LiquidStack type) {
        // Returns null when the tank rejects this liquid type, so callers must check for it.
        if (tank.canAccept(type)) {
            return tank.access(coord.y);
        }
        return null;
    }

    @Override
    public Vector3 getDropLocation() {
        // Centred on the turbine block, 1.5 blocks above its base.
        return new Vector3(turbineCoord.x + 0.5, turbineCoord.y + 1.5, turbineCoord.z + 0.5);
    }

    @Override
    public PositionedLiquidTank[] getTanks() {
        return new PositionedLiquidTank[]{tank};
    }

    public void light() {
        // onUpdate then advances this spiral every fifth update until hasNext returns false.
        fireLighter = new SquareSpiral(turbineDiameter);
    }

}
