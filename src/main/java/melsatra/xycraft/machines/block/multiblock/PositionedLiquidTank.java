package melsatra.xycraft.machines.block.multiblock;

import codechicken.xycraftcopy.core.packet.PacketCustom;

import net.minecraftforge.liquids.ILiquidTank;
import net.minecraftforge.liquids.LiquidStack;

import unnamed.bq;

/**
 * A tank filling a box of a multiblock: layers from baseY up, each of area blocks, holding 1000
 * per block. Liquid settles from the bottom, so a side opening at height y (see access) sees only
 * the liquid above that layer. The server tells the owner whenever the liquid changes; the client
 * eases its visual amount toward the amount it was sent.
 */
public class PositionedLiquidTank
{
    public static final int BLOCK_VOLUME = 1000;

    /**
     * The tank as seen from an opening at one height.
     */
    public class PositionedTankInterface implements ILiquidTank
    {
        public final int y;

        public PositionedTankInterface(int y)
        {
            this.y = y;
        }

        public PositionedLiquidTank getTank()
        {
            return PositionedLiquidTank.this;
        }

        @Override
        public LiquidStack getLiquid()
        {
            return PositionedLiquidTank.this.getLiquid();
        }

        @Override
        public int getCapacity()
        {
            return getNormalCapacity();
        }

        @Override
        public int fill(LiquidStack resource, boolean doFill)
        {
            return PositionedLiquidTank.this.fill(resource, doFill);
        }

        /**
         * Drains only the liquid standing above the layer below this opening.
         */
        @Override
        public LiquidStack drain(int maxDrain, boolean doDrain)
        {
            return PositionedLiquidTank.this.drain(Math.min(maxDrain, amountAbove(y)), doDrain);
        }

        /**
         * Height of liquid standing over this opening, in thousandths of a block.
         */
        public int getTankPressure()
        {
            return amountAbove(y) / area;
        }
    }

    private final MultiBlock owner;
    private final int baseY;
    private final int area;
    private final int height;
    /**
     * The only liquid this tank takes, or null for any.
     */
    private final LiquidStack onlyLiquid;

    private int liquidID;
    private int liquidMeta;
    private int amount;

    private double visualAmount;
    private boolean received;

    public PositionedLiquidTank(MultiBlock owner, int y, int area, int height)
    {
        this(owner, y, area, height, null);
    }

    public PositionedLiquidTank(MultiBlock owner, int y, int area, int height, LiquidStack onlyLiquid)
    {
        this.owner = owner;
        this.baseY = y;
        this.area = Math.max(area, 1);
        this.height = Math.max(height, 1);
        this.onlyLiquid = onlyLiquid == null ? null : onlyLiquid.copy();
        if(onlyLiquid != null)
        {
            liquidID = onlyLiquid.itemID;
            liquidMeta = onlyLiquid.itemMeta;
        }
    }

    public PositionedTankInterface access(int y)
    {
        return new PositionedTankInterface(y);
    }

    /**
     * Never null: an empty tank gives a stack of amount 0. The stack is a copy.
     */
    public LiquidStack getLiquid()
    {
        return new LiquidStack(liquidID, amount, liquidMeta);
    }

    public int liquidID()
    {
        return liquidID;
    }

    public int liquidMeta()
    {
        return liquidMeta;
    }

    public int getAmount()
    {
        return amount;
    }

    public int getNormalCapacity()
    {
        return area * height * BLOCK_VOLUME;
    }

    public int getY()
    {
        return baseY;
    }

    public int getVisualAmount()
    {
        return (int) Math.round(visualAmount);
    }

    /**
     * The world height of the visible liquid surface.
     */
    public double getVisualHeight()
    {
        return baseY + visualAmount / (area * BLOCK_VOLUME);
    }

    /**
     * Liquid above the layer under height y: all of it at or below the floor.
     */
    public int amountAbove(int y)
    {
        int below = Math.max(0, Math.min(y - baseY, height)) * area * BLOCK_VOLUME;
        return Math.max(0, amount - below);
    }

