/*
 * Builds four ayf parts with t and u set to 32, one Base and three BladeSlot parts, and draws them
 * by handing f5 to each part's a(float). a(lq, ...) first passes all its arguments to super.a and
 * to the seven-float overload, which only forwards to super; renderAt calls the parts alone.
 */
package melsatra.xycraft.machines.render.model;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelGauntlet extends axa
{

    public ModelGauntlet()
    {
        t = 32;
        u = 32;
        Base = new ayf(this, 0, 0);
        Base.a(-3F, -2F, -2F, 6, 3, 4);
        Base.a(0.0F, 15F, 0.0F);
        Base.b(32, 32);
        Base.i = true;
        setRotation(Base, 0.0F, 0.0F, 0.0F);
        // The three BladeSlot parts share texture offset 0, 8, sizes 6, 2, 2 and point -1, 15, 0.
        // They differ in the third start value (-3.026667, -1, 0.9733334, about 2 apart) and in
        // the first setRotation value (0.3926991, 0, -0.3926991), which is symmetric around
        // BladeSlot2.
        BladeSlot1 = new ayf(this, 0, 8);
        BladeSlot1.a(-3F, -2.75F, -3.026667F, 6, 2, 2);
        BladeSlot1.a(-1F, 15F, 0.0F);
        BladeSlot1.b(32, 32);
        BladeSlot1.i = true;
        setRotation(BladeSlot1, 0.3926991F, 0.0F, 0.0F);
        BladeSlot2 = new ayf(this, 0, 8);
        BladeSlot2.a(-3F, -3F, -1F, 6, 2, 2);
        BladeSlot2.a(-1F, 15F, 0.0F);
        BladeSlot2.b(32, 32);
        BladeSlot2.i = true;
        setRotation(BladeSlot2, 0.0F, 0.0F, 0.0F);
        BladeSlot3 = new ayf(this, 0, 8);
        BladeSlot3.a(-3F, -2.8F, 0.9733334F, 6, 2, 2);
        BladeSlot3.a(-1F, 15F, 0.0F);
        BladeSlot3.b(32, 32);
        BladeSlot3.i = true;
        setRotation(BladeSlot3, -0.3926991F, 0.0F, 0.0F);
    }

    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        super.a(entity, f, f1, f2, f3, f4, f5);
        a(f, f1, f2, f3, f4, f5, entity);
        Base.a(f5);
        BladeSlot1.a(f5);
        BladeSlot2.a(f5);
        BladeSlot3.a(f5);
    }

    /**
     * Draws the same four parts in the same order as a(lq, ...), but skips both super calls, so
     * only f5 is needed.
     */
    public void renderAt(float f5)
    {
        Base.a(f5);
        BladeSlot1.a(f5);
        BladeSlot2.a(f5);
        BladeSlot3.a(f5);
    }

    private void setRotation(ayf model, float x, float y, float z)
    {
        model.f = x;
        model.g = y;
        model.h = z;
    }

    public void a(float f, float f1, float f2, float f3, float f4, float f5, lq entity)
    {
        super.a(f, f1, f2, f3, f4, f5, entity);
    }

    ayf Base;
    ayf BladeSlot1;
    ayf BladeSlot2;
    ayf BladeSlot3;
}
