package melsatra.xycraft.machines.render;

import codechicken.xycraftcopy.core.colour.Colour;
import codechicken.xycraftcopy.core.colour.ColourARGB;
import codechicken.xycraftcopy.core.vec.Vector3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.client.ForgeHooksClient;

import org.lwjgl.opengl.GL11;

import unnamed.baz;

/**
 * The truncated icosahedron (12 pentagons, 20 hexagons) drawn for cores, the table's hologram,
 * the plasma torch and laser balls. generate() builds the faces once; render() draws them centred
 * on the origin with radius scale/2, pentagons and hexagons in their own colours. Fill draws whole
 * faces; Space draws each face as a frame with its middle left open.
 */
public class RenderTruncatedIcosahedron
{
    public enum EnumHedronTexture
    {
        Fill("/melsatra/xycraft/machines/models/t_icosa_grey.png"),
        Space("/melsatra/xycraft/machines/models/t_icosa_grey_space.png");

        public final String texture;

        private EnumHedronTexture(String texture)
        {
            this.texture = texture;
        }
    }

    /**
     * Share of a face kept open in the middle by Space.
     */
    private static final double SPACE_INSET = 0.7;

    /**
     * Each face's corners in order around it, on the unit sphere.
     */
    public static Vector3[][] pentagons;
    public static Vector3[][] hexagons;

    public static void generate()
    {
        double phi = (1 + Math.sqrt(5)) / 2;
        List<Vector3> verts = new ArrayList<Vector3>();
        // Cyclic permutations, every sign, of (0, 1, 3phi), (1, 2+phi, 2phi) and (phi, 2, 2phi+1).
        double[][] bases = {{0, 1, 3 * phi}, {1, 2 + phi, 2 * phi}, {phi, 2, 2 * phi + 1}};
        for(double[] b : bases)
            for(int perm = 0; perm < 3; perm++)
                for(int signs = 0; signs < 8; signs++)
                {
                    double[] v = new double[3];
                    boolean repeat = false;
                    for(int i = 0; i < 3; i++)
                    {
                        double c = b[(i + perm) % 3];
                        boolean neg = (signs >> i & 1) != 0;
                        if(neg && c == 0)
                            repeat = true;
                        v[i] = neg ? -c : c;
                    }
                    if(!repeat)
                        verts.add(new Vector3(v[0], v[1], v[2]));
                }
        double radius = verts.get(0).mag();
        for(Vector3 v : verts)
            v.multiply(1 / radius);

        // Pentagons face the icosahedron's corners, hexagons the dodecahedron's.
        List<Vector3> pentNormals = new ArrayList<Vector3>();
        List<Vector3> hexNormals = new ArrayList<Vector3>();
        for(int perm = 0; perm < 3; perm++)
            for(int signs = 0; signs < 4; signs++)
            {
                double[] p = {0, (signs & 1) != 0 ? -1 : 1, (signs & 2) != 0 ? -phi : phi};
                double[] h = {0, (signs & 1) != 0 ? -phi : phi, (signs & 2) != 0 ? -1 / phi : 1 / phi};
                pentNormals.add(new Vector3(p[perm % 3], p[(perm + 1) % 3], p[(perm + 2) % 3]));
                hexNormals.add(new Vector3(h[perm % 3], h[(perm + 1) % 3], h[(perm + 2) % 3]));
            }
        for(int signs = 0; signs < 8; signs++)
            hexNormals.add(new Vector3((signs & 1) != 0 ? -1 : 1, (signs & 2) != 0 ? -1 : 1, (signs & 4) != 0 ? -1 : 1));

        pentagons = faces(verts, pentNormals);
        hexagons = faces(verts, hexNormals);
    }

