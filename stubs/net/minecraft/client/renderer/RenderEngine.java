// Stand-in for Minecraft 1.4.7's RenderEngine: a texture path gets an id the first time it is named, its image is read from the classpath (missing ones are listed); binding records the bound id.
package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class RenderEngine
{
    private final Map<String, Integer> ids = new HashMap<String, Integer>();
    public final Map<String, BufferedImage> images = new HashMap<String, BufferedImage>();
    /** Texture paths named by the code whose image was not found (or not readable) on the classpath. */
    public final List<String> missing = new ArrayList<String>();
    public int boundTexture;
    public String boundName;

    /** getTexture: the id for a texture path. */
    public int b(String name)
    {
        Integer id = ids.get(name);
        if (id == null)
        {
            id = ids.size() + 1;
            ids.put(name, id);
            BufferedImage image = read(name);
            if (image != null)
                images.put(name, image);
            else
                missing.add(name);
        }
        return id;
    }

    /** bindTexture */
    public void b(int id)
    {
        boundTexture = id;
        boundName = null;
        for (Map.Entry<String, Integer> e : ids.entrySet())
            if (e.getValue() == id)
                boundName = e.getKey();
    }

    private static BufferedImage read(String name)
    {
        try
        {
            InputStream in = RenderEngine.class.getResourceAsStream(name);
            if (in == null)
                return null;
            try
            {
                return ImageIO.read(in);
            }
            finally
            {
                in.close();
            }
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