    /**
     * Null and empty stacks fit any tank; otherwise the liquid must be the tank's only liquid and
     * match what it holds.
     */
    public boolean canAccept(LiquidStack liquid)
    {
        if(liquid == null || liquid.amount <= 0)
            return true;
        if(onlyLiquid != null && !onlyLiquid.isLiquidEqual(liquid))
            return false;
        return amount == 0 || (liquid.itemID == liquidID && liquid.itemMeta == liquidMeta);
    }

    public int fill(LiquidStack resource, boolean doFill)
    {
        if(resource == null || resource.amount <= 0 || !canAccept(resource))
            return 0;
        int filled = Math.min(resource.amount, getNormalCapacity() - amount);
        if(filled <= 0)
            return 0;
        if(doFill)
        {
            liquidID = resource.itemID;
            liquidMeta = resource.itemMeta;
            setAmount(amount + filled);
        }
        return filled;
    }

    /**
     * Returns null only when nothing could be drained.
     */
    public LiquidStack drain(int maxDrain, boolean doDrain)
    {
        int drained = Math.min(maxDrain, amount);
        if(drained <= 0)
            return null;
        LiquidStack stack = new LiquidStack(liquidID, drained, liquidMeta);
        if(doDrain)
            setAmount(amount - drained);
        return stack;
    }

    private void setAmount(int newAmount)
    {
        amount = newAmount;
        if(amount == 0 && onlyLiquid == null)
        {
            liquidID = 0;
            liquidMeta = 0;
        }
        if(!owner.world.I)
        {
            visualAmount = amount;
            owner.onLiquidChanged();
        }
    }

    /**
     * Moves liquid through an opening shared by two tanks from the one pressing harder to the
     * other, as far as levels the two heads over the opening.
     */
    public static void applyPressure(PositionedTankInterface a, PositionedTankInterface b)
    {
        PositionedLiquidTank ta = a.getTank(), tb = b.getTank();
        if(ta == tb)
            return;
        int pa = a.getTankPressure(), pb = b.getTankPressure();
        if(pa == pb)
            return;
        if(pa < pb)
        {
            applyPressure(b, a);
            return;
        }
        // Moving x lowers the head of a by x/area(a) and raises b's by x/area(b).
        long move = (long) (pa - pb) * ta.area * tb.area / (ta.area + tb.area);
        if(move <= 0)
            return;
        LiquidStack drained = a.drain((int) Math.min(move, Integer.MAX_VALUE), false);
        if(drained == null)
            return;
        int filled = tb.fill(drained, false);
        if(filled <= 0)
            return;
        tb.fill(a.drain(filled, true), true);
    }

    /**
     * Client side: eases the visual amount a quarter of the way to the amount each tick.
     */
    public void interpolate()
    {
        double diff = amount - visualAmount;
        if(Math.abs(diff) < 1)
            visualAmount = amount;
        else
            visualAmount += diff / 4;
    }

    public bq toTag()
    {
        bq tag = new bq();
        tag.a("id", liquidID);
        tag.a("meta", liquidMeta);
        tag.a("amount", amount);
        return tag;
    }

    public void fromTag(bq tag)
    {
        if(!tag.b("amount"))
            return;
        int id = tag.e("id");
        int meta = tag.e("meta");
        if(onlyLiquid != null && (id != onlyLiquid.itemID || meta != onlyLiquid.itemMeta))
            return;
        liquidID = id;
        liquidMeta = meta;
        amount = Math.max(0, Math.min(tag.e("amount"), getNormalCapacity()));
        visualAmount = amount;
    }

    public void write(PacketCustom packet)
    {
        packet.writeShort(liquidID);
        packet.writeShort(liquidMeta);
        packet.writeInt(amount);
    }

    /**
     * The first packet after the tank is made shows its liquid at once; later ones are eased to.
     */
    public void read(PacketCustom packet)
    {
        liquidID = packet.readUnsignedShort();
        liquidMeta = packet.readUnsignedShort();
        amount = packet.readInt();
        if(!received)
            visualAmount = amount;
        received = true;
    }
}
