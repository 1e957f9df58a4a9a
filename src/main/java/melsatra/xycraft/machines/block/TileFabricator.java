package melsatra.xycraft.machines.block;

import codechicken.xycraftcopy.core.data.MCDataInput;
import codechicken.xycraftcopy.core.data.MCDataOutput;
import codechicken.xycraftcopy.core.inventory.InventoryUtils;
import codechicken.xycraftcopy.core.packet.PacketCustom;
import codechicken.xycraftcopy.core.vec.Vector3;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.crafting.CraftingManager;

import net.minecraftforge.common.ForgeDirection;
import net.minecraftforge.common.ISidedInventory;

import melsatra.xycraft.core.handler.ICustomPacketTile;

import unnamed.bq;
import unnamed.qx;
import unnamed.rq;
import unnamed.ur;

/**
 * Redstone-driven autocrafter. Slots 0-8 are the 3x3 pattern (row-major, ghost copies of one
 * item, never real items), slots 9-17 the buffer it crafts from and slot 18 the output.
 * Mode 0 crafts while unpowered, mode 1 while powered, mode 2 once per redstone pulse.
 */
public class TileFabricator extends TileMachines implements ISidedInventory, ICustomPacketTile
{
    public static final int PATTERN_SIZE = 9;
    public static final int BUFFER_START = 9;
    public static final int BUFFER_SIZE = 9;
    public static final int OUTPUT_SLOT = 18;
    /**
     * Ticks the crafted matrix is shown on top; also the time between two crafts.
     */
    public static final int CRAFT_TIME = 20;

    public class State extends VaryingState
    {
        public int mode;
        public boolean a_powered;
        public int craft_anim_count;
        public ur[] craftedMatrix = new ur[9];
        /**
         * Set on a rising redstone edge in mode 2 and used up by the next craft attempt.
         */
        private boolean pulse;

        @Override
        public void update(boolean client)
        {
            if(craft_anim_count > 0)
                craft_anim_count--;
        }

        @Override
        public void send(MCDataOutput out)
        {
            // Write order must match receive: mode, powered, animation count.
            out.writeByte(mode);
            out.writeBoolean(a_powered);
            out.writeByte(craft_anim_count);
        }

        @Override
        public void receive(MCDataInput in)
        {
            mode = in.readUnsignedByte();
            a_powered = in.readBoolean();
            craft_anim_count = in.readUnsignedByte();
        }

        @Override
        public void save(MCDataOutput out)
        {
            out.writeByte(mode);
            out.writeBoolean(a_powered);
        }

        @Override
        public void load(MCDataInput in)
        {
            mode = in.readUnsignedByte();
            a_powered = in.readBoolean();
        }

        /**
         * Mode 0 is active without redstone, modes 1 and 2 with it (mode 2 only on a new pulse).
         */
        public boolean active()
        {
            switch(mode)
            {
                case 0:
                    return !a_powered;
                case 1:
                    return a_powered;
                case 2:
                    return pulse;
            }
            return false;
        }

        public void setPowered(boolean powered)
        {
            if(powered == a_powered)
                return;
            if(powered && mode == 2)
                pulse = true;
            a_powered = powered;
            markForUpdate(3);
        }

        public void cycleMode()
        {
            mode = (mode + 1) % 3;
            pulse = false;
            markForUpdate(3);
        }
    }

    public State v_state = new State();
    public ur[] items = new ur[19];

    @Override
    public void g()
    {
        v_state.update(k.I);
        if(k.I)
            return;

        v_state.setPowered(k.A(l, m, n));
        if(v_state.craft_anim_count == 0 && v_state.active())
        {
            v_state.pulse = false;
            craft();
        }
    }

    /**
     * Crafts the pattern's result once if the buffer holds its ingredients and the output slot
     * takes it. Returns whether it crafted.
     */
    public boolean craft()
    {
        ur[] grid = new ur[PATTERN_SIZE];
        int[] from = new int[PATTERN_SIZE];
        int[] taken = new int[BUFFER_SIZE];
        boolean any = false;
        for(int i = 0; i < PATTERN_SIZE; i++)
        {
            ur pattern = items[i];
            if(pattern == null)
                continue;
            any = true;
            from[i] = -1;
            for(int j = 0; j < BUFFER_SIZE; j++)
            {
                ur stack = items[BUFFER_START + j];
                if(stack != null && stack.a > taken[j] && matches(pattern, stack))
                {
                    from[i] = j;
                    taken[j]++;
                    grid[i] = stack.l();
                    grid[i].a = 1;
                    break;
                }
            }
            if(from[i] < 0)
                return false;
        }
        if(!any)
            return false;

        ur result = findRecipe(grid);
        if(result == null || !fitsOutput(result))
            return false;

        for(int i = 0; i < PATTERN_SIZE; i++)
        {
            if(grid[i] == null)
                continue;
            int slot = BUFFER_START + from[i];
            ur stack = items[slot];
            ur container = stack.b().getContainerItemStack(stack);
            stack.a--;
            if(stack.a <= 0)
                items[slot] = null;
            if(container != null)
                storeLeftover(container);
        }

        if(items[OUTPUT_SLOT] == null)
            items[OUTPUT_SLOT] = result.l();
        else
            items[OUTPUT_SLOT].a += result.a;

        v_state.craftedMatrix = grid;
        v_state.craft_anim_count = CRAFT_TIME;
        d();
        markForUpdate(3);
        return true;
    }

