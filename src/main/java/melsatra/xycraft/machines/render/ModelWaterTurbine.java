/*
 * Builds eight ayf parts against a 64 by 64 texture size, and calls a with one float on each part,
 * either from the entity method or from renderAt. Stand1 to Stand4 use identical arguments and
 * differ only in setRotation y: 0, π/2, π and 3π/2. The two blades share one box and differ only
 * in setRotation y, -π/4 against π/4.
 */
package melsatra.xycraft.machines.render;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelWaterTurbine extends axa
{
    ayf Base;
    ayf Stand1;
    ayf Stand2;
    ayf Stand3;
    ayf Stand4;
    ayf Blade1;
    ayf Blade2;
    ayf Base2;

    public ModelWaterTurbine()
    {
        t = 64;
        u = 64;
        // Base and Base2 share the box (-8, -2, -8, 16, 4, 16). They differ in the constructor
        // pair ((0, 0) against (0, 18)) and in the second value of the three-argument call (10
        // against 22).
        Base = new ayf(this, 0, 0);
        Base.a(-8F, -2F, -8F, 16, 4, 16);
        Base.a(0F, 10F, 0F);
        Base.b(64, 64);
        Base.i = true;
        setRotation(Base, 0F, 0F, 0F);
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

    /**
     * Calls super, then the forwarding overload, then a(f5) on the eight parts in field order,
     * with Base2 last.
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
        Blade1.a(f5);
        Blade2.a(f5);
        Base2.a(f5);
    }

    /**
     * Makes the same eight a calls with f, without the superclass calls or an entity.
     */
    public void renderAt(float f){
        Base.a(f);
        Stand1.a(f);
        Stand2.a(f);
        Stand3.a(f);
        Stand4.a(f);
        Blade1.a(f);
        Blade2.a(f);
        Base2.a(f);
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

}
