/*
 * Spawns FXSparkle particles for two effects, a crystal sparkle and a torch flame. Each method
 * reads func_72805_g at the block position, returns early when XyConfig.particles is off, then
 * places a fixed number of particles at random offsets arranged by that value and passes each to
 * Minecraft.x().i.a.
 */
package melsatra.xycraft.core.render;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

import melsatra.xycraft.core.XyConfig;

public class FXHandler
{

    public FXHandler()
    {
    }

    public static void crystalSparkleFx(World world, int x, int y, int z, int color)
    {
        int puffs = 2;
        float crystalBorder = 0.4F;
        int crystalWidth = 3;
        // orient picks which axis the height offset runs along: values 0 and 1 put it on y, 2 and
        // 3 on z, 4 and 5 on x, and any other value leaves ef null and spawns nothing.
        int orient = world.func_72805_g(x, y, z);
        if(!XyConfig.particles)
        {
            return;
        }
        for(int a = 0; a < puffs; a++)
        {
            FXSparkle ef = null;
            // width and length come out as 0.4, 0.5 or 0.6 and height as 0.2 to 0.8 in steps of
            // 0.1, so every offset stays inside the block.
            float width = crystalBorder + (float)world.field_73012_v.nextInt(crystalWidth) / 10F;
            float length = crystalBorder + (float)world.field_73012_v.nextInt(crystalWidth) / 10F;
            float height = (float)world.field_73012_v.nextInt(7) / 10F + 0.2F;
            switch(orient)
            {
            case 0:
                ef = new FXSparkle(world, (float)x + length, (float)y + height, (float)z + width, 0.3F, color, 3 + world.field_73012_v.nextInt(1));
                break;

            case 1:
                ef = new FXSparkle(world, (float)x + length, (float)y + height, (float)z + width, 0.3F, color, 3 + world.field_73012_v.nextInt(1));
                break;

            case 2:
                ef = new FXSparkle(world, (float)x + length, (float)y + width, (float)z + height, 0.3F, color, 3 + world.field_73012_v.nextInt(1));
                break;

            case 3:
                ef = new FXSparkle(world, (float)x + length, (float)y + width, (float)z + height, 0.3F, color, 3 + world.field_73012_v.nextInt(1));
                break;

            case 4:
                ef = new FXSparkle(world, (float)x + height, (float)y + length, (float)z + width, 0.3F, color, 3 + world.field_73012_v.nextInt(1));
                break;

            case 5:
                ef = new FXSparkle(world, (float)x + height, (float)y + length, (float)z + width, 0.3F, color, 3 + world.field_73012_v.nextInt(1));
                break;
            }
            if(ef != null)
            {
                ef.setGravity(0.02F);
                Minecraft.x().i.a(ef);
            }
        }

    }

    public static void sulfurTorchFx(World world, float x, float y, float z)
    {
        int puffs = 10;
        float flameBorder = 0.4F;
        int flameWidth = 2;
        int meta = world.func_72805_g((int)x, (int)y, (int)z);
        if(!XyConfig.particles)
        {
            return;
        }
        // The base point is the block centre in x and z, raised 0.7 in y.
        double x1 = x + 0.5F;
        double y1 = y + 0.7F;
        double z1 = z + 0.5F;
        double modH1 = 0.22F;
        double modH2 = 0.27F;
        for(int a = 0; a < puffs; a++)
        {
            FXSparkle ef = null;
            // flameWidth 2 limits width and length to 0.4 or 0.5.
            float width = flameBorder + (float)world.field_73012_v.nextInt(flameWidth) / 10F;
            float length = flameBorder + (float)world.field_73012_v.nextInt(flameWidth) / 10F;
            float height = (float)world.field_73012_v.nextInt(7) / 10F + 0.2F;
            switch(meta)
            {
            // Value 1 shifts x back by 0.27 before adding width and lifts y by height, so with
            // width 0.4 the x offset is 0.5 - 0.27 + 0.4 = 0.63; every other value varies only x
            // and keeps the base y and z.
            case 1:
                ef = new FXSparkle(world, x1 - modH2 + (double)width, y1 + (double)height, z1 + (double)width, 0.3F, 0.2F, 1.0F, 1.0F, 3 + world.field_73012_v.nextInt(1));
                break;

            default:
                ef = new FXSparkle(world, x1 + (double)width, y1, z1, 0.3F, 0.2F, 1.0F, 1.0F, 3 + world.field_73012_v.nextInt(1));
                break;
            }
            if(ef != null)
            {
                ef.setGravity(-0.3F);
                Minecraft.x().i.a(ef);
            }
        }

    }
}
