// Stand-in for Minecraft 1.4.7's Entity (deobfuscated name; holds the state under the names the code reads, unnamed.lq extends it).
package net.minecraft.entity;

import java.util.Random;

import unnamed.aoe;
import unnamed.aoj;
import unnamed.bq;
import unnamed.lh;
import unnamed.yc;

public class Entity
{
    private static int nextId = 0;

    public final int entityId = nextId++;
    /** worldObj */
    public yc p;
    /** lastTickPosX/Y/Z */
    public double T, U, V;
    /** posX/Y/Z */
    public double t, u, v;
    /** motionX/Y/Z */
    public double w, x, y;
    /** rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch */
    public float z, A, B, C;
    /** boundingBox */
    public aoe D = aoe.a(0, 0, 0, 0, 0, 0);
    /** onGround */
    public boolean E;
    /** yOffset */
    public float M;
    /** width, height */
    public float N = 0.6F, O = 1.8F;
    /** fallDistance */
    public float S;
    /** noClip */
    public boolean Y;
    /** rand */
    public Random aa = new Random();
    /** hurtResistantTime */
    public int ae;
    /** isCollidedHorizontally */
    public boolean am;
    /** dataWatcher */
    public DataWatcher ag = new DataWatcher();
    public boolean isDead;
    public int fire;
    protected boolean sneaking;

    public Entity(yc world)
    {
        p = world;
        b(0, 0, 0);
        // Minecraft's constructor adds flag and air entries to the data watcher first; this stub
        // adds none.
        a();
    }

    // entityInit
    protected void a()
    {
    }

    // onUpdate: called by the world's tick
    public void j_()
    {
        T = t;
        U = u;
        V = v;
        B = z;
        C = A;
        // Only fire and hurt resistance are handled here; Minecraft's update also handles water,
        // lava and falling out of the world.
        if (fire > 0)
        {
            fire--;
            if (fire % 20 == 0)
            {
                a(lh.b, 1);
            }
        }
        if (ae > 0)
        {
            ae--;
        }
    }

    // setDead
    public void x()
    {
        isDead = true;
    }


    // setSize
    protected void a(float width, float height)
    {
        N = width;
        O = height;
        b(t, u, v);
    }

    // setPosition: moves the entity and its bounding box
    public void b(double px, double py, double pz)
    {
        t = px;
        u = py;
        v = pz;
        double half = N / 2.0F;
        double bottom = py - M;
        D = aoe.a(px - half, bottom, pz - half, px + half, bottom + O, pz + half);
    }

    // setLocationAndAngles
    public void b(double px, double py, double pz, float yaw, float pitch)
    {
        T = px;
        U = py;
        V = pz;
        z = yaw;
        A = pitch;
        b(px, py, pz);
    }

    // setRotation
    protected void b(float yaw, float pitch)
    {
        z = yaw % 360.0F;
        A = pitch % 360.0F;
    }

    // setPositionAndRotation2 (client interpolation target)
    public void a(double px, double py, double pz, float yaw, float pitch, int increments)
    {
        b(px, py, pz);
        b(yaw, pitch);
    }

    // setVelocity
    public void h(double mx, double my, double mz)
    {
        w = mx;
        x = my;
        y = mz;
    }

    // addVelocity
    public void g(double mx, double my, double mz)
    {
        w += mx;
        x += my;
        y += mz;
    }

    // readEntityFromNBT
    protected void a(bq tag)
    {
    }

    // writeEntityToNBT
    protected void b(bq tag)
    {
    }

    // canBeCollidedWith
    public boolean L()
    {
        return false;
    }

    // getCollisionBorderSize
    public float Y()
    {
        return 0.1F;
    }

    // getShadowSize
    public float R()
    {
        return 0.0F;
    }

    // isInRangeToRenderDist
    public boolean a(double distSq)
    {
        // The limit is fixed at 262144 here, unlike Minecraft, whose limit grows with the bounding
        // box's average edge length.
        return distSq < 64 * 64 * 64;
    }

    // attackEntityFrom: plain entities take no damage
    public boolean a(lh source, int amount)
    {
        return false;
    }

    // isSneaking
    public boolean ah()
    {
        return sneaking;
    }

    public void setSneaking(boolean sneak)
    {
        sneaking = sneak;
    }

    // getEyeHeight
    public float e()
    {
        return 0.0F;
    }

    // setFire (seconds)
    public void c(int seconds)
    {
        fire = Math.max(fire, seconds * 20);
    }

    // isInWater: the block at the entity's feet is water
    public boolean H()
    {
        if (p == null)
        {
            return false;
        }
        // Only the block id at the floored position counts here; Minecraft tests the whole
        // bounding box against water material.
        int id = p.a((int) Math.floor(t), (int) Math.floor(u), (int) Math.floor(v));
        return id == 8 || id == 9;
    }

    // getDistanceSq
    public double e(double px, double py, double pz)
    {
        double dx = t - px, dy = u - py, dz = v - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70092_e(double px, double py, double pz)
    {
        return e(px, py, pz);
    }

    // getLookVec
    public aoj Z()
    {
        double yaw = Math.toRadians(-z) - Math.PI;
        double pitch = Math.toRadians(-A);
        double cp = -Math.cos(pitch);
        return aoj.a(Math.sin(yaw) * cp, Math.sin(pitch), Math.cos(yaw) * cp);
    }

    public String toString()
    {
        return getClass().getSimpleName() + "#" + entityId + "[" + t + ", " + u + ", " + v + "]";
    }
}
