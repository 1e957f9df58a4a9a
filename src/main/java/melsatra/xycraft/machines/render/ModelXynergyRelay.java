/*
 * Holds a fixed 40-vertex template and, on each render call, appends eight rotated copies of it to
 * a CCModelSection. Four copies are turned by odd multiples of π/4 and four by multiples of π/2
 * about yAxis. render picks a Quat from UtilRender.rotationQuats by side, using the opposite side
 * when powered. It then binds relay.png and sends one copy of the template through renderSet
 * twice, changing the UVs of the first four vertices between the two passes. renderSet is the only
 * code here that touches model, through addVertex.
 */
package melsatra.xycraft.machines.render;

import codechicken.xycraftcopy.core.render.CCModelSection;
import codechicken.xycraftcopy.core.render.Vertex5;
import codechicken.xycraftcopy.core.vec.Quat;
import codechicken.xycraftcopy.core.vec.Vector3;

import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.common.ForgeDirection;

import melsatra.util.UtilRender;

public class ModelXynergyRelay
{

    /**
     * Receives addVertex calls from every renderSet pass.
     */
    private CCModelSection model;
    /**
     * Holds (0, 0, 1); renderSet spins every copy about this vector before applying orientation.
     */
    private Vector3 yAxis;
    private Vertex5[] verts;

    public ModelXynergyRelay()
    {
        model = new CCModelSection(64, 32);
        yAxis = new Vector3(0, 0, 1);

        // The template's 40 entries are indexed 0 to 39, which matches the fixed length of the
        // part array built in render.
        verts = new Vertex5[40];

        verts[0] = new Vertex5(0.209, 0.5, 0.25, 38.0, 0.0);
        verts[1] = new Vertex5(0.209, 0.5, -0.25, 38.0, 15.0);
        verts[2] = new Vertex5(-0.209, 0.5, -0.25, 26.0, 15.0);
        verts[3] = new Vertex5(-0.209, 0.5, 0.25, 26.0, 0.0);
        verts[4] = new Vertex5(0.209, 0.5, -0.25, 38.0, 15.0);
        verts[5] = new Vertex5(0.185, 0.442, -0.17, 37.0, 17.0);
        verts[6] = new Vertex5(-0.185, 0.442, -0.17, 27.0, 17.0);
        verts[7] = new Vertex5(-0.209, 0.5, -0.25, 26.0, 15.0);
        verts[8] = new Vertex5(0.185, 0.442, -0.17, 49.0, 30.0);
        verts[9] = new Vertex5(0.185, 0.442, 0.25, 49.0, 15.0);
        verts[10] = new Vertex5(-0.185, 0.442, 0.25, 39.0, 15.0);
        verts[11] = new Vertex5(-0.185, 0.442, -0.17, 39.0, 30.0);
        verts[12] = new Vertex5(-0.062, 0.442, 0.25, 4.0, 2.0);
        verts[13] = new Vertex5(-0.07, 0.5, 0.25, 4.0, 0.0);
        verts[14] = new Vertex5(-0.209, 0.5, 0.25, 0.0, 0.0);
        verts[15] = new Vertex5(-0.185, 0.442, 0.25, 0.0, 2.0);
        verts[16] = new Vertex5(0.185, 0.442, 0.25, 20.0, 2.0);
        verts[17] = new Vertex5(0.209, 0.5, 0.25, 20.0, 0.0);
        verts[18] = new Vertex5(0.07, 0.5, 0.25, 16.0, 0.0);
        verts[19] = new Vertex5(0.062, 0.442, 0.25, 16.0, 2.0);
        verts[20] = new Vertex5(0.027, 0.193, 0.5, 7.0, 28.0);
        verts[21] = new Vertex5(0.07, 0.5, 0.25, 8.0, 0.0);
        verts[22] = new Vertex5(-0.07, 0.5, 0.25, 4.0, 0.0);
        verts[23] = new Vertex5(-0.027, 0.193, 0.5, 5.0, 28.0);
        verts[24] = new Vertex5(-0.027, 0.193, 0.438, 13.0, 27.0);
        verts[25] = new Vertex5(-0.062, 0.442, 0.25, 14.0, 1.0);
        verts[26] = new Vertex5(0.062, 0.442, 0.25, 10.0, 1.0);
        verts[27] = new Vertex5(0.027, 0.193, 0.438, 11.0, 27.0);
        verts[28] = new Vertex5(0.027, 0.193, 0.5, 8.0, 28.0);
        verts[29] = new Vertex5(0.027, 0.193, 0.438, 10.0, 27.0);
        verts[30] = new Vertex5(0.062, 0.442, 0.25, 10.0, 1.0);
        verts[31] = new Vertex5(0.07, 0.5, 0.25, 8.0, 0.0);
        verts[32] = new Vertex5(-0.07, 0.5, 0.25, 16.0, 0.0);
        verts[33] = new Vertex5(-0.062, 0.442, 0.25, 14.0, 1.0);
        verts[34] = new Vertex5(-0.027, 0.193, 0.438, 14.0, 27.0);
        verts[35] = new Vertex5(-0.027, 0.193, 0.5, 16.0, 28.0);
        verts[36] = new Vertex5(0.027, 0.193, 0.438, 7.0, 30.0);
        verts[37] = new Vertex5(0.027, 0.193, 0.5, 7.0, 28.0);
        verts[38] = new Vertex5(-0.027, 0.193, 0.5, 5.0, 28.0);
        verts[39] = new Vertex5(-0.027, 0.193, 0.438, 5.0, 30.0);
    }

