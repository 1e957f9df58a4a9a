/*
 * Builds a tinted sparkle particle and animates it. The main constructor sets colour, scale and
 * lifetime and zeroes motion and gravity; the colour-type constructor then replaces the colour.
 * Each frame, renderParticle interrupts the shared particle batch to draw this quad with additive
 * blending on its own sheet. It then rebinds the standard sheet and reopens the batch. onUpdate
 * ages the particle and moves it, with drag.
 */
package melsatra.xycraft.core.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;
import net.minecraftforge.client.ForgeHooksClient;

import org.lwjgl.opengl.GL11;

/**
 * A small additive sparkle from the XyCraft particle sheet (row 2 of the 8x8 sheet). It twinkles
 * through four sprites and falls or rises by its gravity.
 */
public class FXSparkle extends EntityFX
{
    /**
     * Ticks each of the four sprites is shown; never below 1, since renderParticle divides the age
     * by it.
     */
    public int multiplier;
    /**
     * Index of the first sprite on the 8-wide sheet: 16 is row 2, column 0.
     */
    public int particle = 16;

    public FXSparkle(World world, double x, double y, double z, float scale, float red, float green, float blue, int multiplier)
    {
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        // Clamped so lifetime and sprite stepping stay defined; 0 would make the age division
        // fail.
        if(multiplier < 1)
        {
            multiplier = 1;
        }
        particleRed = red;
        particleGreen = green;
        particleBlue = blue;
        particleGravity = 0.0F;
        motionX = 0.0D;
        motionY = 0.0D;
        motionZ = 0.0D;
        particleScale *= scale;
        // Four sprites, each shown for multiplier ticks.
        particleMaxAge = 4 * multiplier - 1;
        this.multiplier = multiplier;
        noClip = false;
    }

    /**
     * Colour types 0 to 4: purple, yellow, blue, green, red; others are white.
     */
    public FXSparkle(World world, double x, double y, double z, float scale, int colourType, int multiplier)
    {
        this(world, x, y, z, scale, 1.0F, 1.0F, 1.0F, multiplier);
        // A random 0 to 0.3 added to the strong channels, so sparkles of one type differ slightly
        // in brightness.
        float shade = world.field_73012_v.nextFloat() * 0.3F;
        switch(colourType)
        {
        case 0:
            particleRed = 0.7F + shade;
            particleGreen = 0.2F;
            particleBlue = 0.7F + shade;
            break;

        case 1:
            particleRed = 0.7F + shade;
            particleGreen = 0.7F + shade;
            particleBlue = 0.2F;
            break;

        case 2:
            particleRed = 0.2F;
            particleGreen = 0.2F;
            particleBlue = 0.7F + shade;
            break;

        case 3:
            particleRed = 0.2F;
            particleGreen = 0.7F + shade;
            particleBlue = 0.2F;
            break;

        case 4:
            particleRed = 0.7F + shade;
            particleGreen = 0.2F;
            particleBlue = 0.2F;
            break;
        }
    }

    public void renderParticle(Tessellator tessellator, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        // The shared particle batch is flushed, drawn with this sheet, and restarted afterwards.
        tessellator.draw();
        GL11.glPushMatrix();
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        ForgeHooksClient.bindTexture("/melsatra/xycraft/particles.png", 0);
        // Steps through four sprites as the particle ages. Example: multiplier 2 at age 5 gives 16
        // + 5/2 = 18, which is column 2, row 2.
        int part = particle + particleAge / multiplier;
        float minU = (float)(part % 8) / 8F;
        // A little under one eighth, so the quad samples only inside its own cell.
        float maxU = minU + 0.124875F;
        float minV = (float)(part / 8) / 8F;
        float maxV = minV + 0.124875F;
        float size = 0.1F * particleScale;
        // Position between last and current tick by partialTicks, relative to the camera's
        // interpolated position.
        float renderX = (float)(prevPosX + (posX - prevPosX) * (double)partialTicks - interpPosX);
        float renderY = (float)(prevPosY + (posY - prevPosY) * (double)partialTicks - interpPosY);
        float renderZ = (float)(prevPosZ + (posZ - prevPosZ) * (double)partialTicks - interpPosZ);
        tessellator.startDrawingQuads();
        // Full brightness, so the sparkle glows regardless of the light where it is.
        tessellator.setBrightness(240);
        tessellator.setColorRGBA_F(particleRed, particleGreen, particleBlue, 1.0F);
        // Corners are spread along the camera-facing rotation vectors, so the quad always faces
        // the viewer.
        tessellator.addVertexWithUV(renderX - rotationX * size - rotationXY * size, renderY - rotationZ * size, renderZ - rotationYZ * size - rotationXZ * size, maxU, maxV);
        tessellator.addVertexWithUV(renderX - rotationX * size + rotationXY * size, renderY + rotationZ * size, renderZ - rotationYZ * size + rotationXZ * size, maxU, minV);
        tessellator.addVertexWithUV(renderX + rotationX * size + rotationXY * size, renderY + rotationZ * size, renderZ + rotationYZ * size + rotationXZ * size, minU, minV);
        tessellator.addVertexWithUV(renderX + rotationX * size - rotationXY * size, renderY - rotationZ * size, renderZ + rotationYZ * size - rotationXZ * size, minU, maxV);
        tessellator.draw();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDepthMask(true);
        GL11.glPopMatrix();
        // Rebinds the standard particle sheet, so the restarted batch of other particles draws
        // with the texture they expect.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, Minecraft.x().o.b("/particles.png"));
        tessellator.startDrawingQuads();
    }

    public void onUpdate()
    {
        prevPosX = posX;
        prevPosY = posY;
        prevPosZ = posZ;
        if(particleAge++ >= particleMaxAge)
        {
            x();
        }
        // Gravity is 0 unless setGravity changes it. A positive value makes the sparkle fall and a
        // negative one makes it rise, and all motion is damped by 0.98 per tick.
        motionY -= 0.04D * (double)particleGravity;
        moveEntity(motionX, motionY, motionZ);
        motionX *= 0.98D;
        motionY *= 0.98D;
        motionZ *= 0.98D;
    }

    public void setGravity(float value)
    {
        particleGravity = value;
    }
}
