/*
 * Collects transparent drawing work into prioritised stages and draws it once per frame after the
 * world, with depth writes off and blending on. Stages go into a static TreeSet through
 * registerRenderStage. Each render event updates renderEntityPos, translates by the negated
 * interpolated position and calls render on every stage in priority order. Callers must add items
 * to a stage every frame, because each stage empties itself in endRender. A world load clears all
 * stages. The static initializer registers one instance on the Forge event bus, so both handlers
 * run once the class is loaded.
 */
package melsatra.xycraft.machines.render;

import codechicken.xycraftcopy.core.vec.Vector3;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeSubscribe;
import net.minecraftforge.event.world.WorldEvent;

import org.lwjgl.opengl.GL11;

import melsatra.xycraft.core.DebugLogger;

import unnamed.lq;

public class XycraftTransparentRenderer
{

    public static void addXynergyPulse(RenderXynergyPulse renderXynergyPulse)
    {

    }

    public static abstract class TransparentRenderItem implements Comparable
    {
        /**
         * Squared distance from renderEntityPos to getPosition(), written by the owning stage in
         * add and, with calcDist, on the first pass of render; ordering by it matches ordering by
         * true distance without a square root.
         */
        public double dist2;

        public int compareTo(TransparentRenderItem o)
        {
            // Returns 0 only for the item itself, so a TreeSet keeps items with equal dist2 as
            // separate entries and can still find an item to remove it. Larger dist2 sorts first,
            // so the farthest item is drawn first.
            if (o == this)
                return 0;
            return dist2 > o.dist2 ? -1 : 1;
        }

        public abstract Vector3 getPosition();

        /*
         * (non-Javadoc)
         * 
         * @see java.lang.Comparable#compareTo(java.lang.Object)
         */
        @Override
        public int compareTo(Object arg0)
        {
            return this.compareTo((TransparentRenderItem) arg0);
        }
    }

    public static abstract class TransparentRenderStage implements Comparable
    {

        protected Collection renderItems;
        protected boolean calcDist;
        protected boolean sort;
        public float priority;

        /**
         * Four cases: (null, false) builds an ArrayList, (null, true) a TreeSet, (items, false)
         * uses the given collection, and (items, true) throws IllegalStateException.
         */
        public TransparentRenderStage(Collection items, boolean sortByDist, boolean calcDist, float priority)
        {
            if (items != null)
                if (sortByDist)
                    throw new IllegalStateException("items and sort");
                else
                    renderItems = items;
            else if (sortByDist)
                renderItems = new TreeSet();
            else
                renderItems = new ArrayList();

            this.sort = sortByDist;
            this.calcDist = calcDist;
            this.priority = priority;
        }

        public final int compareTo(TransparentRenderStage o)
        {
            // Never returns 0, even for the same stage, so stages with equal priority are both
            // kept in renderStages; a stage with priority 2 sorts before one with priority 1 and
            // renders first.
            return priority > o.priority ? -1 : 1;
        }

        @Override
        public int compareTo(Object arg0)
        {
            return this.compareTo((TransparentRenderStage) arg0);
        }

        public void add(TransparentRenderItem item)
        {
            // dist2 must be set before the add, because a TreeSet places the item by dist2 at
            // insertion time.
            if (sort || calcDist)
                item.dist2 = vec.set(renderEntityPos).subtract(item.getPosition()).magSquared();

            renderItems.add(item);
        }

        public void remove(TransparentRenderItem item)
        {
            renderItems.remove(item);
        }

        public void reloadWorld()
        {
            renderItems.clear();
        }

        public void render(double time, float frame)
        {
            beginRender(time, frame);
            TransparentRenderItem item;
            for (int p = 0; p < getPasses(); p++)
            {
                beginPass(p, time, frame);
                Iterator iter = renderItems.iterator();
                while (iter.hasNext())
                {
                    item = (TransparentRenderItem) iter.next();
                    // Distances are refreshed only in pass 0, so later passes reuse this frame's
                    // values.
                    if (calcDist && p == 0)
                        item.dist2 = vec.set(renderEntityPos).subtract(item.getPosition()).magSquared();

                    renderItem(item, p, time, frame);
                }
                endPass(p, time, frame);
            }

            endRender(time, frame);
        }

