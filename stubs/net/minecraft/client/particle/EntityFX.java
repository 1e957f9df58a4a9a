// Stand-in for Minecraft 1.4.7's EntityFX: a particle entity with colour, scale, age; the EffectRenderer ticks and draws it.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;
import unnamed.lq;
import unnamed.yc;

public class EntityFX extends lq
{
    public static double interpPosX;
    public static double interpPosY;
    public static double interpPosZ;

    /** The particle's own position and motion (the names FXFlame and FXSparkle use). */
    public double posX, posY, posZ;
    public double prevPosX, prevPosY, prevPosZ;
    public double motionX, motionY, motionZ;
    public boolean noClip;

    public float particleRed = 1.0F;
    public float particleGreen = 1.0F;
    public float particleBlue = 1.0F;
    public float particleAlpha = 1.0F;
    public float particleGravity;
    public float particleScale = 1.0F;
    public int particleAge;
    public int particleMaxAge = 20;

    /**
     * Minecraft randomises the given motion, the scale and the maximum age; this stub keeps the
     * motion as given, with scale 1 and maximum age 20.
     */
    public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
    {
        super((yc) world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    /** One tick: ages, falls by gravity, dies at its maximum age. */
    public void onUpdate()
    {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        if (particleAge++ >= particleMaxAge)
            x();
        motionY -= 0.04D * particleGravity;
        // Minecraft then slows the motion by 0.98 each tick; here nothing slows it.
        moveEntity(motionX, motionY, motionZ);
    }

    /**
     * Unlike Minecraft's move, this one does no block collision and ignores noClip.
     */
    public void moveEntity(double dx, double dy, double dz)
    {
        posX += dx;
        posY += dy;
        posZ += dz;
    }

    /** Draws one camera-facing quad into the running particle batch. */
    public void renderParticle(Tessellator t, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ)
    {
        float size = 0.1F * particleScale;
        double x = prevPosX + (posX - prevPosX) * partialTicks - interpPosX;
        double y = prevPosY + (posY - prevPosY) * partialTicks - interpPosY;
        double z = prevPosZ + (posZ - prevPosZ) * partialTicks - interpPosZ;
        t.setColorRGBA_F(particleRed, particleGreen, particleBlue, particleAlpha);
        t.addVertexWithUV(x - rotX * size - rotXY * size, y - rotZ * size, z - rotYZ * size - rotXZ * size, 1, 1);
        t.addVertexWithUV(x - rotX * size + rotXY * size, y + rotZ * size, z - rotYZ * size + rotXZ * size, 1, 0);
        t.addVertexWithUV(x + rotX * size + rotXY * size, y + rotZ * size, z + rotYZ * size + rotXZ * size, 0, 0);
        t.addVertexWithUV(x + rotX * size - rotXY * size, y - rotZ * size, z + rotYZ * size - rotXZ * size, 0, 1);
    }
}
