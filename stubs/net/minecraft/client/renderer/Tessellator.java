// Stand-in for Minecraft 1.4.7's Tessellator (deobfuscated name; holds the state, unnamed.baz extends it): counts what it is given.
package net.minecraft.client.renderer;

public class Tessellator
{
    /** Vertices, quads (4 vertices each in quad mode) and finished batches given to any Tessellator. */
    public static int vertices;
    public static int quads;
    public static int draws;

    public boolean isDrawing;
    public int drawMode;
    public int batchVertices;
    public int brightness;
    public int colour = -1;
    public float normalX, normalY, normalZ;
    public double u, v;

    public static void resetCounters()
    {
        vertices = 0;
        quads = 0;
        draws = 0;
    }

    public void startDrawingQuads()
    {
        startDrawing(7);
    }

    public void startDrawing(int mode)
    {
        if (isDrawing)
            draw();
        isDrawing = true;
        drawMode = mode;
        batchVertices = 0;
    }

    /** Ends the batch and returns its vertex count; a draw without a start draws nothing. */
    public int draw()
    {
        if (!isDrawing)
            return 0;
        isDrawing = false;
        draws++;
        int count = batchVertices;
        batchVertices = 0;
        return count;
    }

    public void setBrightness(int brightness)
    {
        this.brightness = brightness;
    }

    public void setColorRGBA(int r, int g, int b, int a)
    {
        colour = (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | b & 255;
    }

    public void setColorRGBA_F(float r, float g, float b, float a)
    {
        setColorRGBA((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255));
    }

    public void setColorOpaque_I(int rgb)
    {
        setColorRGBA(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, 255);
    }

    public void setNormal(float x, float y, float z)
    {
        normalX = x;
        normalY = y;
        normalZ = z;
    }

    public void setTextureUV(double u, double v)
    {
        this.u = u;
        this.v = v;
    }

    public void addVertexWithUV(double x, double y, double z, double u, double v)
    {
        setTextureUV(u, v);
        addVertex(x, y, z);
    }

    public void addVertex(double x, double y, double z)
    {
        if (!isDrawing)
            return;
        vertices++;
        batchVertices++;
        if (drawMode == 7 && batchVertices % 4 == 0)
            quads++;
    }
}
