/*
 * Builds eleven ayf parts in the constructor and then calls a with one float on each of them,
 * either from the entity-based a method or from renderAt. Each part is set up the same way: a
 * six-argument a call, a three-argument a call, b(64, 64), i set to true, and then setRotation for
 * its f, g and h fields. Four pipe parts and four piston parts are built from identical arguments.
 * They differ only in the y value given to setRotation: 0, 1.570796, 3.141593 and 4.712389, which
 * are 0, π/2, π and 3π/2 to about seven digits.
 */
package melsatra.xycraft.machines.render;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelNitrogenExtractor extends axa
{
    ayf BasePipe;
    ayf Base1;
    ayf Base2;
    ayf Pipe1;
    ayf Pipe2;
    ayf Pipe3;
    ayf Pipe4;
    ayf Piston1;
    ayf Piston2;
    ayf Piston3;
    ayf Piston4;

    public ModelNitrogenExtractor()
    {
        // t and u both get 64, the same pair that is passed to b on every part below.
        t = 64;
        u = 64;
        BasePipe = new ayf(this, 7, 30);
        BasePipe.a(-3F, -6F, -3F, 6, 12, 6);
        BasePipe.a(0F, 16F, 0F);
        BasePipe.b(64, 64);
        BasePipe.i = true;
        setRotation(BasePipe, 0F, 0F, 0F);
        Base1 = new ayf(this, 0, 0);
        Base1.a(-6F, -1F, -6F, 12, 2, 12);
        Base1.a(0F, 23F, 0F);
        Base1.b(64, 64);
        Base1.i = true;
        setRotation(Base1, 0F, 0F, 0F);
        Base2 = new ayf(this, 0, 15);
        Base2.a(-6F, -1F, -6F, 12, 2, 12);
        Base2.a(0F, 9F, 0F);
        Base2.b(64, 64);
        Base2.i = true;
        setRotation(Base2, 0F, 0F, 0F);
        Pipe1 = new ayf(this, 0, 30);
        Pipe1.a(-1F, -6F, 3F, 2, 12, 1);
        Pipe1.a(0F, 16F, 0F);
        Pipe1.b(64, 64);
        Pipe1.i = true;
        setRotation(Pipe1, 0F, 0F, 0F);
        // Pipe2 to Pipe4 repeat Pipe1's arguments exactly, so setRotation's y value (about π/2, π
        // and 3π/2) is the only thing that sets the four pipes apart.
        Pipe2 = new ayf(this, 0, 30);
        Pipe2.a(-1F, -6F, 3F, 2, 12, 1);
        Pipe2.a(0F, 16F, 0F);
        Pipe2.b(64, 64);
        Pipe2.i = true;
        setRotation(Pipe2, 0F, 1.570796F, 0F);
        Pipe3 = new ayf(this, 0, 30);
        Pipe3.a(-1F, -6F, 3F, 2, 12, 1);
        Pipe3.a(0F, 16F, 0F);
        Pipe3.b(64, 64);
        Pipe3.i = true;
        setRotation(Pipe3, 0F, 3.141593F, 0F);
        Pipe4 = new ayf(this, 0, 30);
        Pipe4.a(-1F, -6F, 3F, 2, 12, 1);
        Pipe4.a(0F, 16F, 0F);
        Pipe4.b(64, 64);
        Pipe4.i = true;
        setRotation(Pipe4, 0F, 4.712389F, 0F);
        // The pistons share the (32, 30) constructor pair and one set of box arguments, and step
        // through the same four y values as the pipes.
        Piston1 = new ayf(this, 32, 30);
        Piston1.a(-5F, -1F, -2F, 2, 2, 4);
        Piston1.a(0F, 21F, 0F);
        Piston1.b(64, 64);
        Piston1.i = true;
        setRotation(Piston1, 0F, 0F, 0F);
        Piston2 = new ayf(this, 32, 30);
        Piston2.a(-5F, -1F, -2F, 2, 2, 4);
        Piston2.a(0F, 21F, 0F);
        Piston2.b(64, 64);
        Piston2.i = true;
        setRotation(Piston2, 0F, 1.570796F, 0F);
        Piston3 = new ayf(this, 32, 30);
        Piston3.a(-5F, -1F, -2F, 2, 2, 4);
        Piston3.a(0F, 21F, 0F);
        Piston3.b(64, 64);
        Piston3.i = true;
        setRotation(Piston3, 0F, 3.141593F, 0F);
        Piston4 = new ayf(this, 32, 30);
        Piston4.a(-5F, -1F, -2F, 2, 2, 4);
        Piston4.a(0F, 21F, 0F);
        Piston4.b(64, 64);
        Piston4.i = true;
        setRotation(Piston4, 0F, 4.712389F, 0F);
    }

    /**
     * Calls the superclass a first, then the seven-argument overload below, which only forwards to
     * super. It then calls a(f5) on all eleven parts in field order, so the parts see only f5 and
     * none of the other floats.
     */
    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        super.a(entity, f, f1, f2, f3, f4, f5);
        a(f, f1, f2, f3, f4, f5, entity);
        BasePipe.a(f5);
        Base1.a(f5);
        Base2.a(f5);
        Pipe1.a(f5);
        Pipe2.a(f5);
        Pipe3.a(f5);
        Pipe4.a(f5);
        Piston1.a(f5);
        Piston2.a(f5);
        Piston3.a(f5);
        Piston4.a(f5);
    }

    /**
     * Makes the same eleven a calls as the entity method but skips both super calls, so it needs
     * no entity argument.
     */
    public void renderAt(float f)
    {
        BasePipe.a(f);
        Base1.a(f);
        Base2.a(f);
        Pipe1.a(f);
        Pipe2.a(f);
        Pipe3.a(f);
        Pipe4.a(f);
        Piston1.a(f);
        Piston2.a(f);
        Piston3.a(f);
        Piston4.a(f);
    }

    /**
     * Writes x, y and z into the part's f, g and h fields, and does nothing else.
     */
    private void setRotation(ayf model, float x, float y, float z)
    {
        model.f = x;
        model.g = y;
        model.h = z;
    }

    /**
     * Reached from the entity method with its arguments reordered, entity last, and passes them
     * straight to the superclass.
     */
    public void a(float f, float f1, float f2, float f3, float f4, float f5, lq entity)
    {
        super.a(f, f1, f2, f3, f4, f5, entity);
    }

}