    public void render(int side, boolean powered, Vector3 pos)
    {
        // When powered, the opposite index is used, so side must be valid for
        // ForgeDirection.OPPOSITES and then for UtilRender.rotationQuats.
        if (powered) side = ForgeDirection.OPPOSITES[side];

        Quat orientation = UtilRender.rotationQuats[side];
        // Shifts pos by 0.5 on each axis; renderSet adds the result to every rotated vertex.
        pos.add(0.5, 0.5, 0.5);

        ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/models/relay.png", 0);

        // part holds new Vertex5 objects built from verts, so the setUV calls below act on these
        // objects and not on the entries of verts.
        Vertex5[] part = new Vertex5[40];
        for (int i = 0; i < part.length; i++)
            part[i] = new Vertex5(verts[i]);

        // The first pass uses offset 1, so it adds the template with its original UVs at steps 1,
        // 3, 5 and 7.
        renderSet(part, orientation, pos, 1);

        // Between the passes only vertices 0 to 3 get new UVs. Powered uses u 38 to 50 and
        // unpowered uses 50 to 62, instead of the 26 to 38 used in the first pass.
        if(powered) {
            part[0].setUV(50, 0);
            part[1].setUV(50, 15);
            part[2].setUV(38, 15);
            part[3].setUV(38, 0);
        }else{
            part[0].setUV(62, 0);
            part[1].setUV(62, 15);
            part[2].setUV(50, 15);
            part[3].setUV(50, 0);
        }

        // The second pass uses offset 0, giving steps 0, 2, 4 and 6 with the changed UVs.
        renderSet(part, orientation, pos, 0);
    }

    /**
     * For each step from offset up to 7, moving in twos, adds all vertices of part, rotated by
     * π·step/4 about yAxis, then by orientation, then offset by pos. For example, offset 1 gives
     * angles π/4, 3π/4, 5π/4 and 7π/4, which is 4 × 40 = 160 addVertex calls per pass.
     */
    private void renderSet(Vertex5[] part, Quat orientation, Vector3 pos, int offset)
    {
        for (int step = offset; step < 8; step += 2)
            for (int i = 0; i < part.length; i++)
                model.addVertex(new Vertex5(part[i].vec
                        .copy()
                        .rotate(Math.PI * step / 4, yAxis) //rotation about origin
                        .rotate(orientation) //rotation to proper orientation
                        .add(pos), //translation
                        part[i].u, part[i].v));
    }
}
