/*
 * Builds eight box parts in the constructor with one repeated call pattern and a 64 by 64 t/u
 * setting. The only differences between parts are the constructor int pair, the six-float and
 * three-float a arguments, and the rotation passed to setRotation. Rendering calls a(f5) on all
 * eight parts in declaration order. This happens either after the superclass hooks (the lq
 * overload) or on its own (renderAt).
 */
package melsatra.xycraft.machines.render.model;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelWaterTurbine extends axa {
    ayf Base;
    ayf Stand1;
    ayf Stand2;
    ayf Stand3;
    ayf Stand4;
    ayf Blade1;
    ayf Blade2;
    ayf Base2;

    public ModelWaterTurbine() {
        t = 64;
        u = 64;

        // Base and Base2 share the same six-float box arguments. They differ in the constructor
        // pair (0, 0 versus 0, 18) and in the three-float a call's y (10 versus 22).
        Base = new ayf(this, 0, 0);
        Base.a(-8F, -2F, -8F, 16, 4, 16);
        Base.a(0F, 10F, 0F);
        Base.b(64, 64);
        Base.i = true;
        setRotation(Base, 0F, 0F, 0F);

        // The four stands use identical arguments apart from setRotation's y: 0, 1.570796,
        // 3.141593 and 4.712389, that is 0, pi/2, pi and 3pi/2. One box is repeated at four
        // quarter turns around y.
        Stand1 = new ayf(this, 31, 40);
        Stand1.a(7F, -7F, 7F, 1, 8, 1);
        Stand1.a(0F, 19F, 0F);
        Stand1.b(64, 64);
        Stand1.i = true;
        setRotation(Stand1, 0F, 0F, 0F);

        Stand2 = new ayf(this, 31, 40);
        Stand2.a(7F, -7F, 7F, 1, 8, 1);
        Stand2.a(0F, 19F, 0F);
        Stand2.b(64, 64);
        Stand2.i = true;
        setRotation(Stand2, 0F, 1.570796F, 0F);

        Stand3 = new ayf(this, 31, 40);
        Stand3.a(7F, -7F, 7F, 1, 8, 1);
        Stand3.a(0F, 19F, 0F);
        Stand3.b(64, 64);
        Stand3.i = true;
        setRotation(Stand3, 0F, 3.141593F, 0F);

        Stand4 = new ayf(this, 31, 40);
        Stand4.a(7F, -7F, 7F, 1, 8, 1);
        Stand4.a(0F, 19F, 0F);
        Stand4.b(64, 64);
        Stand4.i = true;
        setRotation(Stand4, 0F, 4.712389F, 0F);

        // Blade1 and Blade2 are the same box with y rotations of -pi/4 and +pi/4, so the two
        // copies sit 90 degrees apart.
        Blade1 = new ayf(this, 0, 40);
        Blade1.a(-0.5F, -4F, -7F, 1, 8, 14);
        Blade1.a(0F, 16F, 0F);
        Blade1.b(64, 64);
        Blade1.i = true;
        setRotation(Blade1, 0F, -0.7853982F, 0F);

        Blade2 = new ayf(this, 0, 40);
        Blade2.a(-0.5F, -4F, -7F, 1, 8, 14);
        Blade2.a(0F, 16F, 0F);
        Blade2.b(64, 64);
        Blade2.i = true;
        setRotation(Blade2, 0F, 0.7853982F, 0F);

        Base2 = new ayf(this, 0, 18);
        Base2.a(-8F, -2F, -8F, 16, 4, 16);
        Base2.a(0F, 22F, 0F);
        Base2.b(64, 64);
        Base2.i = true;
        setRotation(Base2, 0F, 0F, 0F);
    }

    @Override
    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float f5) {
        // The superclass lq hook runs first, then the seven-argument overload, which only forwards
        // to super. Only after both does each part get a(f5).
        super.a(entity, f, f1, f2, f3, f4, f5);
        a(f, f1, f2, f3, f4, f5, entity);
        Base.a(f5);
        Stand1.a(f5);
        Stand2.a(f5);
        Stand3.a(f5);
        Stand4.a(f5);
        Blade1.a(f5);
        Blade2.a(f5);
        Base2.a(f5);
    }

    /**
     * Draws the same eight parts in the same order as the lq overload without either super call.
     */
    public void renderAt(float f5) {
        Base.a(f5);
        Stand1.a(f5);
        Stand2.a(f5);
        Stand3.a(f5);
        Stand4.a(f5);
        Blade1.a(f5);
        Blade2.a(f5);
        Base2.a(f5);
    }

    /**
     * Copies x, y and z into the part's f, g and h fields unchanged. The values are passed in as
     * given and not converted.
     */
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
