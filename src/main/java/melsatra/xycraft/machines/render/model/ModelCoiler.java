/*
 * Sets up eight ayf fields in the constructor, each through the same steps of construction, a
 * six-argument a, a three-argument a, b(64, 64), i = true and setRotation. The entity overload
 * runs the superclass and the seven-argument a before calling a(f5) on each part, while renderAt
 * makes only the part calls.
 */
package melsatra.xycraft.machines.render.model;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelCoiler extends axa
{
    // fields
    ayf Wall1;

    ayf Wall2;

    ayf Wall3;

    ayf Wall4;

    ayf Shape1;

    ayf Shape2;

    ayf Shape3;

    ayf Shape4;

    public ModelCoiler()
    {
        // t and u are both 64, the same pair every part passes to b.
        t = 64;
        u = 64;

        // Wall1 and Wall4 share the (0, 40) origin and all geometry and differ only by a second
        // setRotation value of 3.141593 versus 0. Wall2 and Wall3 share the (36, 44) origin, are
        // 12 rather than 16 in the last size argument and use 4.712389 versus 1.570796.
        this.Wall1 = new ayf(this, 0, 40);
        this.Wall1.a(6F, -4F, -8F, 2, 8, 16);
        this.Wall1.a(0F, 20F, 0F);
        this.Wall1.b(64, 64);
        this.Wall1.i = true;
        this.setRotation(this.Wall1, 0F, 3.141593F, 0F);

        this.Wall2 = new ayf(this, 36, 44);
        this.Wall2.a(6F, -4F, -6F, 2, 8, 12);
        this.Wall2.a(0F, 20F, 0F);
        this.Wall2.b(64, 64);
        this.Wall2.i = true;
        this.setRotation(this.Wall2, 0F, 4.712389F, 0F);

        this.Wall3 = new ayf(this, 36, 44);
        this.Wall3.a(6F, -4F, -6F, 2, 8, 12);
        this.Wall3.a(0F, 20F, 0F);
        this.Wall3.b(64, 64);
        this.Wall3.i = true;
        this.setRotation(this.Wall3, 0F, 1.570796F, 0F);

        this.Wall4 = new ayf(this, 0, 40);
        this.Wall4.a(6F, -4F, -8F, 2, 8, 16);
        this.Wall4.a(0F, 20F, 0F);
        this.Wall4.b(64, 64);
        this.Wall4.i = true;
        this.setRotation(this.Wall4, 0F, 0F, 0F);

        this.Shape1 = new ayf(this, 0, 0);
        this.Shape1.a(-6F, -1F, -6F, 12, 2, 12);
        this.Shape1.a(0F, 23F, 0F);
        this.Shape1.b(64, 64);
        this.Shape1.i = true;
        this.setRotation(this.Shape1, 0F, 0F, 0F);

        this.Shape2 = new ayf(this, 0, 21);
        this.Shape2.a(-3F, -3F, -6F, 6, 6, 12);
        this.Shape2.a(0F, 18F, 0F);
        this.Shape2.b(64, 64);
        this.Shape2.i = true;
        this.setRotation(this.Shape2, 0F, 0F, 0F);

        // Shape3 and Shape4 are identical except for the third value of the three-argument a, +6.5
        // and -6.5, which places them mirrored about zero.
        this.Shape3 = new ayf(this, 0, 15);
        this.Shape3.a(-3F, -1F, -0.5F, 6, 2, 1);
        this.Shape3.a(0F, 15F, 6.5F);
        this.Shape3.b(64, 64);
        this.Shape3.i = true;
        this.setRotation(this.Shape3, 0F, 0F, 0F);

        this.Shape4 = new ayf(this, 0, 15);
        this.Shape4.a(-3F, -1F, -0.5F, 6, 2, 1);
        this.Shape4.a(0F, 15F, -6.5F);
        this.Shape4.b(64, 64);
        this.Shape4.i = true;
        this.setRotation(this.Shape4, 0F, 0F, 0F);
    }

    @Override
    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        super.a(entity, f, f1, f2, f3, f4, f5);
        // The superclass call and the seven-argument a finish before any part's a(f5).
        this.a(f, f1, f2, f3, f4, f5, entity);

        this.Wall1.a(f5);
        this.Wall2.a(f5);
        this.Wall3.a(f5);
        this.Wall4.a(f5);
        this.Shape1.a(f5);
        this.Shape2.a(f5);
        this.Shape3.a(f5);
        this.Shape4.a(f5);
    }

    /**
     * Makes the same part calls as the entity overload, in the same order, without needing an
     * entity or calling the superclass.
     */
    public void renderAt(float f5)
    {

        Wall1.a(f5);
        Wall2.a(f5);
        Wall3.a(f5);
        Wall4.a(f5);
        Shape1.a(f5);
        Shape2.a(f5);
        Shape3.a(f5);
        Shape4.a(f5);

    }

    /**
     * Writes the three values straight into f, g and h, after the other setup of each part.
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
        // Only forwards to the superclass.
        super.a(f, f1, f2, f3, f4, f5, entity);
    }

}
