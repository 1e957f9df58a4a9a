package melsatra.xycraft.core.render;

import codechicken.xycraftcopy.core.colour.ColourRGBA;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.logging.Level;

import javax.imageio.ImageIO;

import melsatra.xycraft.core.XyCraft;

/**
 * A colour gradient read from the top row of an image on the classpath.
 */
public class CustomGradient
{
    private int[] colours;

    public CustomGradient(String texturePath)
    {
        colours = load(texturePath);
    }

    private static int[] load(String path)
    {
        try
        {
            InputStream in = CustomGradient.class.getResourceAsStream(path);
            if(in != null)
            {
                try
                {
                    BufferedImage image = ImageIO.read(in);
                    if(image != null)
                    {
                        int[] row = new int[image.getWidth()];
                        image.getRGB(0, 0, row.length, 1, row, 0, row.length);
                        return row;
                    }
                }
                finally
                {
                    in.close();
                }
            }
            XyCraft.logger.log(Level.WARNING, "Gradient " + path + " not found");
        }
        catch(Exception ex)
        {
            XyCraft.logger.log(Level.WARNING, "Gradient " + path + " could not be read", ex);
        }
        // Without the image every position is white.
        return new int[] {0xFFFFFFFF};
    }

    /**
     * The colour at position t, from 0 (left edge) to 1 (right edge); t outside is clamped.
     */
    public ColourRGBA getColour(double t)
    {
        if(t < 0)
        {
            t = 0;
        }
        if(t > 1)
        {
            t = 1;
        }
        int argb = colours[(int)Math.round(t * (colours.length - 1))];
        return new ColourRGBA(argb >> 16 & 0xFF, argb >> 8 & 0xFF, argb & 0xFF, argb >>> 24);
    }
}
