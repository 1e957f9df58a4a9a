/*
 * Builds the atomizer model from nine parts in its constructor and draws them in one fixed order.
 * Drawing goes either through the overridden a(lq, ...), which first calls the superclass and the
 * seven-argument a, or directly through renderAt, which skips both. setRotation only stores three
 * angles in each part's f, g and h.
 */
package melsatra.xycraft.machines.render;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelAtomizer extends axa {
    //Fields
    ayf Base;
    ayf Spire1;
    ayf Spire2;
    ayf Spire3;
    ayf Spire4;
    ayf Shape1;
    ayf Shape2;
    ayf Shape3;
    ayf Shape4;

    public ModelAtomizer() {
        // Each part's b(64, 32) call repeats these two values, so changing them here means
        // changing every part's call too.
        t = 64;
        u = 32;
        Base = new ayf(this, 0, 0);
        Base.a(-8F, -2F, -8F, 16, 4, 16);
        Base.a(0F, 22F, 0F);
        Base.b(64, 32);
        Base.i = true;
        setRotation(Base, 0F, 0F, 0F);
        // The four spires share one shape and offset. They differ only in the second angle: -3π/2,
        // -π, -π/2 and 0, one quarter turn apart. Each has the same third angle of π/8
        // (0.3926991).
        Spire1 = new ayf(this, 0, 24);
        Spire1.a(5.2F, -3F, -1F, 2, 6, 2);
        Spire1.a(0F, 13F, 0F);
        Spire1.b(64, 32);
        Spire1.i = true;
        setRotation(Spire1, 0F, -4.712389F, 0.3926991F);
        Spire2 = new ayf(this, 0, 24);
        Spire2.a(5.2F, -3F, -1F, 2, 6, 2);
        Spire2.a(0F, 13F, 0F);
        Spire2.b(64, 32);
        Spire2.i = true;
        setRotation(Spire2, 0F, -3.141593F, 0.3926991F);
        Spire3 = new ayf(this, 0, 24);
        Spire3.a(5.2F, -3F, -1F, 2, 6, 2);
        Spire3.a(0F, 13F, 0F);
        Spire3.b(64, 32);
        Spire3.i = true;
        setRotation(Spire3, 0F, -1.570796F, 0.3926991F);
        Spire4 = new ayf(this, 0, 24);
        Spire4.a(5.2F, -3F, -1F, 2, 6, 2);
        Spire4.a(0F, 13F, 0F);
        Spire4.b(64, 32);
        Spire4.i = true;
        setRotation(Spire4, 0F, 0F, 0.3926991F);
        // The four Shape parts also share their geometry; their second angles of π/2, 0, π and
        // 3π/2 give one copy per quarter turn.
        Shape1 = new ayf(this, 0, 20);
        Shape1.a(-8F, -0.5F, -8F, 2, 1, 2);
        Shape1.a(0F, 19.5F, 0F);
        Shape1.b(64, 32);
        Shape1.i = true;
        setRotation(Shape1, 0F, 1.570796F, 0F);
        Shape2 = new ayf(this, 0, 20);
        Shape2.a(-8F, -0.5F, -8F, 2, 1, 2);
        Shape2.a(0F, 19.5F, 0F);
        Shape2.b(64, 32);
        Shape2.i = true;
        setRotation(Shape2, 0F, 0F, 0F);
        Shape3 = new ayf(this, 0, 20);
        Shape3.a(-8F, -0.5F, -8F, 2, 1, 2);
        Shape3.a(0F, 19.5F, 0F);
        Shape3.b(64, 32);
        Shape3.i = true;
        setRotation(Shape3, 0F, 3.141593F, 0F);
        Shape4 = new ayf(this, 0, 20);
        Shape4.a(-8F, -0.5F, -8F, 2, 1, 2);
        Shape4.a(0F, 19.5F, 0F);
        Shape4.b(64, 32);
        Shape4.i = true;
        setRotation(Shape4, 0F, 4.712389F, 0F);
    }

    @Override
    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float f5) {
        super.a(entity, f, f1, f2, f3, f4, f5);
        // The seven-argument override below only forwards to the superclass.
        this.a(f, f1, f2, f3, f4, f5, entity);
        Base.a(f5);
        Spire1.a(f5);
        Spire2.a(f5);
        Spire3.a(f5);
        Spire4.a(f5);
        Shape1.a(f5);
        Shape2.a(f5);
        Shape3.a(f5);
        Shape4.a(f5);
    }

    /**
     * Draws the same nine parts in the same order with the same value as a(lq, ...), without
     * calling the superclass or the seven-argument a.
     */
    public void renderAt(float f5) {
        Base.a(f5);
        Spire1.a(f5);
        Spire2.a(f5);
        Spire3.a(f5);
        Spire4.a(f5);
        Shape1.a(f5);
        Shape2.a(f5);
        Shape3.a(f5);
        Shape4.a(f5);
    }

    /**
     * Writes the three angles straight into f, g and h and touches nothing else on the part.
     */
    private void setRotation(ayf model, float x, float y, float z) {
        model.f = x;
        model.g = y;
        model.h = z;
    }

    // [-======-] Render Time [-======-]

    @Override
    public void a(float f, float f1, float f2, float f3, float f4, float f5, lq entity) {
        // Only forwards to the superclass; a(lq, ...) calls it before drawing the parts.
        super.a(f, f1, f2, f3, f4, f5, entity);

    }

}
