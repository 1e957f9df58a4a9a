/*
 * Draws a turbine as a ring of identical spokes. Each spoke is a slanted blade stretched outward
 * until it meets a square boundary, plus one wedge of a central hub. The constructor preallocates
 * every vector, line and quaternion, and every draw reuses them, so these arrays are shared
 * scratch state and two draws must never overlap. renderTurbine builds the square with setupBox,
 * loads the orientation, then calls renderSide once per spoke. renderSide fixes the blade corners,
 * renderBlades clips them against the square through findEnd, and renderExtendingFace tiles each
 * long face, all adding vertices to one shared CCModelSection.
 */
package melsatra.xycraft.machines.render;

import codechicken.xycraftcopy.core.alg.MathHelper;
import codechicken.xycraftcopy.core.render.CCModelSection;
import codechicken.xycraftcopy.core.render.CCRenderState;
import codechicken.xycraftcopy.core.vec.Line3;
import codechicken.xycraftcopy.core.vec.Quat;
import codechicken.xycraftcopy.core.vec.Vector3;

import org.lwjgl.opengl.GL11;

import melsatra.util.UtilRender;
import melsatra.xycraft.machines.block.multiblock.big.TileTurbine;

import unnamed.any;
import unnamed.baz;
import unnamed.bdx;

public class RenderTurbine extends bdx
{
	CCModelSection model = new CCModelSection(64, 64);
	/**
	 * Slots 0 and 1 are aliased by nray and ray, 2 and 3 hold offsets across the spoke, 4 to 7 the
	 * blade corners at the hub, and 8 to 11 where those corners meet the square.
	 */
	Vector3[] vecs = new Vector3[12];
	/**
	 * Slots 0 to 3 are the four square edges from setupBox, and slot 4 is the ray cast from each
	 * blade corner.
	 */
	Line3[] lines = new Line3[5];
	/**
	 * Slot 0 is the orientation, slot 1 the current spoke's rotation, and slots 2 and 3 half a
	 * spoke step either way.
	 */
	Quat[] quats = new Quat[4];
	Vector3 ray, nray;

	public RenderTurbine()
	{
		for (int i = 0; i < vecs.length; i++)
		{
			vecs[i] = new Vector3();
		}
		for (int i = 0; i < lines.length; i++)
		{
			lines[i] = new Line3();
		}
		for (int i = 0; i < quats.length; i++)
		{
			quats[i] = new Quat();
		}
		model.transform(new Quat());
		// These are aliases, not copies, so whatever renderSide writes into vecs[0] (unit spoke
		// direction) and vecs[1] (that direction times twice the size) is what nray and ray read.
		nray = vecs[0];
		ray = vecs[1];
	}

	@Override
	public void a(any tile, double x, double y, double z, float partialTicks)
	{
		TileTurbine tt = (TileTurbine) tile;

		// Returning before any GL change means there is no translation to undo.
		if (tt.radius == 0) {
			return;
		}

		CCRenderState.setBrightness(tt.k, tt.l, tt.m, tt.n);
		GL11.glTranslated(x + 0.5, y + 0.5, z + 0.5);

		// The angle is interpolated from b_theta to a_theta by partialTicks, the half-width is
		// radius minus 0.5, and there are four spokes per unit of radius, so radius 2 gives
		// half-width 1.5 and 8 spokes.
		renderTurbine(tt.orientation, MathHelper.interpolate(tt.v_state.b_theta, tt.v_state.a_theta, partialTicks), tt.radius - 0.5, tt.radius * 4);

		// The translation is undone by hand rather than with push and pop, so renderTurbine must
		// leave the matrix as it found it.
		GL11.glTranslated(-x - 0.5, -y - 0.5, -z - 0.5);
	}

	public void renderTurbine(byte orientation, double rotation, double size, double spokes)
	{
		setupBox(size);

		quats[0].set(UtilRender.rotationQuats[orientation]);

		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glColor4f(1, 1, 1, 1);
		CCRenderState.changeTexture("/melsatra/xycraft/machines/models/turbine.png");

		baz.a.b();
		// spokes is a double, so a fractional count rounds the loop up. Spokes sit 2π/spokes
		// apart, so 8 spokes are 45 degrees apart.
		for (int i = 0; i < spokes; i++)
		{
			renderSide(rotation + Math.PI * i * 2 / spokes, size, spokes);
		}
		baz.a.a();
		GL11.glEnable(GL11.GL_LIGHTING);
	}

