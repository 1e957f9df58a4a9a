// Stand-in for LWJGL's GL11: the constants the code names, and calls that draw nothing (they are only counted).
package org.lwjgl.opengl;

/**
 * Keeps no GL state: each call only adds one to calls, so unlike LWJGL it needs no current OpenGL
 * context, glEnable and glDisable record nothing, and an unbalanced glPopMatrix raises no
 * stack-underflow error.
 */
public class GL11
{
    public static final int GL_ONE = 1;
    public static final int GL_LINES = 1;
    public static final int GL_LINE_STRIP = 3;
    public static final int GL_SRC_ALPHA = 770;
    public static final int GL_ONE_MINUS_SRC_ALPHA = 771;
    public static final int GL_CULL_FACE = 2884;
    public static final int GL_LIGHTING = 2896;
    public static final int GL_DEPTH_TEST = 2929;
    public static final int GL_BLEND = 3042;
    public static final int GL_TEXTURE_2D = 3553;
    public static final int GL_SMOOTH = 7425;

    /** Number of GL calls made; nothing is drawn. */
    public static int calls;

    public static void glPushMatrix()
    {
        calls++;
    }

    public static void glPopMatrix()
    {
        calls++;
    }

    public static void glTranslated(double x, double y, double z)
    {
        calls++;
    }

    public static void glTranslatef(float x, float y, float z)
    {
        calls++;
    }

    public static void glRotatef(float angle, float x, float y, float z)
    {
        calls++;
    }

    public static void glScaled(double x, double y, double z)
    {
        calls++;
    }

    public static void glScalef(float x, float y, float z)
    {
        calls++;
    }

    public static void glColor3f(float r, float g, float b)
    {
        calls++;
    }

    public static void glColor4f(float r, float g, float b, float a)
    {
        calls++;
    }

    public static void glColor4ub(byte r, byte g, byte b, byte a)
    {
        calls++;
    }

    public static void glEnable(int cap)
    {
        calls++;
    }

    public static void glDisable(int cap)
    {
        calls++;
    }

    public static void glBlendFunc(int src, int dst)
    {
        calls++;
    }

    public static void glDepthMask(boolean flag)
    {
        calls++;
    }

    public static void glBindTexture(int target, int texture)
    {
        calls++;
    }

    public static void glLineWidth(float width)
    {
        calls++;
    }

    public static void glShadeModel(int mode)
    {
        calls++;
    }
}
