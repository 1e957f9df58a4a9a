/*
 * A client particle drawn from its own 8×8 sprite sheet under its own blend state. The
 * constructors chain: the colour one sets colour, scale, lifetime and frame speed, the typed one
 * replaces the colour from a palette, and the targeted one adds a starting velocity. Each tick
 * onUpdate may drop far particles, then ages and moves the particle, and renderParticle turns that
 * age into a sprite frame and a shrinking quad.
 */
package melsatra.xycraft.core.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.client.ForgeHooksClient;

import org.lwjgl.opengl.GL11;

import melsatra.xycraft.core.XyConfig;

public class FXFlame extends EntityFX
{

    public FXFlame(World world, double x, double y, double z, float scale, float red, float green, float blue, int multiplier)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        multiplier = 2;
        shrink = false;
        particle = 0;
        tinkle = true;
        // GL_ONE as the destination blend factor makes overlapping flames add up and glow; type 5
        // switches to ordinary alpha blending so its near-black colour can darken what lies behind
        // it.
        blendmode = GL11.GL_ONE;
        // A zero red is replaced by 1, so the typed constructor, which passes all zeros, starts
        // pure red, and any type outside 0 to 7 keeps that colour.
        if(red == 0.0F)
        {
            red = 1.0F;
        }
        particleRed = red;
        particleGreen = green;
        particleBlue = blue;
        particleGravity = 0.0F;
        motionZ = 0.0D;
        motionY = 0.0D;
        motionX = 0.0D;
        particleScale *= scale;
        particle = 3;
        particleMaxAge = 2 * multiplier;
        this.multiplier = multiplier;
        noClip = false;
    }

    public FXFlame(World world, double x, double y, double z, float scale, int type, int multiplier)
    {
        this(world, x, y, z, scale, 0.0F, 0.0F, 0.0F, multiplier);
        // Each palette channel is a fixed base plus nextFloat scaled by a share; for example type
        // 1 gives red and green from 0.5 up to 0.8 and a fixed blue of 0.2.
        switch(type)
        {
        case 0:
            particleRed = 0.75F + world.field_73012_v.nextFloat() * 0.25F;
            particleGreen = 0.25F + world.field_73012_v.nextFloat() * 0.25F;
            particleBlue = 0.75F + world.field_73012_v.nextFloat() * 0.25F;
            break;

        case 1:
            particleRed = 0.5F + world.field_73012_v.nextFloat() * 0.3F;
            particleGreen = 0.5F + world.field_73012_v.nextFloat() * 0.3F;
            particleBlue = 0.2F;
            break;

        case 2:
            particleRed = 0.2F;
            particleGreen = 0.2F;
            particleBlue = 0.7F + world.field_73012_v.nextFloat() * 0.3F;
            break;

        case 3:
            particleRed = 0.2F;
            particleGreen = 0.7F + world.field_73012_v.nextFloat() * 0.3F;
            particleBlue = 0.2F;
            break;

        case 4:
            particleRed = 0.7F + world.field_73012_v.nextFloat() * 0.3F;
            particleGreen = 0.2F;
            particleBlue = 0.2F;
            break;

        case 5:
            blendmode = GL11.GL_ONE_MINUS_SRC_ALPHA;
            particleRed = world.field_73012_v.nextFloat() * 0.1F;
            particleGreen = world.field_73012_v.nextFloat() * 0.1F;
            particleBlue = world.field_73012_v.nextFloat() * 0.1F;
            break;

        case 6:
            particleRed = 0.8F + world.field_73012_v.nextFloat() * 0.2F;
            particleGreen = 0.8F + world.field_73012_v.nextFloat() * 0.2F;
            particleBlue = 0.8F + world.field_73012_v.nextFloat() * 0.2F;
            break;

        case 7:
            particleRed = 0.2F;
            particleGreen = 0.5F + world.field_73012_v.nextFloat() * 0.3F;
            particleBlue = 0.6F + world.field_73012_v.nextFloat() * 0.3F;
            break;
        }
    }

    public FXFlame(World world, double posX, double posY, double posZ, double targetX, double targetY, double targetZ, float scale, int type, int multiplier)
    {
        this(world, posX, posY, posZ, scale, type, multiplier);
        // Move towards the target so that it is reached when the particle dies
        double dx = targetX - this.posX;
        double dy = targetY - this.posY;
        double dz = targetZ - this.posZ;
        // Dividing the distance by particleMaxAge gives a per-tick step: a target 2 blocks away
        // along x with particleMaxAge 4 gives motionX 0.5 before onUpdate's drag.
        motionX = dx / (double)particleMaxAge;
        motionY = dy / (double)particleMaxAge;
        motionZ = dz / (double)particleMaxAge;
    }

    public void renderParticle(Tessellator tessellator, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        // Flushes the quads the particle renderer had batched so far, because this particle
        // changes the texture and blend state before drawing its own quad.
        tessellator.draw();
        GL11.glPushMatrix();
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, blendmode);
        ForgeHooksClient.bindTexture("/melsatra/xycraft/particles.png", 0);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.75F);
        // Sprite index on an 8x8 sheet, advancing with age
        int part = particle + particleAge / multiplier;
        // For example particle 3 at age 4 with multiplier 2 gives part 5: minU 5/8 = 0.625 and
        // minV 0, the sixth cell of the first row.
        float minU = (float)(part % 8) / 8F;
        // The span is just under 1/8 so sampling stays inside one cell and does not pick up the
        // neighbouring frame.
        float maxU = minU + 0.124875F;
        float minV = (float)(part / 8) / 8F;
        float maxV = minV + 0.124875F;
        // Size shrinks linearly with age: with particleMaxAge 4 the factor is 1.25 at age 0 and
        // 0.25 at age 4.
        float size = 0.1F * particleScale * ((float)((particleMaxAge - particleAge) + 1) / (float)particleMaxAge);
        float renderX = (float)(prevPosX + (posX - prevPosX) * (double)partialTicks - interpPosX);
        float renderY = (float)(prevPosY + (posY - prevPosY) * (double)partialTicks - interpPosY);
        float renderZ = (float)(prevPosZ + (posZ - prevPosZ) * (double)partialTicks - interpPosZ);
        float colourMultiplier = 1.0F;
        tessellator.startDrawingQuads();
        tessellator.setBrightness(240);
        tessellator.setColorRGBA_F(particleRed * colourMultiplier, particleGreen * colourMultiplier, particleBlue * colourMultiplier, 1.0F);
        // The four corners are spread along the camera rotation vectors, so the quad faces the
        // viewer.
        tessellator.addVertexWithUV(renderX - rotationX * size - rotationXY * size, renderY - rotationZ * size, renderZ - rotationYZ * size - rotationXZ * size, maxU, maxV);
        tessellator.addVertexWithUV(renderX - rotationX * size + rotationXY * size, renderY + rotationZ * size, renderZ - rotationYZ * size + rotationXZ * size, maxU, minV);
        tessellator.addVertexWithUV(renderX + rotationX * size + rotationXY * size, renderY + rotationZ * size, renderZ + rotationYZ * size + rotationXZ * size, minU, minV);
        tessellator.addVertexWithUV(renderX + rotationX * size - rotationXY * size, renderY - rotationZ * size, renderZ + rotationYZ * size - rotationXZ * size, minU, maxV);
        tessellator.draw();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDepthMask(true);
        GL11.glPopMatrix();
        // Restores the shared /particles.png texture and reopens a quad batch, so the particles
        // drawn after this one continue in the state the renderer expects.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, Minecraft.x().o.b("/particles.png"));
        tessellator.startDrawingQuads();
    }

    public void onUpdate()
    {
        Entity renderentity = Minecraft.x().h;
        // Beyond this range x() is called; the range drops to 25 when Minecraft.x().y.j and
        // XyConfig.HDTextures are both false, and the result of func_70092_e is compared to the
        // range squared, for example 625.
        int visibleDistance = 50;
        if(!Minecraft.x().y.j && !XyConfig.HDTextures)
        {
            visibleDistance = 25;
        }
        if(renderentity.func_70092_e(posX, posY, posZ) > (double)(visibleDistance * visibleDistance))
        {
            x();
        }
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        // Only on the first tick, with tinkle set, and when nextInt(10) is 0, about one particle
        // in ten; the last argument works out to between roughly 0.98 and 1.82.
        if(particleAge == 0 && tinkle && p.field_73012_v.nextInt(10) == 0)
        {
            p.func_72980_b(this, "random.orb", 0.02F, 0.7F * ((p.field_73012_v.nextFloat() - p.field_73012_v.nextFloat()) * 0.6F + 2.0F));
        }
        // The post-increment compares the age before this tick, so with particleMaxAge 4 the check
        // first passes on the fifth update.
        if(particleAge++ >= particleMaxAge)
        {
            x();
        }
        // particleGravity is 0 unless setGravity is called, leaving vertical motion unchanged
        // apart from drag.
        motionY -= 0.040000000000000001D * (double)particleGravity;
        moveEntity(motionX, motionY, motionZ);
        motionX *= 0.98000001907348633D;
        motionY *= 0.98000001907348633D;
        motionZ *= 0.98000001907348633D;
        // When E is set, horizontal motion is cut further to 70%.
        if(E)
        {
            motionX *= 0.69999998807907104D;
            motionZ *= 0.69999998807907104D;
        }
    }

    public void setGravity(float value)
    {
        particleGravity = value;
    }

    /**
     * Ticks per sprite frame, used as the divisor of particleAge in renderParticle.
     */
    public int multiplier;
    public boolean shrink;
    public int particle;
    public boolean tinkle;
    /**
     * Destination factor for glBlendFunc, with GL_SRC_ALPHA as the source.
     */
    public int blendmode;
}
