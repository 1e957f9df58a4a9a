/*
 * Draws a relay from 40 hard-coded Vertex5 points. Each point carries x, y and z, followed by u
 * and v. render picks a side, flipping it when powered, and looks up a quaternion for that side.
 * It then copies the points and calls renderSet twice: once with the constructor UVs and once
 * after rewriting the UVs of the first four copies according to the powered state. renderSet only
 * appends to the shared model field, so each render call adds 320 vertices to it.
 */
package melsatra.xycraft.machines.render.model;

import codechicken.xycraftcopy.core.render.CCModelSection;
import codechicken.xycraftcopy.core.render.Vertex5;
import codechicken.xycraftcopy.core.vec.Quat;
import codechicken.xycraftcopy.core.vec.Vector3;

import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.common.ForgeDirection;

import melsatra.util.UtilRender;

public class ModelXynergyRelay {

    private CCModelSection model = new CCModelSection(64, 32);
    private Vector3 yAxis;
    private Vertex5 verts[];

    public ModelXynergyRelay() {
        // Despite its name, yAxis holds (0, 0, 1), and every step rotation in renderSet turns
        // around it.
        yAxis = new Vector3(0, 0, 1);
        // Entries 0 to 3 are the only ones whose UVs render later overrides. Their u spans 26 to
        // 38 here, before being replaced.
        verts = new Vertex5[40];
        verts[0] = new Vertex5(0.209D, 0.5D, 0.25D, 38.0D, 0.0D);
        verts[1] = new Vertex5(0.209D, 0.5D, -0.25D, 38.0D, 15D);
        verts[2] = new Vertex5(-0.209D, 0.5D, -0.25D, 26D, 15D);
        verts[3] = new Vertex5(-0.209D, 0.5D, 0.25D, 26.0D, 0.0D);
        verts[4] = new Vertex5(0.209D, 0.5D, -0.25D, 38D, 15D);
        verts[5] = new Vertex5(0.185D, 0.442D, -0.17D, 37D, 17D);
        verts[6] = new Vertex5(-0.185D, 0.442D, -0.17D, 27D, 17D);
        verts[7] = new Vertex5(-0.209D, 0.5D, -0.25D, 26D, 15D);
        verts[8] = new Vertex5(0.185D, 0.442D, -0.17D, 49D, 30D);
        verts[9] = new Vertex5(0.185D, 0.442D, 0.25D, 49D, 15D);
        verts[10] = new Vertex5(-0.185D, 0.442D, 0.25D, 39D, 15D);
        verts[11] = new Vertex5(-0.185D, 0.442D, -0.17D, 39D, 30D);
        verts[12] = new Vertex5(-0.062D, 0.442D, 0.25D, 4D, 2D);
        verts[13] = new Vertex5(-0.07D, 0.5D, 0.25D, 4D, 0.0D);
        verts[14] = new Vertex5(-0.209D, 0.5D, 0.25D, 0.0D, 0.0D);
        verts[15] = new Vertex5(-0.185D, 0.442D, 0.25D, 0.0D, 2D);
        verts[16] = new Vertex5(0.185D, 0.442D, 0.25D, 20D, 2D);
        verts[17] = new Vertex5(0.209D, 0.5D, 0.25D, 20.0D, 0.0D);
        verts[18] = new Vertex5(0.07D, 0.5D, 0.25D, 16D, 0.0D);
        verts[19] = new Vertex5(0.062D, 0.442D, 0.25D, 16D, 2D);
        verts[20] = new Vertex5(0.027D, 0.193D, 0.5D, 7D, 28D);
        verts[21] = new Vertex5(0.07D, 0.5D, 0.25D, 8D, 0.0D);
        verts[22] = new Vertex5(-0.07D, 0.5D, 0.25D, 4D, 0.0D);
        verts[23] = new Vertex5(-0.027D, 0.193D, 0.5D, 5D, 28D);
        verts[24] = new Vertex5(-0.027D, 0.193D, 0.438D, 13D, 27D);
        verts[25] = new Vertex5(-0.062D, 0.442D, 0.25D, 14D, 1D);
        verts[26] = new Vertex5(0.062D, 0.442D, 0.25D, 10D, 1D);
        verts[27] = new Vertex5(0.027D, 0.193D, 0.438D, 11D, 27D);
        verts[28] = new Vertex5(0.027D, 0.193D, 0.5D, 8D, 28D);
        verts[29] = new Vertex5(0.027D, 0.193D, 0.438D, 10D, 27D);
        verts[30] = new Vertex5(0.062D, 0.442D, 0.25D, 10D, 1D);
        verts[31] = new Vertex5(0.07D, 0.5D, 0.25D, 8D, 0.0D);
        verts[32] = new Vertex5(-0.07D, 0.5D, 0.25D, 16D, 0.0D);
        verts[33] = new Vertex5(-0.062D, 0.442D, 0.25D, 14D, 1D);
        verts[34] = new Vertex5(-0.027D, 0.193D, 0.438D, 14D, 27D);
        verts[35] = new Vertex5(-0.027D, 0.193D, 0.5D, 16D, 28D);
        verts[36] = new Vertex5(0.027D, 0.193D, 0.438D, 7D, 30D);
        verts[37] = new Vertex5(0.027D, 0.193D, 0.5D, 7D, 28D);
        verts[38] = new Vertex5(-0.027D, 0.193D, 0.5D, 5D, 28D);
        verts[39] = new Vertex5(-0.027D, 0.193D, 0.438D, 5D, 30D);
    }

