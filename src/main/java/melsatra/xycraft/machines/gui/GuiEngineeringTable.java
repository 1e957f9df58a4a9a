/*
 * Screen for ContainerEngineeringTable, 200 units tall and centred by A_. a draws the whole
 * background texture, and b draws a cyan 28-square box at one of two spots depending on whether
 * table index 0 is empty while the matrix holds items. A_ also assigns this screen's container to
 * a field on f.g.
 */
package melsatra.xycraft.machines.gui;

import codechicken.xycraftcopy.core.render.RenderUtils;
import codechicken.xycraftcopy.core.vec.Vector3;

import net.minecraftforge.client.ForgeHooksClient;

import org.lwjgl.opengl.GL11;

import melsatra.xycraft.machines.block.TileEngineeringTable;

import unnamed.avf;
import unnamed.baz;
import unnamed.qw;

public class GuiEngineeringTable extends avf {

    TileEngineeringTable tile;

    public GuiEngineeringTable(qw inventoryPlayer, TileEngineeringTable tileEntity) {
        super(new ContainerEngineeringTable(inventoryPlayer, tileEntity));
        tile = tileEntity;
    }

    @Override
    public void A_() {
        super.A_();
        // The height is set to 200 before n and o are recomputed, so the centring uses the new
        // value.
        c = 200;
        // Make this GUI's container the player's open container
        f.g.bL = d;

        // n and o are half the spare width and height, e.g. a width of 176 in 320 gives 72.
        n = (this.g - this.b) / 2;
        o = (this.h - this.c) / 2;
    }

    @Override
    protected void b(int mouseX, int mouseY) {
        int texture = f.o.b("/melsatra/xycraft/machines/guifx/engineering_table3.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glDisable(GL11.GL_LIGHTING);
        f.o.b(texture);

        // Table index 0 empty with items in the matrix puts the box at 8, 52; otherwise it goes at
        // 142, 52.
        if (tile.a(0) == null && tile.hasItemsInMatrix()) {
            renderHideBox(texture, 8, 52);
        } else {
            renderHideBox(texture, 142, 52);
        }
        GL11.glEnable(GL11.GL_LIGHTING);
        this.l.b("Engineering Table", this.l.a("Engineering Table") / 2, 8, 8224);
    }

    private void renderHideBox(int texture, int x, int y) {
        ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png", 0);

        final int texIndex = 255;
        GL11.glColor3f(0.2F, 1.0F, 1.0F);
        // Draws a 28-by-28 quad with index 255 at depth j, tinted cyan, between baz.a.b() and
        // baz.a.a(). It then rebinds the GUI texture and draws its 28-square region at 176, 0 over
        // the quad.
        baz.a.b();

        final int width = 28;
        final int height = 28;

        RenderUtils.renderLiquidQuad(new Vector3(x, y, j), new Vector3(x, y + height, j), new Vector3(x + width, y + height, j), new Vector3(x + width, y, j), texIndex, 16D);

        baz.a.a();

        GL11.glColor3f(1F, 1F, 1F);
        f.o.b(texture);

        b(x, y, 176, 0, 28, 28);

    }

    @Override
    public void c(int value) {
        super.c(value);
    }

    @Override
    protected void a(float partialTicks, int mouseX, int mouseY) {
        int texture = f.o.b("/melsatra/xycraft/machines/guifx/engineering_table3.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        f.o.b(texture);
        // Same centring as A_, recomputed each draw from the current g, h, b and c.
        int x = (this.g - this.b) / 2;
        int y = (this.h - this.c) / 2;
        this.b(x, y, 0, 0, this.b, this.c);
    }
}
