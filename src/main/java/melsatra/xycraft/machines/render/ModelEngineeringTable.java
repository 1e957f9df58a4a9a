/*
 * Builds two ayf objects, Base and Plate, in the constructor and later passes a scale to both. The
 * overridden a does this after the superclass calls, and renderModel does it directly.
 */
package melsatra.xycraft.machines.render;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelEngineeringTable extends axa
{
	ayf Base;
	/**
	 * Plate is static, so every constructor call replaces it for all instances. renderModel and a
	 * on any instance use the Plate from the most recent construction, and Plate is null until the
	 * first one.
	 */
	public static ayf Plate;
	
	public ModelEngineeringTable()
	{
		t = 64;
		u = 64;

		Base = new ayf(this, 0, 6);
		Base.a(-8F, -3.5F, -8F, 16, 8, 16);
		Base.a(0F, 19.5F, 0F);
		Base.b(64, 32);
		Base.i = true;
		setRotation(Base, 0F, 0F, 0F);
		Plate = new ayf(this, 0, 34);
		Plate.a(-8F, -1F, -8F, 16, 2, 16);
		Plate.a(0F, 9F, 0F);
		Plate.b(64, 64);
		Plate.i = true;
		setRotation(Plate, 0F, 0F, 0F);
	}

	@Override
	public void a(lq entity,  float limbSwing, float limbSwingAmount, float ageInTicks,
			   float netHeadYaw, float headPitch, float scale)
	{
		super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		Base.a(scale);
		Plate.a(scale);
	}

	public void renderModel(float scale)
	{
		Base.a(scale);
		Plate.a(scale);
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