    public void render(int side, boolean redstonePowered, Vector3 pos) {
        // When powered, the relay uses the opposite side; for example, side 0 becomes 1. side
        // must be a valid index for both OPPOSITES and rotationQuats.
        if (redstonePowered) {
            side = ForgeDirection.OPPOSITES[side];
        }

        Quat orientation = UtilRender.rotationQuats[side];
        // renderSet rotates each vertex around the origin first and only then adds this shifted
        // pos, so the rotated shape is placed about pos plus 0.5 on each axis.
        pos.add(0.5D, 0.5D, 0.5D);

        ForgeHooksClient.bindTexture("/melsatra/xycraft/machines/models/relay.png", 0);
        // Working on copies means the setUV calls below change part's entries and leave verts as
        // the constructor built them for the next call.
        Vertex5 part[] = new Vertex5[verts.length];

        for (int i = 0; i < part.length; i++) {
            part[i] = new Vertex5(verts[i]);
        }

        // First pass with the constructor UVs on all 40 vertices, at steps 1, 3, 5 and 7.
        renderSet(part, orientation, pos, 1);

        // Only u changes between states, while v stays 0 or 15. For example, part[0] gets u = 50
        // when powered and 62 when not.
        if (redstonePowered) {
            part[0].setUV(50, 0);
            part[1].setUV(50, 15);
            part[2].setUV(38, 15);
            part[3].setUV(38, 0);
        } else {
            part[0].setUV(62, 0);
            part[1].setUV(62, 15);
            part[2].setUV(50, 15);
            part[3].setUV(50, 0);
        }

        // Second pass at steps 0, 2, 4 and 6, carrying the state-dependent UVs on vertices 0 to 3.
        // The odd and even copies therefore alternate between the two UV sets.
        renderSet(part, orientation, pos, 0);
    }

    private void renderSet(Vertex5[] part, Quat orientation, Vector3 pos, int offset) {
        // offset sets the parity of step. offset=1 gives step = 1, 3, 5, 7 (45, 135, 225 and 315
        // degrees), and offset=0 gives 0, 2, 4, 6. Each set adds 4 x 40 = 160 vertices.
        for (int step = offset; step < 8; step += 2) {
            for (int i = 0; i < part.length; i++) {
                // The order is: copy vec, rotate by step times pi/4 around yAxis, rotate by
                // orientation, then add pos. For example, step 2 gives a pi/2 turn before the side
                // orientation is applied.
                model.addVertex(new Vertex5(part[i].vec.copy().rotate(Math.PI * step / 4D, yAxis).rotate(orientation).add(pos), part[i].u, part[i].v));
            }
        }
    }
}
