/*
 * A pulse entity that moves in a straight line from startPos and carries an energy amount. Each
 * tick j_ adds w, x, y to t, u, v and first applies decay once the pulse is beyond range. It then
 * checks the segment ahead for an entity to damage. Failing that, it tests whether the pulse is
 * within 0.25 of a conductor's focal point, and either feeds that conductor or overloads it. Tags
 * store energy, range and start as written, while spawn data sends them as floats.
 */
package melsatra.xycraft.machines.entities;

import codechicken.xycraftcopy.core.vec.Vector3;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteArrayDataOutput;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import java.util.Iterator;
import java.util.List;

import melsatra.xycraft.api.energy.ITileXynergyConductor;
import melsatra.xycraft.machines.XyCraftMachines;

import unnamed.any;
import unnamed.aoe;
import unnamed.aoh;
import unnamed.aoj;
import unnamed.bq;
import unnamed.ke;
import unnamed.lq;
import unnamed.md;
import unnamed.yc;

public class EntityXynergyPulse extends lq implements
        IEntityAdditionalSpawnData {
    public float   energy;
    double         range;

    public Vector3 startPos;

    public EntityXynergyPulse(yc world) {
        super(world);
    }

    public EntityXynergyPulse(yc world, float energy, double range, Vector3 startPos, Vector3 dir) {
        super(world);
        this.energy = energy;
        this.range = range;
        this.startPos = startPos;
        // normalize and multiply change dir itself, which is why dir's fields are read afterwards;
        // each tick's step is 0.2 long.
        dir.normalize().multiply(0.2D);
        w = (dir.x);
        x = (dir.y);
        y = (dir.z);
        t = (startPos.x);
        u = (startPos.y);
        v = (startPos.z);
    }

    public EntityXynergyPulse(yc world, float energy, double range, md ent) {
        // The multiply(5) is cancelled by the normalisation in the main constructor, so only the
        // direction matters.
        this(world, energy, range, new Vector3(ent.t + ent.Z().c, ent.u + ent.e() - 0.2D, ent.v + ent.Z().e),
                new Vector3(ent.Z().c, ent.Z().d, ent.Z().e).multiply(5));
    }

    @Override
    public void j_() {
        super.j_();

        t += w;
        u += x;
        v += y;

        // past max range the pulse decays until it dies out
        if (Vector3.fromEntityCenter(this).subtract(startPos).mag() > range) {
            // Energy shrinks by a factor of 0.933 each tick, so 10 drops below 1 after 34 ticks.
            energy *= 0.933;
            if (energy < 1) {
                x();
                return;
            }
        }

        aoj pos3 = aoj.a(t, u, v);
        aoj newPos3 = aoj.a(t + w, u + x, v + y);

        lq entityHit = getEntityHit(pos3, newPos3);
        if (entityHit != null) {
            // The cast truncates, so an energy of 3.9 deals 3.
            entityHit.a(XyCraftMachines.xynergyDamage, (int) energy);
            entityHit.ae = (0);
            x();
            return;
        }

        any tile = p.q(ke.c(t), ke.c(u), ke.c(v));
        if (tile instanceof ITileXynergyConductor) {
            ITileXynergyConductor cond = (ITileXynergyConductor) tile;
            Vector3 focal = Vector3.fromTileEntityCenter(tile).add(
                    cond.getFocalPoint());
            // copy keeps startPos unchanged by subtract; a conductor whose focal point equals the
            // start position is passed over.
            if (cond.getConductor() != null && !startPos.copy().subtract(focal).isZero() && Vector3.fromEntityCenter(this).subtract(focal).mag() < 0.25) {

                // Power or overload happens only when p.I is false, but the pulse is still removed
                // either way.
                if (!p.I) {
                    // Energy equal to bufferSize already counts as an overload, for example 100
                    // against a buffer of 100.
                    if (energy >= cond.getPowerClass().bufferSize) {
                        cond.overload();
                    } else {
                        cond.getConductor().applyPower(energy, true);
                    }
                }

                x();
                return;
            }
        }

    }

    @Override
    public boolean L() {
        return false;
    }

    private lq getEntityHit(aoj pos3, aoj newPos3) {
        List entities = p.b(this,
                aoe.a(pos3.c, pos3.d, pos3.e, pos3.c, pos3.d, pos3.e).a(newPos3.c, newPos3.d, newPos3.e)
                        .b(1.0D, 1.0D, 1.0D));
        // Starting at 1, an intercept counts only if it lies within 1 of pos3; a box already
        // containing pos3 scores 0.
        double closestDist = 1;
        lq entityHit = null;
        for (Iterator iterator = entities.iterator(); iterator.hasNext();) {
            lq entity = (lq) iterator.next();

            // Only entities whose L() returns true are tested, and this class returns false, so
            // pulses never hit one another.
            if (entity.L()) {
                float borderSize = entity.Y();
                aoe box = entity.D.b(borderSize, borderSize, borderSize);
                aoh hit = box.a(pos3, newPos3);

                if (box.a(pos3)) {
                    if (0.0D < closestDist || closestDist == 0.0D) {
                        entityHit = entity;
                        closestDist = 0.0D;
                    }
                } else if (hit != null) {
                    double dist = pos3.d(hit.f);

                    if (dist < closestDist || closestDist == 0.0D) {
                        entityHit = entity;
                        closestDist = dist;
                    }
                }

            }
        }
        return entityHit;
    }

    public void a(double dX, double dY, double dZ, float dYaw, float dPitch, int increments) {
        b(dX, dY, dZ);
        b(dYaw, dPitch);
    }

    protected void a() {
        Y = true;
        a(0, 0);
    }

    protected void a(bq tag) {
        energy = tag.g("energy");
        range = tag.h("range");
        startPos = new Vector3(tag.h("startX"), tag.h("startY"), tag.h("startZ"));
    }

    protected void b(bq tag) {
        tag.a("energy", energy);
        tag.a("range", range);
        tag.a("startX", startPos.x);
        tag.a("startY", startPos.y);
        tag.a("startZ", startPos.z);
    }

    public void writeSpawnData(ByteArrayDataOutput data) {
        data.writeFloat(energy);
        data.writeFloat((float) range);
        data.writeFloat((float) startPos.x);
        data.writeFloat((float) startPos.y);
        data.writeFloat((float) startPos.z);
    }

    public void readSpawnData(ByteArrayDataInput data) {
        energy = data.readFloat();
        range = data.readFloat();
        // The floats are read in the same order writeSpawnData writes them, so the two lists must
        // change together.
        startPos = new Vector3(data.readFloat(), data.readFloat(), data.readFloat());
    }

    public boolean a(double dist) {
        // 64 * 64 is 4096, so dist is compared as a squared distance.
        return dist < 64 * 64;
    }
}
