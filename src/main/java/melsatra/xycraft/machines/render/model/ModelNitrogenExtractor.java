/*
 * Builds eleven ayf parts with t and u set to 64: a BasePipe, Base1 and Base2, and four Pipe and
 * four Piston parts. Each of those quartets repeats one box with a stepped second setRotation
 * value. Both a(lq, ...) and renderAt hand f5 to every part in the same order; only the former
 * also calls super.a and the seven-float overload first.
 */
package melsatra.xycraft.machines.render.model;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelNitrogenExtractor extends axa
{

    public ModelNitrogenExtractor()
    {
        t = 64;
        u = 64;
        BasePipe = new ayf(this, 7, 30);
        BasePipe.a(-3F, -6F, -3F, 6, 12, 6);
        BasePipe.a(0.0F, 16F, 0.0F);
        BasePipe.b(64, 64);
        BasePipe.i = true;
        setRotation(BasePipe, 0.0F, 0.0F, 0.0F);
        // Base1 and Base2 use the same 12, 2, 12 box, with points 23 and 9 on the second axis, 14
        // apart. Their texture offsets are 0, 0 and 0, 15.
        Base1 = new ayf(this, 0, 0);
        Base1.a(-6F, -1F, -6F, 12, 2, 12);
        Base1.a(0.0F, 23F, 0.0F);
        Base1.b(64, 64);
        Base1.i = true;
        setRotation(Base1, 0.0F, 0.0F, 0.0F);
        Base2 = new ayf(this, 0, 15);
        Base2.a(-6F, -1F, -6F, 12, 2, 12);
        Base2.a(0.0F, 9F, 0.0F);
        Base2.b(64, 64);
        Base2.i = true;
        setRotation(Base2, 0.0F, 0.0F, 0.0F);
        // Pipe1 to Pipe4 repeat one box at BasePipe's point 0, 16, 0. Only the second setRotation
        // value changes, in steps of 1.570796 from 0 to 4.712389.
        Pipe1 = new ayf(this, 0, 30);
        Pipe1.a(-1F, -6F, 3F, 2, 12, 1);
        Pipe1.a(0.0F, 16F, 0.0F);
        Pipe1.b(64, 64);
        Pipe1.i = true;
        setRotation(Pipe1, 0.0F, 0.0F, 0.0F);
        Pipe2 = new ayf(this, 0, 30);
        Pipe2.a(-1F, -6F, 3F, 2, 12, 1);
        Pipe2.a(0.0F, 16F, 0.0F);
        Pipe2.b(64, 64);
        Pipe2.i = true;
        setRotation(Pipe2, 0.0F, 1.570796F, 0.0F);
        Pipe3 = new ayf(this, 0, 30);
        Pipe3.a(-1F, -6F, 3F, 2, 12, 1);
        Pipe3.a(0.0F, 16F, 0.0F);
        Pipe3.b(64, 64);
        Pipe3.i = true;
        setRotation(Pipe3, 0.0F, 3.141593F, 0.0F);
        Pipe4 = new ayf(this, 0, 30);
        Pipe4.a(-1F, -6F, 3F, 2, 12, 1);
        Pipe4.a(0.0F, 16F, 0.0F);
        Pipe4.b(64, 64);
        Pipe4.i = true;
        setRotation(Pipe4, 0.0F, 4.712389F, 0.0F);
        // Piston1 to Piston4 follow the same four-step pattern at point 0, 21, 0, with texture
        // offset 32, 30.
        Piston1 = new ayf(this, 32, 30);
        Piston1.a(-5F, -1F, -2F, 2, 2, 4);
        Piston1.a(0.0F, 21F, 0.0F);
        Piston1.b(64, 64);
        Piston1.i = true;
        setRotation(Piston1, 0.0F, 0.0F, 0.0F);
        Piston2 = new ayf(this, 32, 30);
        Piston2.a(-5F, -1F, -2F, 2, 2, 4);
        Piston2.a(0.0F, 21F, 0.0F);
        Piston2.b(64, 64);
        Piston2.i = true;
        setRotation(Piston2, 0.0F, 1.570796F, 0.0F);
        Piston3 = new ayf(this, 32, 30);
        Piston3.a(-5F, -1F, -2F, 2, 2, 4);
        Piston3.a(0.0F, 21F, 0.0F);
        Piston3.b(64, 64);
        Piston3.i = true;
        setRotation(Piston3, 0.0F, 3.141593F, 0.0F);
        Piston4 = new ayf(this, 32, 30);
        Piston4.a(-5F, -1F, -2F, 2, 2, 4);
        Piston4.a(0.0F, 21F, 0.0F);
        Piston4.b(64, 64);
        Piston4.i = true;
        setRotation(Piston4, 0.0F, 4.712389F, 0.0F);
    }

    /**
     * Runs super.a and the overload with every argument, then gives f5 to the eleven parts in
     * declaration order.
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
     * Draws the same eleven parts in the same order but skips both super calls, so callers without
     * an lq can use it.
     */
    public void renderAt(float f5)
    {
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
}
