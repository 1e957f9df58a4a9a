/*
 * Builds eleven ayf objects in the constructor and hands a scale value to each, in declaration
 * order, from both the overridden seven-argument a and renderAt. The lq-first a first runs the
 * superclass a and the other overload, which itself only calls the superclass, and then the parts.
 * renderAt makes only the part calls. Most parts come in sets of four that reuse one set of a
 * arguments and differ only in the middle setRotation value.
 */
package melsatra.xycraft.machines.render;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelLiquidizer extends axa
{
	ayf Base;
	ayf Stand1;
	ayf Stand2;
	ayf Stand3;
	ayf Stand4;
	ayf Top;
	ayf Tube1;
	ayf Tube2;
	ayf Tube3;
	ayf Tube4;
	ayf Shape1;
	
	public ModelLiquidizer()
	{
		t = 64;
		u = 64;
		

		Base = new ayf(this, 0, 0);
		Base.a(-6F, -1F, -6F, 12, 2, 12);
		Base.a(0F, 23F, 0F);
		Base.b(64, 64);
		Base.i = true;
		setRotation(Base, 0F, 0F, 0F);
		Stand1 = new ayf(this, 18, 15);
		Stand1.a(3F, -5F, 3F, 1, 10, 1);
		Stand1.a(0F, 17F, 0F);
		Stand1.b(64, 64);
		Stand1.i = true;
		setRotation(Stand1, 0F, 0F, 0F);
		Stand2 = new ayf(this, 18, 15);
		Stand2.a(3F, -5F, 3F, 1, 10, 1);
		Stand2.a(0F, 17F, 0F);
		Stand2.b(64, 64);
		Stand2.i = true;
		// Stand1 to Stand4 take middle setRotation values 0, π/2, π and 3π/2 (1.570796 ≈ π/2).
		// This repeats the same offsets at four quarter turns.
		setRotation(Stand2, 0F, 1.570796F, 0F);
		Stand3 = new ayf(this, 18, 15);
		Stand3.a(3F, -5F, 3F, 1, 10, 1);
		Stand3.a(0F, 17F, 0F);
		Stand3.b(64, 64);
		Stand3.i = true;
		setRotation(Stand3, 0F, 3.141593F, 0F);
		Stand4 = new ayf(this, 18, 15);
		Stand4.a(3F, -5F, 3F, 1, 10, 1);
		Stand4.a(0F, 17F, 0F);
		Stand4.b(64, 64);
		Stand4.i = true;
		setRotation(Stand4, 0F, 4.712389F, 0F);
		Top = new ayf(this, 23, 15);
		Top.a(-4F, -1F, -4F, 8, 2, 8);
		Top.a(0F, 11F, 0F);
		Top.b(64, 64);
		Top.i = true;
		setRotation(Top, 0F, 0F, 0F);
		Tube1 = new ayf(this, 0, 15);
		Tube1.a(0.75F, -4F, 0.8F, 2, 10, 2);
		Tube1.a(0F, 16F, 0F);
		Tube1.b(64, 64);
		Tube1.i = true;
		// The tubes step the other way, from -3π/2 for Tube1 up to 0 for Tube4. Their first
		// constructor argument alternates between 0 and 8, so neighbouring tubes use different
		// constructor pairs.
		setRotation(Tube1, 0F, -4.712389F, 0F);
		Tube2 = new ayf(this, 8, 15);
		Tube2.a(0.75F, -4F, 0.8F, 2, 10, 2);
		Tube2.a(0F, 16F, 0F);
		Tube2.b(64, 64);
		Tube2.i = true;
		setRotation(Tube2, 0F, -3.141593F, 0F);
		Tube3 = new ayf(this, 0, 15);
		Tube3.a(0.75F, -4F, 0.8F, 2, 10, 2);
		Tube3.a(0F, 16F, 0F);
		Tube3.b(64, 64);
		Tube3.i = true;
		setRotation(Tube3, 0F, -1.570796F, 0F);
		Tube4 = new ayf(this, 8, 15);
		Tube4.a(0.75F, -4F, 0.8F, 2, 10, 2);
		Tube4.a(0F, 16F, 0F);
		Tube4.b(64, 64);
		Tube4.i = true;
		setRotation(Tube4, 0F, 0F, 0F);
		// Shape1 gets all-zero setRotation values. Its constructor pair (18, 16) is one higher in
		// the second value than the stands' pair (18, 15).
		Shape1 = new ayf(this, 18, 16);
		Shape1.a(-0.5F, -5F, -0.5F, 1, 10, 1);
		Shape1.a(0F, 17F, 0F);
		Shape1.b(64, 64);
		Shape1.i = true;
		setRotation(Shape1, 0F, 0F, 0F);
	}

	@Override
	public void a( lq entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			   float netHeadYaw, float headPitch, float scale)
	{
		super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		Base.a(scale);
		Stand1.a(scale);
		Stand2.a(scale);
		Stand3.a(scale);
		Stand4.a(scale);
		Top.a(scale);
		Tube1.a(scale);
		Tube2.a(scale);
		Tube3.a(scale);
		Tube4.a(scale);
		Shape1.a(scale);

	}

	public void renderAt(float scale)
	{
		Base.a(scale);
		Stand1.a(scale);
		Stand2.a(scale);
		Stand3.a(scale);
		Stand4.a(scale);
		Top.a(scale);
		Tube1.a(scale);
		Tube2.a(scale);
		Tube3.a(scale);
		Tube4.a(scale);
		Shape1.a(scale);
	}
	
	private void setRotation(ayf model, float x, float y, float z)
	{
		model.f = x; //Rotation X
		model.g = y; //Rotation Y
		model.h = z; //Rotation Z
	}

	@Override
	public void a( float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, lq entity)
	{
		super.a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

}