    /**
     * The host's crafting recipes (shaped, shapeless, ore) matched against the 3x3 grid, laid into a
     * crafting inventory over a container that no player uses.
     */
    private ur findRecipe(ur[] grid)
    {
        InventoryCrafting inventory = new InventoryCrafting(new rq()
        {
            @Override
            public boolean a(qx player)
            {
                return false;
            }
        }, 3, 3);
        for(int i = 0; i < 9; i++)
            inventory.a(i, grid[i]);
        return CraftingManager.getInstance().findMatchingRecipe(inventory, k);
    }

    /**
     * Same item; a pattern damage of -1 or 32767 takes any damage.
     */
    private static boolean matches(ur pattern, ur stack)
    {
        if(pattern.c != stack.c)
            return false;
        int damage = pattern.j();
        return damage == -1 || damage == 32767 || damage == stack.j();
    }

    private boolean fitsOutput(ur result)
    {
        ur out = items[OUTPUT_SLOT];
        if(out == null)
            return true;
        return out.c == result.c && out.j() == result.j() && ur.a(out, result) && out.a + result.a <= Math.min(out.d(), c());
    }

    /**
     * Container items (an empty bucket) go back into the buffer, or drop above the block.
     */
    private void storeLeftover(ur stack)
    {
        for(int j = BUFFER_START; j < BUFFER_START + BUFFER_SIZE; j++)
        {
            if(items[j] == null)
            {
                items[j] = stack;
                return;
            }
        }
        InventoryUtils.dropItem(stack, k, new Vector3(l + 0.5, m + 1.2, n + 0.5));
    }

    /**
     * Drops the buffer and the output; the pattern is only a picture and drops nothing.
     */
    public void dropItems()
    {
        if(k == null || k.I)
            return;
        Vector3 pos = new Vector3(l + 0.5, m + 0.5, n + 0.5);
        for(int i = BUFFER_START; i < items.length; i++)
        {
            if(items[i] != null)
            {
                InventoryUtils.dropItem(items[i], k, pos);
                items[i] = null;
            }
        }
    }

    @Override
    public void writeToPacket(PacketCustom packet)
    {
        v_state.send(packet);
        for(int i = 0; i < 9; i++)
            packet.writeItemStack(v_state.craftedMatrix[i]);
    }

    @Override
    public void handleDescriptionPacket(PacketCustom packet)
    {
        v_state.receive(packet);
        for(int i = 0; i < 9; i++)
            v_state.craftedMatrix[i] = packet.readItemStack();
        // The block's brightness follows mode and power, so it is drawn again.
        if(k != null)
            k.o(l, m, n);
    }

    @Override
    public void b(bq tag)
    {
        super.b(tag);
        v_state.save(tag);
        tag.a("Items", InventoryUtils.writeItemStacksToTag(items));
    }

    @Override
    public void a(bq tag)
    {
        super.a(tag);
        v_state.load(tag);
        items = new ur[19];
        InventoryUtils.readItemStacksFromTag(items, tag.m("Items"));
    }

    /* IInventory */
    @Override
    public int k_()
    {
        return items.length;
    }

    @Override
    public ur a(int slot)
    {
        return items[slot];
    }

    @Override
    public ur a(int slot, int amount)
    {
        // Pattern slots hold no real items, so taking from them only clears them.
        if(slot < PATTERN_SIZE)
        {
            items[slot] = null;
            return null;
        }
        return InventoryUtils.decrStackSize(this, slot, amount);
    }

    @Override
    public ur a_(int slot)
    {
        if(slot < PATTERN_SIZE)
            return null;
        return InventoryUtils.getStackInSlotOnClosing(this, slot);
    }

    /**
     * A pattern slot keeps a copy of one item of the given stack; the stack itself is not taken.
     */
    @Override
    public void a(int slot, ur stack)
    {
        if(slot < PATTERN_SIZE && stack != null)
        {
            stack = stack.l();
            stack.a = 1;
        }
        items[slot] = stack;
        d();
    }

    @Override
    public String b()
    {
        return "container.Fabricator";
    }

    @Override
    public int c()
    {
        return 64;
    }

    @Override
    public boolean a_(qx player)
    {
        return k.q(l, m, n) == this && player.e(l + 0.5, m + 0.5, n + 0.5) < 64;
    }

    @Override
    public void l_()
    {
    }

    @Override
    public void f()
    {
    }

    /**
     * The bottom reaches the output, every other side the buffer.
     */
    @Override
    public int getStartInventorySide(ForgeDirection side)
    {
        return side == ForgeDirection.DOWN ? OUTPUT_SLOT : BUFFER_START;
    }

    @Override
    public int getSizeInventorySide(ForgeDirection side)
    {
        return side == ForgeDirection.DOWN ? 1 : BUFFER_SIZE;
    }
}
