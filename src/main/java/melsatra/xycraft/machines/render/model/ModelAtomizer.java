/*
 * Sets up nine ayf fields in the constructor and offers two ways to call a(f5) on each of them.
 * Every field gets the same steps: construct with this and two ints, a six-argument a, a
 * three-argument a, b(64, 32), i = true, then setRotation. The entity overload runs the superclass
 * and the seven-argument a before the part calls, while renderAt makes only the part calls.
 */
package melsatra.xycraft.machines.render.model;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelAtomizer extends axa
{
    // fields
    ayf Base;

    ayf Spire1;

    ayf Spire2;

    ayf Spire3;

    ayf Spire4;

    ayf Shape1;

    ayf Shape2;

    ayf Shape3;

    ayf Shape4;

    public ModelAtomizer()
    {
        // t and u get the same pair, 64 and 32, that every part receives through b.
        t = 64;
        u = 32;

        this.Base = new ayf(this, 0, 0);
        this.Base.a(-8F, -2F, -8F, 16, 4, 16);
        this.Base.a(0F, 22F, 0F);
        this.Base.b(64, 32);
        this.Base.i = true;
        this.setRotation(this.Base, 0F, 0F, 0F);

        // Spire1 to Spire4 share every argument except the second setRotation value, which steps
        // by 1.570796 (pi/2) from -4.712389 up to 0; all four keep 0.3926991 as the third value.
        this.Spire1 = new ayf(this, 0, 24);
        this.Spire1.a(5.2F, -3F, -1F, 2, 6, 2);
        this.Spire1.a(0F, 13F, 0F);
        this.Spire1.b(64, 32);
        this.Spire1.i = true;
        this.setRotation(this.Spire1, 0F, -4.712389F, 0.3926991F);

        this.Spire2 = new ayf(this, 0, 24);
        this.Spire2.a(5.2F, -3F, -1F, 2, 6, 2);
        this.Spire2.a(0F, 13F, 0F);
        this.Spire2.b(64, 32);
        this.Spire2.i = true;
        this.setRotation(this.Spire2, 0F, -3.141593F, 0.3926991F);

        this.Spire3 = new ayf(this, 0, 24);
        this.Spire3.a(5.2F, -3F, -1F, 2, 6, 2);
        this.Spire3.a(0F, 13F, 0F);
        this.Spire3.b(64, 32);
        this.Spire3.i = true;
        this.setRotation(this.Spire3, 0F, -1.570796F, 0.3926991F);

        this.Spire4 = new ayf(this, 0, 24);
        this.Spire4.a(5.2F, -3F, -1F, 2, 6, 2);
        this.Spire4.a(0F, 13F, 0F);
        this.Spire4.b(64, 32);
        this.Spire4.i = true;
        this.setRotation(this.Spire4, 0F, 0F, 0.3926991F);

        // Shape1 to Shape4 likewise differ only in the second setRotation value: 1.570796, 0,
        // 3.141593 and 4.712389.
        this.Shape1 = new ayf(this, 0, 20);
        this.Shape1.a(-8F, -0.5F, -8F, 2, 1, 2);
        this.Shape1.a(0F, 19.5F, 0F);
        this.Shape1.b(64, 32);
        this.Shape1.i = true;
        this.setRotation(this.Shape1, 0F, 1.570796F, 0F);

        this.Shape2 = new ayf(this, 0, 20);
        this.Shape2.a(-8F, -0.5F, -8F, 2, 1, 2);
        this.Shape2.a(0F, 19.5F, 0F);
        this.Shape2.b(64, 32);
        this.Shape2.i = true;
        this.setRotation(this.Shape2, 0F, 0F, 0F);

        this.Shape3 = new ayf(this, 0, 20);
        this.Shape3.a(-8F, -0.5F, -8F, 2, 1, 2);
        this.Shape3.a(0F, 19.5F, 0F);
        this.Shape3.b(64, 32);
        this.Shape3.i = true;
        this.setRotation(this.Shape3, 0F, 3.141593F, 0F);

        this.Shape4 = new ayf(this, 0, 20);
        this.Shape4.a(-8F, -0.5F, -8F, 2, 1, 2);
        this.Shape4.a(0F, 19.5F, 0F);
        this.Shape4.b(64, 32);
        this.Shape4.i = true;
        this.setRotation(this.Shape4, 0F, 4.712389F, 0F);
    }

    @Override
    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        super.a(entity, f, f1, f2, f3, f4, f5);
        // The superclass call and the seven-argument a both finish before any part's a(f5) runs.
        this.a(f, f1, f2, f3, f4, f5, entity);

        this.Base.a(f5);
        this.Spire1.a(f5);
        this.Spire2.a(f5);
        this.Spire3.a(f5);
        this.Spire4.a(f5);
        this.Shape1.a(f5);
        this.Shape2.a(f5);
        this.Shape3.a(f5);
        this.Shape4.a(f5);
    }

    /**
     * Makes the same part calls in the same order as the entity overload, but skips the super call
     * and the seven-argument a, so no entity is needed.
     */
    public void renderAt(float f5)
    {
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
     * Writes the three values straight into f, g and h; each caller runs it last, after the part's
     * other setup.
     */
    private void setRotation(ayf model, float x, float y, float z)
    {
        model.f = x;
        model.g = y;
        model.h = z;
    }

    @Override
    public void a(float f, float f1, float f2, float f3, float f4, float f5, lq entity)
    {
        // Only forwards to the superclass; it is the overload the entity overload calls before the
        // parts.
        super.a(f, f1, f2, f3, f4, f5, entity);
    }

}