	private void setupBox(double size)
	{
		lines[0].pt1.x = size;
		lines[0].pt1.z = -size;
		lines[0].pt2.x = size;
		lines[0].pt2.z = size;
		lines[1].pt1.x = -size;
		lines[1].pt1.z = -size;
		lines[1].pt2.x = -size;
		lines[1].pt2.z = size;
		lines[2].pt1.x = -size;
		lines[2].pt1.z = size;
		lines[2].pt2.x = size;
		lines[2].pt2.z = size;
		lines[3].pt1.x = -size;
		lines[3].pt1.z = -size;
		lines[3].pt2.x = size;
		lines[3].pt2.z = -size;
	}

	private void renderSide(double rot, double size, double spokes)
	{
		// The rotation is reset to the orientation for every spoke, so the spoke rotation
		// multiplied in below does not pile up across spokes.
		model.rotation.set(quats[0]);
		quats[1].setAroundAxis(0, 1, 0, -rot);
		quats[2].setAroundAxis(0, 1, 0, -Math.PI / spokes);
		quats[3].setAroundAxis(0, 1, 0, Math.PI / spokes);

		vecs[0].set(1 , 0, 0).rotate(quats[1]);
		vecs[1].set(vecs[0]).multiply(size * 2);
		vecs[2].set(0, 0, 0.1875).rotate(quats[1]);
		vecs[3].set(0, 0, -0.1875).rotate(quats[1]);
		// Corners 4 and 5 sit on one side at heights 0.25 and 0.1875, and corners 6 and 7 on the
		// other at -0.25 and -0.1875, giving the blade its slant.
		vecs[4].set(vecs[2].x, 0.25, vecs[2].z);
		vecs[5].set(vecs[2].x, 0.1875, vecs[2].z);
		vecs[6].set(vecs[3].x, -0.25, vecs[3].z);
		vecs[7].set(vecs[3].x, -0.1875, vecs[3].z);

		renderBlades();
		// hub segment of this spoke
		vecs[2].set(0.375, 0, 0).rotate(quats[2]);
		// Wedge corners lie at radius 0.375, half a spoke step either side, so neighbouring wedges
		// meet edge to edge.
		vecs[3].set(0.375, 0, 0).rotate(quats[3]);
		// Blade vertices were already turned by quats[1] directly, so only the hub wedge, built in
		// the spoke's own frame, gets the spoke rotation through the model.
		model.rotation.rightMultiply(quats[1]);
		// Top and bottom faces repeat the centre point, so each quad collapses to a triangle. The
		// third quad closes the wedge's outer side.
		model.addVertex(0, 0.3125, 0, 3, 0);
		model.addVertex(vecs[2].x, 0.3125, vecs[2].z, 0, 6);
		model.addVertex(vecs[3].x, 0.3125, vecs[3].z, 6, 6);
		model.addVertex(0, 0.3125, 0, 0, 0);
		model.addVertex(0, -0.3125, 0, 3, 26);
		model.addVertex(vecs[3].x, -0.3125, vecs[3].z, 6, 22);
		model.addVertex(vecs[2].x, -0.3125, vecs[2].z, 0, 22);
		model.addVertex(0, -0.3125, 0, 0, 0);
		model.addVertex(vecs[2].x, 0.3125, vecs[2].z, 0, 6);
		model.addVertex(vecs[2].x, -0.3125, vecs[2].z, 0, 22);
		model.addVertex(vecs[3].x, -0.3125, vecs[3].z, 6, 22);
		model.addVertex(vecs[3].x, 0.3125, vecs[3].z, 6, 6);
	}

