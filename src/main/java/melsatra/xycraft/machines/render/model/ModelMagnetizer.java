/*
 * Builds sixteen ayf parts, eight Mag and eight Pole, where each group is one box and point
 * repeated with a different second value to setRotation. Drawing hands f5 to each part's a(float)
 * in field order. a(lq, ...) first passes all its arguments to super.a and to the seven-float
 * overload, which only forwards to super, whereas renderAt calls the parts alone. No code in this
 * class changes the parts after construction.
 */
package melsatra.xycraft.machines.render.model;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelMagnetizer extends axa
{

    public ModelMagnetizer()
    {
        t = 64;
        u = 64;
        // Mag1 to Mag8 are copies of one 4, 2, 1 box at point 0, 17, 0. Their second setRotation
        // values are eight values 0.7853982 apart, listed out of order: Mag1 -3.141593, Mag2
        // -2.356194, Mag3 -1.570796, Mag4 -0.7853982, Mag5 0, Mag6 -5.497787, Mag7 -4.712389 and
        // Mag8 -3.926991, since 7 × 0.7853982 = 5.4977874.
        Mag1 = new ayf(this, 0, 0);
        Mag1.a(-2F, -1F, 4F, 4, 2, 1);
        Mag1.a(0.0F, 17F, 0.0F);
        Mag1.b(64, 64);
        Mag1.i = true;
        setRotation(Mag1, 0.0F, -3.141593F, 0.0F);
        Mag2 = new ayf(this, 0, 0);
        Mag2.a(-2F, -1F, 4F, 4, 2, 1);
        Mag2.a(0.0F, 17F, 0.0F);
        Mag2.b(64, 64);
        Mag2.i = true;
        setRotation(Mag2, 0.0F, -2.356194F, 0.0F);
        Mag3 = new ayf(this, 0, 0);
        Mag3.a(-2F, -1F, 4F, 4, 2, 1);
        Mag3.a(0.0F, 17F, 0.0F);
        Mag3.b(64, 64);
        Mag3.i = true;
        setRotation(Mag3, 0.0F, -1.570796F, 0.0F);
        Mag4 = new ayf(this, 0, 0);
        Mag4.a(-2F, -1F, 4F, 4, 2, 1);
        Mag4.a(0.0F, 17F, 0.0F);
        Mag4.b(64, 64);
        Mag4.i = true;
        setRotation(Mag4, 0.0F, -0.7853982F, 0.0F);
        Mag5 = new ayf(this, 0, 0);
        Mag5.a(-2F, -1F, 4F, 4, 2, 1);
        Mag5.a(0.0F, 17F, 0.0F);
        Mag5.b(64, 64);
        Mag5.i = true;
        setRotation(Mag5, 0.0F, 0.0F, 0.0F);
        Mag6 = new ayf(this, 0, 0);
        Mag6.a(-2F, -1F, 4F, 4, 2, 1);
        Mag6.a(0.0F, 17F, 0.0F);
        Mag6.b(64, 64);
        Mag6.i = true;
        setRotation(Mag6, 0.0F, -5.497787F, 0.0F);
        Mag7 = new ayf(this, 0, 0);
        Mag7.a(-2F, -1F, 4F, 4, 2, 1);
        Mag7.a(0.0F, 17F, 0.0F);
        Mag7.b(64, 64);
        Mag7.i = true;
        setRotation(Mag7, 0.0F, -4.712389F, 0.0F);
        Mag8 = new ayf(this, 0, 0);
        Mag8.a(-2F, -1F, 4F, 4, 2, 1);
        Mag8.a(0.0F, 17F, 0.0F);
        Mag8.b(64, 64);
        Mag8.i = true;
        setRotation(Mag8, 0.0F, -3.926991F, 0.0F);
        // Each PoleN reuses the second setRotation value of MagN, so every numbered pair holds
        // identical f, g and h values. The pole box starts at 2 on the third axis, against the
        // magnet's 4, and uses texture offset 0, 5.
        Pole1 = new ayf(this, 0, 5);
        Pole1.a(-0.5F, -1F, 2F, 1, 2, 2);
        Pole1.a(0.0F, 17F, 0.0F);
        Pole1.b(64, 64);
        Pole1.i = true;
        setRotation(Pole1, 0.0F, -3.141593F, 0.0F);
        Pole2 = new ayf(this, 0, 5);
        Pole2.a(-0.5F, -1F, 2F, 1, 2, 2);
        Pole2.a(0.0F, 17F, 0.0F);
        Pole2.b(64, 64);
        Pole2.i = true;
        setRotation(Pole2, 0.0F, -2.356194F, 0.0F);
        Pole3 = new ayf(this, 0, 5);
        Pole3.a(-0.5F, -1F, 2F, 1, 2, 2);
        Pole3.a(0.0F, 17F, 0.0F);
        Pole3.b(64, 64);
        Pole3.i = true;
        setRotation(Pole3, 0.0F, -1.570796F, 0.0F);
        Pole4 = new ayf(this, 0, 5);
        Pole4.a(-0.5F, -1F, 2F, 1, 2, 2);
        Pole4.a(0.0F, 17F, 0.0F);
        Pole4.b(64, 64);
        Pole4.i = true;
        setRotation(Pole4, 0.0F, -0.7853982F, 0.0F);
        Pole5 = new ayf(this, 0, 5);
        Pole5.a(-0.5F, -1F, 2F, 1, 2, 2);
        Pole5.a(0.0F, 17F, 0.0F);
        Pole5.b(64, 64);
        Pole5.i = true;
        setRotation(Pole5, 0.0F, 0.0F, 0.0F);
        Pole6 = new ayf(this, 0, 5);
        Pole6.a(-0.5F, -1F, 2F, 1, 2, 2);
        Pole6.a(0.0F, 17F, 0.0F);
        Pole6.b(64, 64);
        Pole6.i = true;
        setRotation(Pole6, 0.0F, -5.497787F, 0.0F);
        Pole7 = new ayf(this, 0, 5);
        Pole7.a(-0.5F, -1F, 2F, 1, 2, 2);
        Pole7.a(0.0F, 17F, 0.0F);
        Pole7.b(64, 64);
        Pole7.i = true;
        setRotation(Pole7, 0.0F, -4.712389F, 0.0F);
        Pole8 = new ayf(this, 0, 5);
        Pole8.a(-0.5F, -1F, 2F, 1, 2, 2);
        Pole8.a(0.0F, 17F, 0.0F);
        Pole8.b(64, 64);
        Pole8.i = true;
        setRotation(Pole8, 0.0F, -3.926991F, 0.0F);
    }

    /**
     * After super.a and the overload, draws all eight Mag parts before the eight Pole parts,
     * passing only f5 to each.
     */
    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        super.a(entity, f, f1, f2, f3, f4, f5);
        a(f, f1, f2, f3, f4, f5, entity);
        Mag1.a(f5);
        Mag2.a(f5);
        Mag3.a(f5);
        Mag4.a(f5);
        Mag5.a(f5);
        Mag6.a(f5);
        Mag7.a(f5);
        Mag8.a(f5);
        Pole1.a(f5);
        Pole2.a(f5);
        Pole3.a(f5);
        Pole4.a(f5);
        Pole5.a(f5);
        Pole6.a(f5);
        Pole7.a(f5);
        Pole8.a(f5);
    }

    /**
     * Makes the same sixteen calls in the same order as a(lq, ...) without touching super, so it
     * needs neither the lq nor the other five floats.
     */
    public void renderAt(float f5)
    {
        Mag1.a(f5);
        Mag2.a(f5);
        Mag3.a(f5);
        Mag4.a(f5);
        Mag5.a(f5);
        Mag6.a(f5);
        Mag7.a(f5);
        Mag8.a(f5);
        Pole1.a(f5);
        Pole2.a(f5);
        Pole3.a(f5);
        Pole4.a(f5);
        Pole5.a(f5);
        Pole6.a(f5);
        Pole7.a(f5);
        Pole8.a(f5);
    }

    /**
     * Copies its arguments into the part's f, g and h. It is called once per part, sixteen times
     * in all, and only from the constructor.
     */
    private void setRotation(ayf model, float x, float y, float z)
    {
        model.f = x;
        model.g = y;
        model.h = z;
    }

    /**
     * Only forwards to the superclass's version of this overload. a(lq, ...) calls it between
     * super.a and the part calls.
     */
    public void a(float f, float f1, float f2, float f3, float f4, float f5, lq entity)
    {
        super.a(f, f1, f2, f3, f4, f5, entity);
    }

    ayf Mag1;
    ayf Mag2;
    ayf Mag3;
    ayf Mag4;
    ayf Mag5;
    ayf Mag6;
    ayf Mag7;
    ayf Mag8;
    ayf Pole1;
    ayf Pole2;
    ayf Pole3;
    ayf Pole4;
    ayf Pole5;
    ayf Pole6;
    ayf Pole7;
    ayf Pole8;
}
