/*
 * A projectile entity that carries damage, knockback, ignite and dire-death settings. The shooter
 * constructor offsets the start point from the shooter using trigonometry on z and A, builds a
 * direction from the same angles, and passes it to setLaserHeading with velocity raised by half
 * and spread 1. setLaserHeading turns any direction into the stored w, x, y and recomputes z and A
 * from it. Only damage is written to and read from tags, and j_ adds nothing beyond the
 * superclass.
 */
package melsatra.xycraft.machines.entities;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.bq;
import unnamed.ke;
import unnamed.lq;
import unnamed.md;
import unnamed.yc;

public class EntityLaser extends lq {
    public int            arrowShake     = 0;
    private int           ticksInAir     = 0;
    public lq      shootingEntity;
    private double        damage         = 1D;
    private int           knockbackStrength;
    private boolean       ignite         = false;
    private boolean       direDeath      = false;

    public EntityLaser(yc world) {
        super(world);
        a(0.5F, 0.5F);
    }

    public EntityLaser(yc world, md shooter, float velocity) {
        super(world);
        shootingEntity = shooter;
        a(0.5F, 0.5F);
        b(shooter.t, shooter.u + shooter.e(), shooter.v,
                shooter.z, shooter.A);
        // 0.16F * 4.0F gives an offset of 0.64 along each of the two horizontal terms.
        t -= ke.b(z / 180.0F * (float) Math.PI)
                * 0.16F * 4.0F;
        u -= 0.60000000149011612D;
        v -= ke.a(z / 180.0F * (float) Math.PI)
                * 0.16F * 4.0F;
        b(t, u, v);
        M = 0.0F;
        w = -ke.a(z / 180.0F * (float) Math.PI)
                * ke.b(A / 180.0F * (float) Math.PI);
        y = ke.b(z / 180.0F * (float) Math.PI)
                * ke.b(A / 180.0F * (float) Math.PI);
        x = -ke.a((A / 180.0F) * (float) Math.PI);
        // Velocity 2 becomes 3 here, and spread 1.0 gives the plain jitter size.
        setLaserHeading(w, x, y, velocity * 1.5F, 1.0F);
    }

    protected void a() {
        ag.a(16, Byte.valueOf((byte) 0));
    }

    protected void a(bq tag) {
        // Without the key, damage keeps its default of 1.
        if (tag.b("damage")) {
            damage = tag.h("damage");
        }
    }

    protected void b(bq tag) {
        tag.a("damage", damage);
    }

    public void setLaserHeading(double dx, double dy, double dz, float velocity, float spread) {
        // Dividing each component by ke.a of the squared length makes the result independent of
        // the input vector's scale.
        float speed = ke.a(dx * dx + dy * dy + dz * dz);
        dx /= speed;
        dy /= speed;
        dz /= speed;
        // Each axis gets Gaussian jitter of 0.0075 times spread, so spread 0 gives an exact
        // heading.
        dx += aa.nextGaussian() * 0.0074999998323619366D * spread;
        dy += aa.nextGaussian() * 0.0074999998323619366D * spread;
        dz += aa.nextGaussian() * 0.0074999998323619366D * spread;
        dx *= velocity;
        dy *= velocity;
        dz *= velocity;
        w = dx;
        x = dy;
        y = dz;
        float pitchComponent = ke.a((dx * dx) + (dz * dz));
        // atan2 in degrees: dx 0, dz 1 gives 0, and dx 1, dz 0 gives 90; B and C receive the same
        // values as z and A.
        B = z = (float) ((Math.atan2(dx, dz) * 180D) / Math.PI);
        C = A = (float) ((Math.atan2(dy, pitchComponent) * 180D) / Math.PI);
    }

    @SideOnly(Side.CLIENT)
    public void a(double dX, double dY, double dZ, float dYaw, float dPitch, int increments) {
        // The increments argument is ignored, and position and angles are applied directly.
        b(dX, dY, dZ);
        b(dYaw, dPitch);
    }

    @SideOnly(Side.CLIENT)
    public void h(double dX, double dY, double dZ) {
        w = dX;
        x = dY;
        y = dZ;
        // Angles are derived only while B and C are both still zero, so values already set are
        // kept.
        if (C == 0.0F && B == 0.0F) {
            float pitchComponent = ke.a((dX * dX) + (dZ * dZ));
            B = z = (float) ((Math.atan2(dX, dZ) * 180D) / Math.PI);
            C = A = (float) ((Math.atan2(dY, pitchComponent) * 180D) / Math.PI);
            C = A;
            B = z;
            b(t, u, v, z, A);
        }
    }

    @SideOnly(Side.CLIENT)
    public float R() {
        return 0.0F;
    }

    public void setDamage(double damage) {
        this.damage = damage;
    }

    public double getDamage() {
        return damage;
    }

    public void setKnockbackStrength(int knockback) {
        knockbackStrength = knockback;
    }

    @Override
    public void j_() {
        super.j_();

    }

    /**
     * EntityXynergyPulse's hit search skips entities whose L() is false, so returning true lets a
     * pulse strike this laser.
     */
    @Override
    public boolean L() {
        return true;
    }

    public void setIgnite(boolean igniting) {
        ignite = igniting;
    }

    public boolean getIgnite() {
        return ignite;
    }

    public void setDireDeath(boolean dire) {
        direDeath = dire;
    }

    public boolean getDireDeath() {
        return direDeath;
    }
}
