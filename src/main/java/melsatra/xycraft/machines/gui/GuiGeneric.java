/*
 * Shared base for machine screens, with the panel layout and the drawing helpers. A_ fixes c,
 * derives the offsets n and o, and maps each SlotIOSync of a ContainerSynchronised to its
 * inventory. The background pass draws the panel and translates to n,o. It then runs
 * drawBackgroundSlots, which calls drawSlot for each slot and adds coloured IO bands from that
 * map, and then, with the slot-tile sheet bound, drawBackgroundTiles. The foreground pass writes
 * the centred name and calls drawForground with the panel texture bound. Subclasses can add
 * IconMenus, whose clicks reach onMenuClick.
 */
package melsatra.xycraft.machines.gui;

import codechicken.xycraftcopy.core.colour.ColourARGB;
import codechicken.xycraftcopy.core.inventory.ContainerSynchronised;
import codechicken.xycraftcopy.core.inventory.IContainerSyncVar;
import codechicken.xycraftcopy.core.render.RenderUtils;
import codechicken.xycraftcopy.core.vec.Vector3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraftforge.client.ForgeHooksClient;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.Rectangle;

import melsatra.xycraft.core.XyConfig;

import unnamed.avf;
import unnamed.baz;
import unnamed.la;
import unnamed.rq;
import unnamed.sr;
import unnamed.ur;

public abstract class GuiGeneric extends avf implements IGuiGeneric
{
    /**
     * Pairs a tooltip string with the ur stack drawn as that button's icon.
     */
    public class MenuItem
    {
        public MenuItem(String tooltip, ur icon)
        {
            this.tooltip = tooltip;
            this.icon = icon;
        }

        public String tooltip;
        public ur icon;
    }

    /**
     * Vertical column of icon buttons anchored at x,y; button i sits 24 pixels below button i-1,
     * and the same index drives drawing, hit tests, tooltips and getButton.
     */
    public class IconMenu
    {
        public IconMenu(int x, int y)
        {
            this.x = x;
            this.y = y;
        }

        /**
         * List order is the button index that getButton returns and onMenuClick receives.
         */
        public ArrayList<MenuItem> menuItems = new ArrayList<MenuItem>();
        private int x;
        private int y;

        /**
         * Returns this menu so several items can be added in one chained expression.
         */
        public IconMenu addMenuItem(String tooltip, ur icon)
        {
            menuItems.add(new MenuItem(tooltip, icon));
            return this;
        }

        /**
         * Hit box for button i is 22x22, stepped 24 down per index.
         */
        public boolean buttonContains(int i, int mousex, int mousey)
        {
            // Adds n and o to the menu's own x,y; for example index 2 with y 10 gives a box whose
            // top is at o+69.
            return new Rectangle(x + n - 28, y + 24 * i + o + 11, 22, 22).contains(mousex, mousey);
        }

        public void draw(int buttonid)
        {
            // A 5-high top cap at y+6, then for each item a 22-high body plus a 2-high separator,
            // stepped 24 pixels apart.
            b(x - 35, y + 6, 222, 0, 34, 5);
            for (int i = 0; i < menuItems.size(); i++)
            {
                b(x - 35, y + 11 + 24 * i, 222, 2, 34, 22);
                b(x - 35, y + 33 + 24 * i, 222, 2, 34, 2);
                drawButton(x - 29, y + 11 + 24 * i, menuItems.get(i).icon, i == buttonid);
            }
            // The bottom cap follows the last item's separator, e.g. at y+57 for two items; with
            // no items it lands at y+9.
            b(x - 35, y + 33 + 24 * (menuItems.size() - 1), 222, 21, 34, 5);
        }

        /**
         * Appends the tooltip of every button under the mouse and returns the same list it was
         * given.
         */
        public List handleTooltip(int mousex, int mousey, List currenttip)
        {
            for (int i = 0; i < menuItems.size(); i++)
                if (buttonContains(i, mousex, mousey))
                    currenttip.add(menuItems.get(i).tooltip);
            return currenttip;
        }

        /**
         * Returns the first index whose hit box holds the point, or -1 if none does.
         */
        public int getButton(int mousex, int mousey)
        {
            for (int i = 0; i < menuItems.size(); i++)
                if (buttonContains(i, mousex, mousey))
                    return i;
            return -1;
        }
    }

    /**
     * Position in this list is the menu number passed to onMenuClick.
     */
    public ArrayList<GuiGeneric.IconMenu> menus = new ArrayList<IconMenu>();

    public GuiGeneric(rq container)
    {
        super(container);
    }

    /**
     * Keyed by inventory so drawSlot can find the sync object for slot.f; stays empty for
     * containers that are not ContainerSynchronised.
     */
    private HashMap<la, SlotIOSync> slotIOs = new HashMap<la, SlotIOSync>();

