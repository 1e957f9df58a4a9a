/*
 * Builds sixteen ayf objects in the constructor, eight Mag and eight Pole, and then passes one
 * scale value to all of them: first the Mag group, then the Pole group. The overridden
 * seven-argument a does this after its superclass calls, and renderAt does it without them. The
 * Mag objects all share one set of constructor and a arguments, and so do the Pole objects. Within
 * a group only the middle setRotation value varies, and it spreads each group around a full turn.
 */
package melsatra.xycraft.machines.render;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelMagnetizer extends axa
{
	ayf Mag1;
	ayf Mag2;
	ayf Mag3;
	ayf Mag4;
	ayf Mag5;
	ayf Mag6;
	ayf Mag7;
	ayf Mag8;
	ayf Pole1;
	ayf Pole2;
	ayf Pole3;
	ayf Pole4;
	ayf Pole5;
	ayf Pole6;
	ayf Pole7;
	ayf Pole8;
	
	public ModelMagnetizer()
	{
		t = 64;
		u = 64;
		

		Mag1 = new ayf(this, 0, 0);
		Mag1.a(-2F, -1F, 4F, 4, 2, 1);
		Mag1.a(0F, 17F, 0F);
		Mag1.b(64, 64);
		Mag1.i = true;
		// Mag values step through -π, -3π/4, -π/2, -π/4, 0, -7π/4, -3π/2 and -5π/4 (0.7853982 ≈
		// π/4). These are the eight distinct multiples of π/4 within one turn, so no two Mag
		// objects share a value.
		setRotation(Mag1, 0F, -3.141593F, 0F);
		Mag2 = new ayf(this, 0, 0);
		Mag2.a(-2F, -1F, 4F, 4, 2, 1);
		Mag2.a(0F, 17F, 0F);
		Mag2.b(64, 64);
		Mag2.i = true;
		setRotation(Mag2, 0F, -2.356194F, 0F);
		Mag3 = new ayf(this, 0, 0);
		Mag3.a(-2F, -1F, 4F, 4, 2, 1);
		Mag3.a(0F, 17F, 0F);
		Mag3.b(64, 64);
		Mag3.i = true;
		setRotation(Mag3, 0F, -1.570796F, 0F);
		Mag4 = new ayf(this, 0, 0);
		Mag4.a(-2F, -1F, 4F, 4, 2, 1);
		Mag4.a(0F, 17F, 0F);
		Mag4.b(64, 64);
		Mag4.i = true;
		setRotation(Mag4, 0F, -0.7853982F, 0F);
		Mag5 = new ayf(this, 0, 0);
		Mag5.a(-2F, -1F, 4F, 4, 2, 1);
		Mag5.a(0F, 17F, 0F);
		Mag5.b(64, 64);
		Mag5.i = true;
		setRotation(Mag5, 0F, 0F, 0F);
		Mag6 = new ayf(this, 0, 0);
		Mag6.a(-2F, -1F, 4F, 4, 2, 1);
		Mag6.a(0F, 17F, 0F);
		Mag6.b(64, 64);
		Mag6.i = true;
		setRotation(Mag6, 0F, -5.497787F, 0F);
		Mag7 = new ayf(this, 0, 0);
		Mag7.a(-2F, -1F, 4F, 4, 2, 1);
		Mag7.a(0F, 17F, 0F);
		Mag7.b(64, 64);
		Mag7.i = true;
		setRotation(Mag7, 0F, -4.712389F, 0F);
		Mag8 = new ayf(this, 0, 0);
		Mag8.a(-2F, -1F, 4F, 4, 2, 1);
		Mag8.a(0F, 17F, 0F);
		Mag8.b(64, 64);
		Mag8.i = true;
		setRotation(Mag8, 0F, -3.926991F, 0F);
		// Pole objects use the constructor pair (0, 5) and first a arguments -0.5, -1, 2, 1, 2, 2.
		// Their second a call, 0, 17, 0, is the same triple the Mag objects get.
		Pole1 = new ayf(this, 0, 5);
		Pole1.a(-0.5F, -1F, 2F, 1, 2, 2);
		Pole1.a(0F, 17F, 0F);
		Pole1.b(64, 64);
		Pole1.i = true;
		// Each Pole reuses the setRotation values of the Mag with the same number, so Mag1 and
		// Pole1 match, as do Mag2 and Pole2 and so on.
		setRotation(Pole1, 0F, -3.141593F, 0F);
		Pole2 = new ayf(this, 0, 5);
		Pole2.a(-0.5F, -1F, 2F, 1, 2, 2);
		Pole2.a(0F, 17F, 0F);
		Pole2.b(64, 64);
		Pole2.i = true;
		setRotation(Pole2, 0F, -2.356194F, 0F);
		Pole3 = new ayf(this, 0, 5);
		Pole3.a(-0.5F, -1F, 2F, 1, 2, 2);
		Pole3.a(0F, 17F, 0F);
		Pole3.b(64, 64);
		Pole3.i = true;
		setRotation(Pole3, 0F, -1.570796F, 0F);
		Pole4 = new ayf(this, 0, 5);
		Pole4.a(-0.5F, -1F, 2F, 1, 2, 2);
		Pole4.a(0F, 17F, 0F);
		Pole4.b(64, 64);
		Pole4.i = true;
		setRotation(Pole4, 0F, -0.7853982F, 0F);
		Pole5 = new ayf(this, 0, 5);
		Pole5.a(-0.5F, -1F, 2F, 1, 2, 2);
		Pole5.a(0F, 17F, 0F);
		Pole5.b(64, 64);
		Pole5.i = true;
		setRotation(Pole5, 0F, 0F, 0F);
		Pole6 = new ayf(this, 0, 5);
		Pole6.a(-0.5F, -1F, 2F, 1, 2, 2);
		Pole6.a(0F, 17F, 0F);
		Pole6.b(64, 64);
		Pole6.i = true;
		setRotation(Pole6, 0F, -5.497787F, 0F);
		Pole7 = new ayf(this, 0, 5);
		Pole7.a(-0.5F, -1F, 2F, 1, 2, 2);
		Pole7.a(0F, 17F, 0F);
		Pole7.b(64, 64);
		Pole7.i = true;
		setRotation(Pole7, 0F, -4.712389F, 0F);
		Pole8 = new ayf(this, 0, 5);
		Pole8.a(-0.5F, -1F, 2F, 1, 2, 2);
		Pole8.a(0F, 17F, 0F);
		Pole8.b(64, 64);
		Pole8.i = true;
		setRotation(Pole8, 0F, -3.926991F, 0F);
	}

	@Override
	public void a( lq entity,  float limbSwing, float limbSwingAmount, float ageInTicks,
			   float netHeadYaw, float headPitch, float scale)
	{
		super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		Mag1.a(scale);
		Mag2.a(scale);
		Mag3.a(scale);
		Mag4.a(scale);
		Mag5.a(scale);
		Mag6.a(scale);
		Mag7.a(scale);
		Mag8.a(scale);

		// Poles are handled only after all eight Mags, and renderAt keeps the same order.
		Pole1.a(scale);
		Pole2.a(scale);
		Pole3.a(scale);
		Pole4.a(scale);
		Pole5.a(scale);
		Pole6.a(scale);
		Pole7.a(scale);
		Pole8.a(scale);
	}

	public void renderAt(float scale)
	{
		Mag1.a(scale);
		Mag2.a(scale);
		Mag3.a(scale);
		Mag4.a(scale);
		Mag5.a(scale);
		Mag6.a(scale);
		Mag7.a(scale);
		Mag8.a(scale);
		Pole1.a(scale);
		Pole2.a(scale);
		Pole3.a(scale);
		Pole4.a(scale);
		Pole5.a(scale);
		Pole6.a(scale);
		Pole7.a(scale);
		Pole8.a(scale);
	}
	
	private void setRotation(ayf model, float x, float y, float z)
	{
		model.f = x; //Rotation X
		model.g = y; //Rotation Y
		model.h = z; //Rotation Z
	}

	@Override
	public void a( float limbSwing, float limbSwingAmount, float ageInTicks,
								float netHeadYaw, float headPitch, float scale, lq entity)
	{
		super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

}
