/*
 * Builds four ayf objects in the constructor, with t and u set to 32 to match the 32, 32 passed to
 * each b call. Both the overridden a and renderAt then pass a scale to all four in declaration
 * order.
 */
package melsatra.xycraft.machines.render;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelGauntlet extends axa
{
	ayf Base;
	ayf BladeSlot1;
	ayf BladeSlot2;
	ayf BladeSlot3;
	
	public ModelGauntlet()
	{
		t = 32;
		u = 32;
		
		Base = new ayf(this, 0, 0);
		Base.a(-3F, -2F, -2F, 6, 3, 4);
		Base.a(0F, 15F, 0F);
		Base.b(32, 32);
		Base.i = true;
		setRotation(Base, 0F, 0F, 0F);
		BladeSlot1 = new ayf(this, 0, 8);
		// The three BladeSlot objects share the constructor pair (0, 8), the last three arguments
		// of their first a call (6, 2, 2) and their second a call (-1, 15, 0). Their third
		// first-call values are -3.026667, -1 and 0.9733334, which step by about 2. Their first
		// setRotation values are 0.3926991 (π/8), 0 and -0.3926991, which mirror each other around
		// BladeSlot2.
		BladeSlot1.a(-3F, -2.75F, -3.026667F, 6, 2, 2);
		BladeSlot1.a(-1F, 15F, 0F);
		BladeSlot1.b(32, 32);
		BladeSlot1.i = true;
		setRotation(BladeSlot1, 0.3926991F, 0F, 0F);
		BladeSlot2 = new ayf(this, 0, 8);
		BladeSlot2.a(-3F, -3F, -1F, 6, 2, 2);
		BladeSlot2.a(-1F, 15F, 0F);
		BladeSlot2.b(32, 32);
		BladeSlot2.i = true;
		setRotation(BladeSlot2, 0F, 0F, 0F);
		BladeSlot3 = new ayf(this, 0, 8);
		BladeSlot3.a(-3F, -2.8F, 0.9733334F, 6, 2, 2);
		BladeSlot3.a(-1F, 15F, 0F);
		BladeSlot3.b(32, 32);
		BladeSlot3.i = true;
		setRotation(BladeSlot3, -0.3926991F, 0F, 0F);
	}

	@Override
	public void a(lq entity,  float limbSwing, float limbSwingAmount, float ageInTicks,
			   float netHeadYaw, float headPitch, float scale)
	{
		super.a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		Base.a(scale);
		BladeSlot1.a(scale);
		BladeSlot2.a(scale);
		BladeSlot3.a(scale);
	}

	public void renderAt(float scale)
	{
		Base.a(scale);
		BladeSlot1.a(scale);
		BladeSlot2.a(scale);
		BladeSlot3.a(scale);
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
