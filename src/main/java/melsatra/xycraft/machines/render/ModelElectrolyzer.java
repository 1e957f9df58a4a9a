/*
 * Builds eight ayf objects in the constructor, each set up by the same run of calls: the
 * constructor pair, two a calls, b, setting i, then setRotation. Afterwards it passes a scale
 * value to all eight in declaration order. The overridden seven-argument a that takes lq first
 * runs the superclass version and the other overload before reaching the parts. renderAt skips
 * both of those calls and only forwards the scale. The constructor must finish before either
 * method runs, since the fields start out null.
 */
package melsatra.xycraft.machines.render;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelElectrolyzer extends axa
{
	ayf Base;
	ayf Wall1;
	ayf Wall2;
	ayf Wall3;
	ayf Wall4;
	ayf Lid;
	ayf Tank1;
	ayf Tank2;
	
	public ModelElectrolyzer()
	{
		t = 64;
		u = 64;

		Base = new ayf(this, 0, 0);
		Base.a(-8F, -2F, -8F, 16, 4, 16);
		Base.a(0F, 22F, 0F);
		Base.b(64, 64);
		Base.i = true;
		setRotation(Base, 0F, 0F, 0F);
		Wall1 = new ayf(this, 0, 21);
		Wall1.a(-2F, -5F, 7F, 4, 10, 1);
		Wall1.a(0F, 15F, 0F);
		Wall1.b(64, 32);
		Wall1.i = true;
		setRotation(Wall1, 0F, 0F, 0F);
		Wall2 = new ayf(this, 0, 21);
		Wall2.a(-2F, -5F, 7F, 4, 10, 1);
		Wall2.a(0F, 15F, 0F);
		Wall2.b(64, 32);
		Wall2.i = true;
		// Wall1 to Wall4 are built from identical arguments and differ only in the middle
		// setRotation value: 0, 1.570796, 3.141593 and 4.712389, that is 0, π/2, π and 3π/2. This
		// repeats the same offsets at four quarter turns.
		setRotation(Wall2, 0F, 1.570796F, 0F);
		Wall3 = new ayf(this, 0, 21);
		Wall3.a(-2F, -5F, 7F, 4, 10, 1);
		Wall3.a(0F, 15F, 0F);
		Wall3.b(64, 32);
		Wall3.i = true;
		setRotation(Wall3, 0F, 3.141593F, 0F);
		Wall4 = new ayf(this, 0, 21);
		Wall4.a(-2F, -5F, 7F, 4, 10, 1);
		Wall4.a(0F, 15F, 0F);
		Wall4.b(64, 32);
		Wall4.i = true;
		setRotation(Wall4, 0F, 4.712389F, 0F);
		Lid = new ayf(this, 0, 0);
		Lid.a(-8F, -1F, -8F, 16, 2, 16);
		Lid.a(0F, 9F, 0F);
		Lid.b(64, 32);
		Lid.i = true;
		setRotation(Lid, 0F, 0F, 0F);
		Tank1 = new ayf(this, 11, 21);
		Tank1.a(-3F, -4F, 0F, 6, 8, 3);
		Tank1.a(0F, 16F, 0F);
		Tank1.b(64, 64);
		Tank1.i = true;
		setRotation(Tank1, 0F, 0F, 0F);
		
		Tank2 = new ayf(this, 11, 21);
		Tank2.a(-3F, -4F, 0F, 6, 8, 3);
		Tank2.a(0F, 16F, 0F);
		Tank2.b(64, 64);
		Tank2.i = true;
		// Tank2 copies Tank1 except that its middle setRotation value is π instead of 0.
		setRotation(Tank2, 0F, 3.141593F, 0F);
	}

	@Override
	public void a(lq entity,  float limbSwing, float limbSwingAmount, float ageInTicks,
							   float netHeadYaw, float headPitch, float scale)
	{
		super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		Base.a(scale);
		Wall1.a(scale);
		Wall2.a(scale);
		Wall3.a(scale);
		Wall4.a(scale);
		Lid.a(scale);
		Tank1.a(scale);
		Tank2.a(scale);
	}

	public void renderAt(float scale)
	{
		Base.a(scale);
		Wall1.a(scale);
		Wall2.a(scale);
		Wall3.a(scale);
		Wall4.a(scale);
		Lid.a(scale);
		Tank1.a(scale);
		Tank2.a(scale);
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
