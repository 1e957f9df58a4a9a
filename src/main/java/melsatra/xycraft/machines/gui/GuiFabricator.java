package melsatra.xycraft.machines.gui;

import melsatra.xycraft.machines.block.TileFabricator;

import unnamed.qw;

/**
 * Pattern on the left, buffer on the right, output and mode switch between them. The line under
 * the pattern names the mode; the arrow lights up while a craft is shown.
 */
public class GuiFabricator extends GuiGeneric
{
    private static final String[] modeNames = {"Crafts without redstone", "Crafts with redstone", "Crafts on a pulse"};

    TileFabricator tile;

    public GuiFabricator(qw inventoryPlayer, TileFabricator tile)
    {
        super(new ContainerFabricator(inventoryPlayer, tile));
        this.tile = tile;
    }

    @Override
    public String getGuiName()
    {
        return "Fabricator";
    }

    @Override
    public void drawBackgroundTiles()
    {
    }

    @Override
    public void drawForground(int textureImage)
    {
        drawArrowRight(63, 41);
        if(tile.v_state.craft_anim_count > 0)
            drawProgressBar(63, 54, tile.v_state.craft_anim_count / (double) TileFabricator.CRAFT_TIME);

        int mode = tile.v_state.mode;
        String name = mode >= 0 && mode < modeNames.length ? modeNames[mode] : "";
        // Lit like the block: mode 0 without redstone, modes 1 and 2 with it.
        boolean lit = mode == 0 ? !tile.v_state.a_powered : tile.v_state.a_powered;
        l.b(name, 8, 80, lit ? 0x208020 : 0x404040);
        l.b(String.valueOf(mode), 95, 70, 0xffffff);
    }
}
