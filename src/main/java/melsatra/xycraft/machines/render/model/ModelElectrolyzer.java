/*
 * Sets up eight ayf fields in the constructor, each through the same steps: construct with this
 * and two ints, a six-argument a, a three-argument a, b, i = true and setRotation. The entity
 * overload runs the superclass and the seven-argument a before calling a(f5) on each part, while
 * renderAt makes only the part calls.
 */
package melsatra.xycraft.machines.render.model;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelElectrolyzer extends axa
{
    // fields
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
        // t and u are both 64. Base and the Tanks pass 64, 64 to b, while the Walls and Lid pass
        // 64, 32.
        t = 64;
        u = 64;

        this.Base = new ayf(this, 0, 0);
        this.Base.a(-8F, -2F, -8F, 16, 4, 16);
        this.Base.a(0F, 22F, 0F);
        this.Base.b(64, 64);
        this.Base.i = true;
        this.setRotation(this.Base, 0F, 0F, 0F);

        // Wall1 to Wall4 are copies that differ only in the second setRotation value, stepping by
        // 1.570796 from 0 to 4.712389.
        this.Wall1 = new ayf(this, 0, 21);
        this.Wall1.a(-2F, -5F, 7F, 4, 10, 1);
        this.Wall1.a(0F, 15F, 0F);
        this.Wall1.b(64, 32);
        this.Wall1.i = true;
        this.setRotation(this.Wall1, 0F, 0F, 0F);

        this.Wall2 = new ayf(this, 0, 21);
        this.Wall2.a(-2F, -5F, 7F, 4, 10, 1);
        this.Wall2.a(0F, 15F, 0F);
        this.Wall2.b(64, 32);
        this.Wall2.i = true;
        this.setRotation(this.Wall2, 0F, 1.570796F, 0F);

        this.Wall3 = new ayf(this, 0, 21);
        this.Wall3.a(-2F, -5F, 7F, 4, 10, 1);
        this.Wall3.a(0F, 15F, 0F);
        this.Wall3.b(64, 32);
        this.Wall3.i = true;
        this.setRotation(this.Wall3, 0F, 3.141593F, 0F);

        this.Wall4 = new ayf(this, 0, 21);
        this.Wall4.a(-2F, -5F, 7F, 4, 10, 1);
        this.Wall4.a(0F, 15F, 0F);
        this.Wall4.b(64, 32);
        this.Wall4.i = true;
        this.setRotation(this.Wall4, 0F, 4.712389F, 0F);

        // Lid starts at the same (0, 0) origin as Base and has the same first, third, fourth and
        // sixth values in the six-argument a, but 2 instead of 4 in the fifth. It is placed at 9
        // instead of 22 in the three-argument a.
        this.Lid = new ayf(this, 0, 0);
        this.Lid.a(-8F, -1F, -8F, 16, 2, 16);
        this.Lid.a(0F, 9F, 0F);
        this.Lid.b(64, 32);
        this.Lid.i = true;
        this.setRotation(this.Lid, 0F, 0F, 0F);

        this.Tank1 = new ayf(this, 11, 21);
        this.Tank1.a(-3F, -4F, 0F, 6, 8, 3);
        this.Tank1.a(0F, 16F, 0F);
        this.Tank1.b(64, 64);
        this.Tank1.i = true;
        this.setRotation(this.Tank1, 0F, 0F, 0F);

        // Tank2 repeats Tank1 with 3.141593 instead of 0 as the second setRotation value.
        this.Tank2 = new ayf(this, 11, 21);
        this.Tank2.a(-3F, -4F, 0F, 6, 8, 3);
        this.Tank2.a(0F, 16F, 0F);
        this.Tank2.b(64, 64);
        this.Tank2.i = true;
        this.setRotation(this.Tank2, 0F, 3.141593F, 0F);
    }

    @Override
    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        super.a(entity, f, f1, f2, f3, f4, f5);
        // The superclass call and the seven-argument a finish before any part's a(f5).
        this.a(f, f1, f2, f3, f4, f5, entity);

        this.Base.a(f5);
        this.Wall1.a(f5);
        this.Wall2.a(f5);
        this.Wall3.a(f5);
        this.Wall4.a(f5);
        this.Lid.a(f5);
        this.Tank1.a(f5);
        this.Tank2.a(f5);
    }

    /**
     * Makes the same part calls as the entity overload, in the same order, without needing an
     * entity.
     */
    public void renderAt(float f5)
    {
        Base.a(f5);
        Wall1.a(f5);
        Wall2.a(f5);
        Wall3.a(f5);
        Wall4.a(f5);
        Lid.a(f5);
        Tank1.a(f5);
        Tank2.a(f5);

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
