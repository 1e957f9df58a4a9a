/*
 * Builds eleven ayf parts in the constructor, with t and u set to 64, and draws them by passing f5
 * to each part's a(float). Stands and tubes come in groups of four that share texture size, box
 * and point and differ only in the value given to setRotation. a(lq, ...) calls super.a and the
 * forwarding overload first, while renderAt goes straight to the parts.
 */
package melsatra.xycraft.machines.render.model;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelLiquidizer extends axa
{

    public ModelLiquidizer()
    {
        t = 64;
        u = 64;
        Base = new ayf(this, 0, 0);
        Base.a(-6F, -1F, -6F, 12, 2, 12);
        Base.a(0.0F, 23F, 0.0F);
        Base.b(64, 64);
        Base.i = true;
        setRotation(Base, 0.0F, 0.0F, 0.0F);
        // Stand1 to Stand4 repeat the same texture offset, box and point. Only the second
        // setRotation value differs, stepping by 1.570796 through 0, 1.570796, 3.141593 and
        // 4.712389.
        Stand1 = new ayf(this, 18, 15);
        Stand1.a(3F, -5F, 3F, 1, 10, 1);
        Stand1.a(0.0F, 17F, 0.0F);
        Stand1.b(64, 64);
        Stand1.i = true;
        setRotation(Stand1, 0.0F, 0.0F, 0.0F);
        Stand2 = new ayf(this, 18, 15);
        Stand2.a(3F, -5F, 3F, 1, 10, 1);
        Stand2.a(0.0F, 17F, 0.0F);
        Stand2.b(64, 64);
        Stand2.i = true;
        setRotation(Stand2, 0.0F, 1.570796F, 0.0F);
        Stand3 = new ayf(this, 18, 15);
        Stand3.a(3F, -5F, 3F, 1, 10, 1);
        Stand3.a(0.0F, 17F, 0.0F);
        Stand3.b(64, 64);
        Stand3.i = true;
        setRotation(Stand3, 0.0F, 3.141593F, 0.0F);
        Stand4 = new ayf(this, 18, 15);
        Stand4.a(3F, -5F, 3F, 1, 10, 1);
        Stand4.a(0.0F, 17F, 0.0F);
        Stand4.b(64, 64);
        Stand4.i = true;
        setRotation(Stand4, 0.0F, 4.712389F, 0.0F);
        Top = new ayf(this, 23, 15);
        Top.a(-4F, -1F, -4F, 8, 2, 8);
        Top.a(0.0F, 11F, 0.0F);
        Top.b(64, 64);
        Top.i = true;
        setRotation(Top, 0.0F, 0.0F, 0.0F);
        // Tube1 to Tube4 likewise share one box and point, with second setRotation values
        // -4.712389, -3.141593, -1.570796 and 0. Their texture offsets alternate between 0, 15 and
        // 8, 15.
        Tube1 = new ayf(this, 0, 15);
        Tube1.a(0.75F, -4F, 0.8F, 2, 10, 2);
        Tube1.a(0.0F, 16F, 0.0F);
        Tube1.b(64, 64);
        Tube1.i = true;
        setRotation(Tube1, 0.0F, -4.712389F, 0.0F);
        Tube2 = new ayf(this, 8, 15);
        Tube2.a(0.75F, -4F, 0.8F, 2, 10, 2);
        Tube2.a(0.0F, 16F, 0.0F);
        Tube2.b(64, 64);
        Tube2.i = true;
        setRotation(Tube2, 0.0F, -3.141593F, 0.0F);
        Tube3 = new ayf(this, 0, 15);
        Tube3.a(0.75F, -4F, 0.8F, 2, 10, 2);
        Tube3.a(0.0F, 16F, 0.0F);
        Tube3.b(64, 64);
        Tube3.i = true;
        setRotation(Tube3, 0.0F, -1.570796F, 0.0F);
        Tube4 = new ayf(this, 8, 15);
        Tube4.a(0.75F, -4F, 0.8F, 2, 10, 2);
        Tube4.a(0.0F, 16F, 0.0F);
        Tube4.b(64, 64);
        Tube4.i = true;
        setRotation(Tube4, 0.0F, 0.0F, 0.0F);
        // Shape1 shares the stands' point 0, 17, 0 and sizes 1, 10, 1, but starts at -0.5 on the
        // first and third axes rather than 3. Its texture offset is 18, 16, one row below theirs.
        Shape1 = new ayf(this, 18, 16);
        Shape1.a(-0.5F, -5F, -0.5F, 1, 10, 1);
        Shape1.a(0.0F, 17F, 0.0F);
        Shape1.b(64, 64);
        Shape1.i = true;
        setRotation(Shape1, 0.0F, 0.0F, 0.0F);
    }

    /**
     * Passes all seven floats and the lq to super.a and to the overload, then gives f5 to all
     * eleven parts. renderAt repeats the same part order without the super calls.
     */
    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        super.a(entity, f, f1, f2, f3, f4, f5);
        a(f, f1, f2, f3, f4, f5, entity);
        Base.a(f5);
        Stand1.a(f5);
        Stand2.a(f5);
        Stand3.a(f5);
        Stand4.a(f5);
        Top.a(f5);
        Tube1.a(f5);
        Tube2.a(f5);
        Tube3.a(f5);
        Tube4.a(f5);
        Shape1.a(f5);
    }

    public void renderAt(float f5)
    {
        Base.a(f5);
        Stand1.a(f5);
        Stand2.a(f5);
        Stand3.a(f5);
        Stand4.a(f5);
        Top.a(f5);
        Tube1.a(f5);
        Tube2.a(f5);
        Tube3.a(f5);
        Tube4.a(f5);
        Shape1.a(f5);
    }

    /**
     * Stores x, y and z into the part's f, g and h fields. Every part in this class goes through
     * it once, right after its other setup.
     */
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
}
