// Stand-in for Minecraft 1.4.7's EffectRenderer: particles are added to a list, ticked, and drawn through the Tessellator.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;

public class azr
{
    public List<EntityFX> particles = new ArrayList<EntityFX>();

    /** addEffect */
    public void a(EntityFX particle)
    {
        particles.add(particle);
    }

    /** updateEffects: ticks every particle and drops the dead ones. */
    public void a()
    {
        for (Iterator<EntityFX> it = new ArrayList<EntityFX>(particles).iterator(); it.hasNext();)
        {
            EntityFX p = it.next();
            p.onUpdate();
            if (p.isDead)
                particles.remove(p);
        }
    }

    /** renderParticles: one batch for all particles, seen from the view entity. */
    public void a(lq view, float partialTicks)
    {
        if (particles.isEmpty())
            return;
        if (view != null)
        {
            EntityFX.interpPosX = view.t;
            EntityFX.interpPosY = view.u;
            EntityFX.interpPosZ = view.v;
        }
        Minecraft.x().o.b(Minecraft.x().o.b("/particles.png"));
        baz t = baz.a;
        t.b();
        for (EntityFX p : new ArrayList<EntityFX>(particles))
            p.renderParticle(t, partialTicks, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
        t.a();
    }

    public void clear()
    {
        particles.clear();
    }
}