    /**
     * A face is the set of corners furthest along its normal, put in order around the normal.
     */
    private static Vector3[][] faces(List<Vector3> verts, List<Vector3> normals)
    {
        Vector3[][] faces = new Vector3[normals.size()][];
        for(int f = 0; f < faces.length; f++)
        {
            final Vector3 n = normals.get(f).copy();
            n.multiply(1 / n.mag());
            double max = -2;
            for(Vector3 v : verts)
                max = Math.max(max, dot(v, n));
            List<Vector3> face = new ArrayList<Vector3>();
            for(Vector3 v : verts)
                if(dot(v, n) > max - 1e-6)
                    face.add(v);

            // Axes across the face, to sort corners by angle (anticlockwise seen from outside).
            final Vector3 u = face.get(0).copy().subtract(n.copy().multiply(dot(face.get(0), n)));
            u.multiply(1 / u.mag());
            final Vector3 w = cross(n, u);
            Vector3[] sorted = face.toArray(new Vector3[face.size()]);
            Arrays.sort(sorted, new Comparator<Vector3>()
            {
                @Override
                public int compare(Vector3 a, Vector3 b)
                {
                    return Double.compare(Math.atan2(dot(a, w), dot(a, u)), Math.atan2(dot(b, w), dot(b, u)));
                }
            });
            faces[f] = sorted;
        }
        return faces;
    }

    private static double dot(Vector3 a, Vector3 b)
    {
        return a.x * b.x + a.y * b.y + a.z * b.z;
    }

    private static Vector3 cross(Vector3 a, Vector3 b)
    {
        return new Vector3(a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x);
    }

    public static void render(double scale, Colour pent, Colour hex, EnumHedronTexture texture)
    {
        render(scale, ColourARGB.pack(pent), ColourARGB.pack(hex), texture);
    }

    /**
     * Colours are 0xAARRGGBB; an alpha byte of 0 counts as opaque (0xffffff is white).
     */
    public static void render(double scale, int pent, int hex, EnumHedronTexture texture)
    {
        if(pentagons == null)
            generate();

        ForgeHooksClient.bindTexture(texture.texture, 0);
        GL11.glPushMatrix();
        GL11.glScaled(scale / 2, scale / 2, scale / 2);
        baz t = baz.a;
        t.b();
        colour(t, pent);
        for(Vector3[] face : pentagons)
            drawFace(t, face, texture);
        colour(t, hex);
        for(Vector3[] face : hexagons)
            drawFace(t, face, texture);
        t.a();
        GL11.glPopMatrix();
    }

    private static void colour(baz t, int argb)
    {
        int alpha = argb >>> 24;
        if(alpha == 0)
            alpha = 255;
        t.a(argb >> 16 & 0xff, argb >> 8 & 0xff, argb & 0xff, alpha);
    }

    /**
     * The face's texture is a disc over the whole image, its corners on the circle's edge.
     */
    private static void drawFace(baz t, Vector3[] face, EnumHedronTexture texture)
    {
        int count = face.length;
        double[] us = new double[count];
        double[] vs = new double[count];
        for(int i = 0; i < count; i++)
        {
            double angle = 2 * Math.PI * i / count;
            us[i] = 0.5 + 0.5 * Math.cos(angle);
            vs[i] = 0.5 + 0.5 * Math.sin(angle);
        }

        if(texture == EnumHedronTexture.Fill)
        {
            // The polygon as a fan of quads from corner 0; a pentagon's last quad repeats a corner.
            for(int i = 1; i < count - 1; i += 2)
            {
                int c = Math.min(i + 2, count - 1);
                vertex(t, face[0], us[0], vs[0]);
                vertex(t, face[i], us[i], vs[i]);
                vertex(t, face[i + 1], us[i + 1], vs[i + 1]);
                vertex(t, face[c], us[c], vs[c]);
            }
            return;
        }

        Vector3 centre = new Vector3();
        for(Vector3 v : face)
            centre.add(v);
        centre.multiply(1.0 / count);
        for(int i = 0; i < count; i++)
        {
            int j = (i + 1) % count;
            Vector3 innerI = inset(face[i], centre);
            Vector3 innerJ = inset(face[j], centre);
            vertex(t, face[i], us[i], vs[i]);
            vertex(t, face[j], us[j], vs[j]);
            vertex(t, innerJ, 0.5 + (us[j] - 0.5) * SPACE_INSET, 0.5 + (vs[j] - 0.5) * SPACE_INSET);
            vertex(t, innerI, 0.5 + (us[i] - 0.5) * SPACE_INSET, 0.5 + (vs[i] - 0.5) * SPACE_INSET);
        }
    }

    private static Vector3 inset(Vector3 corner, Vector3 centre)
    {
        return corner.copy().subtract(centre).multiply(SPACE_INSET).add(centre);
    }

    private static void vertex(baz t, Vector3 v, double u, double tv)
    {
        t.a(v.x, v.y, v.z, u, tv);
    }
}