        public void endRender(double time, float frame)
        {
            // Empties the stage after every frame, so items must be added again before the next
            // render; an override that skips this keeps items across frames.
            renderItems.clear();
        }

        public void beginRender(double time, float frame)
        {
        }

        public int getPasses()
        {
            return 1;
        }

        public void beginPass(int pass, double time, float frame)
        {
        }

        public void endPass(int pass, double time, float frame)
        {
        }

        public abstract void renderItem(TransparentRenderItem item, int pass, double time, float frame);

        /**
         * Scratch vector shared by add and render; set(renderEntityPos) resets it before each
         * subtract, so no value carries over between items.
         */
        private Vector3 vec = new Vector3();

        public int getTexture(String string)
        {
            return Minecraft.x().o.b(string);
        }

    }

    public static void registerRenderStage(TransparentRenderStage stage)
    {
        renderStages.add(stage);
    }

    private static TreeSet renderStages;

    public static Vector3 renderEntityPos = new Vector3();

    public XycraftTransparentRenderer()
    {
    }

    static
    {
        renderStages = new TreeSet();
        // Registering here activates the render and reloadWorld handlers as soon as the class is
        // initialised, for example by the first registerRenderStage call.
        MinecraftForge.EVENT_BUS.register(new XycraftTransparentRenderer());
    }

    long average = 0;
    int averageC = 0;

    @ForgeSubscribe
    @SideOnly(Side.CLIENT)
    public void render(RenderWorldLastEvent event)
    {
        long at = System.nanoTime();
        float frame = event.partialTicks;
        double time = Minecraft.x().e.G() + frame;

        lq renderEntity = Minecraft.x().g;
        // Uses the current t and v, and u plus e(), with no partial-frame blending, unlike the
        // translation computed next.
        renderEntityPos.set(
                renderEntity.t,
                renderEntity.u + renderEntity.e(),
                renderEntity.v
                );

        // Blends T toward t by frame: T=10, t=12, frame=0.25 gives 10.5. The Y and Z lines do the
        // same.
        double interpPosX = renderEntity.T + (renderEntity.t - renderEntity.T) * (double) frame;
        double interpPosY = renderEntity.U + (renderEntity.u - renderEntity.U) * (double) frame;
        double interpPosZ = renderEntity.V + (renderEntity.v - renderEntity.V) * (double) frame;

        // Depth writes, blending and lighting are changed only around the stage drawing and are
        // set back after the matrix pop.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glShadeModel(GL11.GL_SMOOTH);

        GL11.glPushMatrix();
        GL11.glTranslated(-interpPosX, -interpPosY, -interpPosZ);

        Iterator iter = renderStages.iterator();

        while (iter.hasNext())
            ((TransparentRenderStage) iter.next()).render(time, frame);

        GL11.glPopMatrix();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDepthMask(true);
        // Running mean: with average 100 after one frame and a new sample of 200, (100*1+200)/2
        // gives 150 and averageC becomes 2; integer division truncates.
        average = (average * (averageC) + (System.nanoTime() - at)) / ++averageC;
        if (averageC == 20)
        {
            if (DebugLogger.isDebugging())
            {
            }
            // After the twentieth sample both counters restart, so each average covers a fresh
            // block of 20 frames.
            averageC = 0;
            average = 0;
        }
    }

    @ForgeSubscribe
    public void reloadWorld(WorldEvent.Load event)
    {
        // Only loads where event.world.I is true clear the stages.
        if (!event.world.I)
            return;

        Iterator iter = renderStages.iterator();
        while (iter.hasNext())
        {
            ((TransparentRenderStage) iter.next()).reloadWorld();
        }

        lq renderEntity = Minecraft.x().g;
        // Guarded against a null g; without one, renderEntityPos keeps its previous value.
        if (renderEntity != null)
            renderEntityPos.set(renderEntity.t, renderEntity.u + renderEntity.e(), renderEntity.v);
    }

}
