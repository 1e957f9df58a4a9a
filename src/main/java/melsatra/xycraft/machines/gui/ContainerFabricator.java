package melsatra.xycraft.machines.gui;

import codechicken.xycraftcopy.core.inventory.ContainerExtended;

import melsatra.xycraft.machines.block.TileFabricator;

import unnamed.la;
import unnamed.qw;
import unnamed.qx;
import unnamed.sr;
import unnamed.ur;

/**
 * Slots 0-8 are the pattern (tile slots 0-8, where the NEI overlay puts the recipe), 9-17 the
 * buffer, 18 the output, 19-54 the player and 55 the mode switch. Clicking a pattern slot sets a
 * one-item picture of the held stack without taking it; clicking the mode switch cycles the mode.
 */
public class ContainerFabricator extends ContainerExtended
{
    public static final int PLAYER_START = 19;
    public static final int MODE_SLOT = 55;

    public TileFabricator tile;

    /**
     * Holds no item: the square the mode is clicked through.
     */
    public static class SlotMode extends sr
    {
        public SlotMode(la inventory, int x, int y)
        {
            super(inventory, 0, x, y);
        }

        @Override
        public ur c()
        {
            return null;
        }

        @Override
        public boolean d()
        {
            return false;
        }

        @Override
        public boolean a(ur stack)
        {
            return false;
        }
    }

    public ContainerFabricator(qw invPlayer, TileFabricator tile)
    {
        this.tile = tile;
        // The pattern sits where NEI's crafting grid lands with the (-17, 14) overlay offset.
        for(int row = 0; row < 3; row++)
            for(int col = 0; col < 3; col++)
                a(new sr(tile, row * 3 + col, 8 + col * 18, 20 + row * 18));

        for(int row = 0; row < 3; row++)
            for(int col = 0; col < 3; col++)
                a(new sr(tile, TileFabricator.BUFFER_START + row * 3 + col, 116 + col * 18, 20 + row * 18));

        a(new SlotOutput(tile, TileFabricator.OUTPUT_SLOT, 90, 38));

        bindPlayerInventory(invPlayer, 8, 93);

        a(new SlotMode(tile, 90, 66));
    }

    @Override
    public boolean a(qx player)
    {
        return tile.a_(player);
    }

    @Override
    public ur a(int slot, int button, int shift, qx player)
    {
        if(slot >= 0 && slot < TileFabricator.PATTERN_SIZE)
        {
            tile.a(slot, player.bJ.n());
            return null;
        }
        if(slot == MODE_SLOT)
        {
            if(!tile.k.I)
                tile.v_state.cycleMode();
            return null;
        }
        return super.a(slot, button, shift, player);
    }

    @Override
    public ur b(qx player, int slot)
    {
        if(slot < TileFabricator.PATTERN_SIZE || slot == MODE_SLOT)
            return null;
        return super.b(player, slot);
    }

    @Override
    public boolean doMergeStackAreas(int slotno, ur stack)
    {
        if(stack == null)
            return false;
        if(slotno < PLAYER_START)
            return a(stack, PLAYER_START, MODE_SLOT, true);
        return a(stack, TileFabricator.BUFFER_START, TileFabricator.OUTPUT_SLOT, false);
    }
}