	private void renderBlades()
	{
		for (int i = 0; i < 4; i++)
		{
			// pt1 is taken by reference, so the ray starts exactly at the corner vector. The end
			// point lies ray away, twice the size outward, far enough to cross the square.
			lines[4].pt1 = vecs[4 + i];
			lines[4].pt2.set(ray.x + vecs[4 + i].x, vecs[4 + i].y, ray.z + vecs[4 + i].z);
			// The crossing point for corner 4+i lands in vecs[8+i].
			findEnd(lines[4], vecs[8 + i]);
		}

		// End cap at the blade tip, using the clipped x and z with each corner's own height.
		model.addVertex(vecs[8].x, vecs[4].y, vecs[8].z, 40, 6);
		model.addVertex(vecs[9].x, vecs[5].y, vecs[9].z, 38, 6);
		model.addVertex(vecs[10].x, vecs[6].y, vecs[10].z, 38, 22);
		model.addVertex(vecs[11].x, vecs[7].y, vecs[11].z, 40, 22);
		for (int i = 0; i < 4; i++) {
			// Ends become offsets from their corners, so mag() in renderExtendingFace gives each
			// edge's length.
			vecs[8 + i].subtract(vecs[4 + i]);
		}
		// Each call joins two adjacent corners into one long face with its own texture strip.
		renderExtendingFace(1, 0, 6, 4, 22, 6);
		renderExtendingFace(0, 3, 6, 6, 22, 22);
		renderExtendingFace(3, 2, 6, 22, 22, 24);
		renderExtendingFace(2, 1, 6, 24, 22, 40);
	}

	/**
	 * The face runs along nray in segments no longer than repeat, so the strip u1 to u2 repeats
	 * every 0.5 units instead of stretching. Near an edge's end the other edge is cut to match, so
	 * both edges finish together.
	 */
	private void renderExtendingFace(int first, int second, int u1, int v1, int u2, int v2)
	{
		double repeat = 0.5;
		Vector3 off1 = vecs[4 + first];
		Vector3 off2 = vecs[4 + second];
		double enddist1 = vecs[8 + first].mag();
		double enddist2 = vecs[8 + second].mag();
		double dist = 0, texdist = 0;
		// Texels per unit of length. For u1 6 and u2 22 this is 32, so one 0.5 segment spans the
		// full 16-texel strip.
		double dtx = (u2 - u1) / repeat;
		while (dist < enddist1 || dist < enddist2)
		{
			double d1 = enddist1 - dist;
			double d2 = enddist2 - dist;
			if (d1 > repeat) {
				d1 = repeat;
			} else if (d1 > 0.001) {
				if (d2 > d1) {
					d2 = d1;
				}
			}
			if (d2 > repeat) {
				d2 = repeat;
			} else if (d2 > 0.001) {
				if (d1 > d2) {
					d1 = d2;
				}
			}

			model.addVertex(nray.x * dist + off1.x, off1.y, nray.z * dist + off1.z, u1 + texdist, v1);
			model.addVertex(nray.x * (dist + d1) + off1.x, off1.y, nray.z * (dist + d1) + off1.z, u1 + texdist + dtx * d1, v1);
			model.addVertex(nray.x * (dist + d2) + off2.x, off2.y, nray.z * (dist + d2) + off2.z, u1 + texdist + dtx * d2, v2);
			model.addVertex(nray.x * dist + off2.x, off2.y, nray.z * dist + off2.z, u1 + texdist, v2);
			// The quad is already emitted, so the last short piece is drawn before the loop stops
			// on a spent edge.
			if (d1 < 0.001 || d2 < 0.001) {
				break;
			}

			// Advancing by the shorter step keeps both edges level.
			double diff = Math.min(d1, d2);
			dist += diff;
			texdist += dtx * diff;
			// Wraps after a full strip. After one 0.5 step with dtx 32, texdist is 16, which
			// equals dtx*repeat, so it returns to 0.
			if (texdist >= dtx * repeat) {
				texdist -= dtx * repeat;
			}
		}
	}

	private void findEnd(Line3 line1, Vector3 store)
	{
		// Edges are tried in order and the first reported hit ends the search, leaving that point
		// in store.
		for (int i = 0; i < 4; i++)
		{
			if (Line3.intersection2D(line1, lines[i], store)) {
				return;
			}
		}
	}
}