    @Override
    public void A_()
    {
        super.A_();
        // c must be set before n and o, because o is derived from it.
        c = 175;
        f.g.bL = d;
        // n and o centre the panel; the background translation, the menu hit boxes and subclass
        // tooltip boxes all add them.
        n = (g - b) / 2;
        o = (h - c) / 2;

        // The map is refilled each time A_ runs; an entry with the same inventory as an earlier
        // one replaces it.
        findSlotIOInventories();
    }

    private void findSlotIOInventories()
    {
        // Any other container type leaves slotIOs empty, so slots are drawn without IO bands.
        if (!(d instanceof ContainerSynchronised))
            return;

        ContainerSynchronised cont = (ContainerSynchronised) d;
        for (IContainerSyncVar var : (List<IContainerSyncVar>) cont.getSyncedVars())
        {
            if (var instanceof SlotIOSync)
            {
                SlotIOSync slotIOSync = (SlotIOSync) var;
                slotIOs.put(slotIOSync.getInventory(), slotIOSync);
            }
        }
    }

    protected void b(int mouseX, int mouseY)
    {
        // Centres the name: b/2 minus half of l.a(name), at row 8.
        l.b(getGuiName(), b / 2 - l.a(getGuiName()) / 2, 8, 8224);

        int texture = f.o.b("/melsatra/xycraft/machines/guifx/generic_processor.png");

        // The colour is reset to white and lighting turned off so drawForground draws untinted;
        // lighting is switched back on afterwards.
        GL11.glColor4f(1, 1, 1, 1);
        GL11.glDisable(GL11.GL_LIGHTING);
        f.o.b(texture);
        drawForground(texture);
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    protected void a(float partialTicks, int mouseX, int mouseY)
    {
        int texture = f.o.b("/melsatra/xycraft/machines/guifx/generic_processor.png");
        int tile = f.o.b("/melsatra/xycraft/machines/guifx/slotTiles.png");

        // Same formula as n and o in A_, so the panel and the translated content line up.
        int x = (g - b) / 2;
        int y = (h - c) / 2;
        GL11.glColor4f(1, 1, 1, 1);
        f.o.b(texture);
        b(x, y, 0, 0, b, c);
        // From here until the matching negative translation, slot and tile coordinates are
        // relative to the panel's corner.
        GL11.glTranslatef(n, o, 0);

        drawBackgroundSlots();

        // Binding the tile sheet between the two calls means drawSlot reads the panel texture
        // while drawTile in drawBackgroundTiles reads slotTiles.png.
        f.o.b(tile);
        drawBackgroundTiles();
        GL11.glTranslatef(-n, -o, 0);
    }

    @Override
    public void drawBackgroundSlots()
    {
        for (sr slot : d.c)
            drawSlot(slot);
    }

    public void drawTile(int x, int y, int tile)
    {
        drawTile(x, y, tile, 1, 1);
    }

    /**
     * The tile index selects a 16x16 cell in a 16-wide grid: tile 2 reads from 32,0 and tile 17
     * from 16,16. modX and modY scale the width and height; note that modY is the fourth
     * parameter.
     */
    public void drawTile(int x, int y, int tile, float modY, float modX)
    {
        b(x, y, tile % 16 * 16, tile / 16 * 16, (int) (16 * modX), (int) (16 * modY));
    }

    public void drawBar(int x, int y)
    {
        b(x, y, 176, 0, 29, 10);
    }

    public void drawBarOverlay(int x, int y, float progress)
    {
        b(x, y, 205, 2, 25, 6);
    }

    public void drawEnergyBar(int x, int y)
    {
        b(x, y, 176, 64, 18, 82);
    }

    public void drawEnergyBarOverlay(int x, int y)
    {
        b(x, y, 226, 10, 12, 78);
    }

    /**
     * The column is 82*progress high, running up from y+80 to y+84-height between x+3 and x+15;
     * progress 0.5 gives height 41 and a top edge at y+43.
     */
    public void drawEnergy(int x, int y, double progress)
    {
        ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/guifx/generic_processor.png", 0);
        drawEnergyBar(x, y);
        double height = 82D * progress;
        ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png", 0);

        int texIndex = 255;

        GL11.glColor3f(0, 0.8f, 0.8f);

        baz.a.b();

        RenderUtils.renderLiquidQuad(new Vector3(x + 3, 84 + y - height, j),
                new Vector3(x + 3, 80 + y, j),
                new Vector3(x + 15, 80 + y, j),
                new Vector3(x + 15, 84 + y - height, j),
                texIndex, 16);
        baz.a.a();
        GL11.glColor3f(1, 1, 1);
        // Rebinds the panel texture so later b(...) calls in the caller read from it again.
        ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/guifx/generic_processor.png", 0);
    }

    public void drawProgressBar(int x, int y, double progress)
    {
        drawProgressBar(x, y, progress, 0.2f, 0.8f, 0.2f);
    }

    /**
     * Inside this method, g and b refer to the colour parameters, not to the fields with those
     * names.
     */
    public void drawProgressBar(int x, int y, double progress, float r, float g, float b)
    {
        GL11.glColor4f(1, 1, 1, 1);
        ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/guifx/generic_processor.png", 0);
        drawBar(x, y);
        // The fill is 25*progress wide, from x+2, between rows y+2 and y+8; progress 0.4 gives 10
        // pixels.
        double width = 25D * progress;
        ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png", 0);
        int texIndex = 255;

        GL11.glColor3f(r, g, b);

        baz.a.b();

        RenderUtils.renderLiquidQuad(new Vector3(x + 2, 2 + y, j),
                new Vector3(x + 2, 8 + y, j),
                new Vector3(x + 2 + width, 8 + y, j),
                new Vector3(x + 2 + width, 2 + y, j),
                texIndex, 16);
        baz.a.a();
        ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/guifx/generic_processor.png", 0);
        GL11.glColor4f(1, 1, 1, 1);
    }

    public void addMenu(IconMenu menu)
    {
        menus.add(menu);
    }

    @Override
    protected void a(int mousex, int mousey, int button)
    {
        // Each menu is tested on its own, so overlapping menus can all fire; onMenuClick receives
        // the menu's list position, the button index and the mouse button, and runs before the
        // super handler.
        for (int m = 0; m < menus.size(); m++)
        {
            int index = menus.get(m).getButton(mousex, mousey);
            if (index >= 0)
                onMenuClick(m, index, button);
        }
        super.a(mousex, mousey, button);
    }

    /**
     * Empty hook that subclasses override to react to menu buttons.
     */
    public void onMenuClick(int menu, int index, int button)
    {
    }

    public void drawButton(int x, int y, ur stack, boolean selected)
    {
        // A selected button first gets a 22x22 quad tinted with XyConfig.machineColor, which is
        // then covered by the frame.
        if (selected)
        {
            ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/sprites/sprite_multiblocks.png", 0);

            int texIndex = 255;

            baz tess = baz.a;
            tess.b();
            tess.d(XyConfig.machineColor.rgb());

            RenderUtils.renderLiquidQuad(new Vector3(x, y, j),
                    new Vector3(x, 22 + y, j),
                    new Vector3(x + 22, 22 + y, j),
                    new Vector3(x + 22, y, j),
                    texIndex, 16);
            baz.a.a();

            ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/guifx/generic_processor.png", 0);
            GL11.glColor4f(1, 1, 1, 1);
        }

        b(x, y, 231, 26, 22, 22);
        // render the icon item into the button
        a.a(l, f.o, stack, x + 3, y + 3);

        // Afterwards the panel texture is rebound and lighting and the depth test are disabled,
        // leaving that state for whatever is drawn next.
        ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/guifx/generic_processor.png", 0);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    public void drawTank(int x, int y)
    {
        b(x, y, 0, 175, 18, 60);
    }

    public void drawTankOverlay(int x, int y)
    {
        b(x, y, 18, 175, 54, 60);
    }

    public void drawTankBig(int x, int y)
    {
        b(x, y, 34, 175, 54, 60);
    }

    public void drawTankOverlayBig(int x, int y)
    {
        b(x, y, 88, 175, 54, 60);
    }

    public void drawSlot(sr slot)
    {
        // The 18x18 frame starts one pixel up and left of slot.h, slot.i.
        int x = slot.h - 1;
        int y = slot.i - 1;

        b(x, y, 176, 10, 18, 18);

        SlotIOSync slotIOSync = slotIOs.get(slot.f);
        if (slotIOSync != null)
        {
            // Active IOs are gathered in SlotIO.specificIOs order, and that order sets their
            // top-to-bottom band order.
            ArrayList<SlotIO> activeIOs = new ArrayList<SlotIO>();
            for (SlotIO io : SlotIO.specificIOs)
                if (slotIOSync.isIOactive(io, slot.getSlotIndex()))
                    activeIOs.add(io);

            for (int i = 0; i < activeIOs.size(); i++)
            {
                int size = 1;

                SlotIO io = activeIOs.get(i);
                // The 19-pixel span from y-1 to y+18 is split by integer division; with two active
                // IOs, band 0 runs from y-1 to y+9 and band 1 from y+8 to y+19, each from x-1 to
                // x+19.
                a(x - size, y + (i * (18 + size)) / activeIOs.size() - size,
                        x + 18 + size, y + ((i + 1) * (18 + size)) / activeIOs.size(),
                        ColourARGB.pack(io.colour));
                // Resets the colour after each fill so the next band and later draws are not
                // tinted.
                GL11.glColor4f(1, 1, 1, 1);
            }
        }
    }

    public void drawArrowRight(int x, int y)
    {
        b(x, y, 176, 28, 26, 10);
    }

    public void drawArrowDownt(int x, int y)
    {
        b(x, y, 176, 38, 10, 26);
    }
}
