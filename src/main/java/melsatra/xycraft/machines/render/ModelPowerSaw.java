/*
 * Builds five ayf parts against a texture size of 64 by 32, and calls a with one float on each
 * part, in field order. These calls come either from the entity-based a method after its
 * superclass calls, or from renderAt with a scale the caller supplies.
 */
package melsatra.xycraft.machines.render;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelPowerSaw extends axa
{
    ayf bladeComponent1;
    ayf bladeComponent2;
    ayf standComponent1;
    ayf standComponent2;
    ayf Axel;

    public ModelPowerSaw()
    {
        t = 64;
        u = 32;
        bladeComponent1 = new ayf(this, 0, 6);
        bladeComponent1.a(-0.5F, -4F, -4F, 1, 8, 8);
        bladeComponent1.a(-0.1F, 15F, 0F);
        bladeComponent1.b(64, 32);
        bladeComponent1.i = true;
        setRotation(bladeComponent1, 0F, 0F, 0F);
        // The second blade repeats the first blade's box. It differs in the first value of its
        // three-argument call (0.1 against -0.1) and in setRotation x: 0.7853982, about π/4,
        // against 0.
        bladeComponent2 = new ayf(this, 0, 6);
        bladeComponent2.a(-0.5F, -4F, -4F, 1, 8, 8);
        bladeComponent2.a(0.1F, 15F, 0F);
        bladeComponent2.b(64, 32);
        bladeComponent2.i = true;
        setRotation(bladeComponent2, 0.7853982F, 0F, 0F);
        standComponent1 = new ayf(this, 20, 0);
        standComponent1.a(-6F, 0F, -7F, 6, 10, 14);
        standComponent1.a(1F, 14F, 0F);
        standComponent1.b(64, 32);
        standComponent1.i = true;
        setRotation(standComponent1, 0F, 3.141593F, 0F);
        // The two stand parts share one box and the (20, 0) pair. They mirror each other through
        // the first value of the three-argument call (-1 against 1) and through setRotation y (0
        // against π).
        standComponent2 = new ayf(this, 20, 0);
        standComponent2.a(-6F, 0F, -7F, 6, 10, 14);
        standComponent2.a(-1F, 14F, 0F);
        standComponent2.b(64, 32);
        standComponent2.i = true;
        setRotation(standComponent2, 0F, 0F, 0F);
        Axel = new ayf(this, 0, 0);
        Axel.a(-2F, -0.5F, -0.5F, 4, 1, 1);
        Axel.a(0F, 15F, 0F);
        Axel.b(64, 32);
        Axel.i = true;
        setRotation(Axel, 0F, 0F, 0F);
    }

    /**
     * Calls super, then the forwarding seven-argument overload, then a(f5) on each part; only f5
     * reaches the parts.
     */
    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        super.a(entity, f, f1, f2, f3, f4, f5);
        a(f, f1, f2, f3, f4, f5, entity);
        bladeComponent1.a(f5);
        bladeComponent2.a(f5);
        standComponent1.a(f5);
        standComponent2.a(f5);
        Axel.a(f5);
    }

    public void renderAt(float scale)
    {
        bladeComponent1.a(scale);
        bladeComponent2.a(scale);
        standComponent1.a(scale);
        standComponent2.a(scale);
        Axel.a(scale);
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
