/*
 * Builds five box parts in the constructor, each with the same sequence of calls: new ayf(this,
 * two ints), a six-float a call, a three-float a call, b(64, 32), setting i to true, and then
 * setRotation. No state is shared beyond these fields and the t and u values set first. Both a(lq,
 * ...) and renderAt end by calling a(f5) on every part in the same fixed order. Only the lq
 * overload also runs the superclass calls first.
 */
package melsatra.xycraft.machines.render.model;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelPowerSaw extends axa {

    ayf bladeComponent1;
    ayf bladeComponent2;
    ayf standComponent1;
    ayf standComponent2;
    ayf Axel;

    public ModelPowerSaw() {
        t = 64;
        u = 32;

        // The two blade parts take identical constructor, six-float a and b arguments. They differ
        // only in the x of the three-float a call (-0.1 versus 0.1) and in setRotation's x, which
        // is 0 here and 0.7853982 (pi/4) on the second blade.
        bladeComponent1 = new ayf(this, 0, 6);
        bladeComponent1.a(-0.5F, -4F, -4F, 1, 8, 8);
        bladeComponent1.a(-0.1F, 15F, 0F);
        bladeComponent1.b(64, 32);
        bladeComponent1.i = true;
        setRotation(bladeComponent1, 0F, 0F, 0F);

        bladeComponent2 = new ayf(this, 0, 6);
        bladeComponent2.a(-0.5F, -4F, -4F, 1, 8, 8);
        bladeComponent2.a(0.1F, 15F, 0F);
        bladeComponent2.b(64, 32);
        bladeComponent2.i = true;
        setRotation(bladeComponent2, 0.7853982F, 0F, 0F);

        // The stand parts match each other except for the x of the three-float a call (1 versus
        // -1) and setRotation's y, which is 3.141593 (about pi) here and 0 on standComponent2.
        standComponent1 = new ayf(this, 20, 0);
        standComponent1.a(-6F, 0F, -7F, 6, 10, 14);
        standComponent1.a(1F, 14F, 0F);
        standComponent1.b(64, 32);
        standComponent1.i = true;
        setRotation(standComponent1, 0F, 3.141593F, 0F);

        standComponent2 = new ayf(this, 20, 0);
        standComponent2.a(-6F, 0F, -7F, 6, 10, 14);
        standComponent2.a(-1F, 14F, 0F);
        standComponent2.b(64, 32);
        standComponent2.i = true;
        setRotation(standComponent2, 0F, 0F, 0F);

        Axel = new ayf(this, 0, 0);
        Axel.a(-2F, -0.5F, -0.5F, 4, 1, 1);
        Axel.a(0F, 15F, 0F);
        Axel.b(64, 32);
        Axel.i = true;
        setRotation(Axel, 0F, 0F, 0F);
    }

    @Override
    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float f5) {
        super.a(entity, f, f1, f2, f3, f4, f5);
        // Runs after the super call. The seven-argument overload below only forwards to super, so
        // together they give the superclass both of its hooks before any part is drawn.
        a(f, f1, f2, f3, f4, f5, entity);
        bladeComponent1.a(f5);
        bladeComponent2.a(f5);
        standComponent1.a(f5);
        standComponent2.a(f5);
        Axel.a(f5);
    }

    /**
     * Makes the same per-part calls in the same order as the lq overload but skips both super
     * calls, so it needs no lq instance and only the scale-like f5 value.
     */
    public void renderAt(float f5) {
        bladeComponent1.a(f5);
        bladeComponent2.a(f5);
        standComponent1.a(f5);
        standComponent2.a(f5);
        Axel.a(f5);
    }

    private void setRotation(ayf model, float x, float y, float z) {
        model.f = x;
        model.g = y;
        model.h = z;
    }

    @Override
    public void a(float f, float f1, float f2, float f3, float f4, float f5, lq entity) {
        super.a(f, f1, f2, f3, f4, f5, entity);
    }

}
