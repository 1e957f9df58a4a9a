/*
 * Builds two ayf parts, Base and Plate, in the constructor and draws them by passing one float to
 * each part's a(float). That happens either from the seven-argument a(lq, ...) after its super and
 * overload calls, or directly from renderModel, which needs no lq.
 */
package melsatra.xycraft.machines.render.model;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelEngineeringTable extends axa
{

    public ModelEngineeringTable()
    {
        t = 64;
        u = 64;
        Base = new ayf(this, 0, 6);
        Base.a(-8F, -3.5F, -8F, 16, 8, 16);
        Base.a(0.0F, 19.5F, 0.0F);
        Base.b(64, 32);
        Base.i = true;
        setRotation(Base, 0.0F, 0.0F, 0.0F);
        Plate = new ayf(this, 0, 34);
        Plate.a(-8F, -1F, -8F, 16, 2, 16);
        Plate.a(0.0F, 9F, 0.0F);
        Plate.b(64, 64);
        Plate.i = true;
        setRotation(Plate, 0.0F, 0.0F, 0.0F);
    }

    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        super.a(entity, f, f1, f2, f3, f4, f5);
        a(f, f1, f2, f3, f4, f5, entity);
        Base.a(f5);
        Plate.a(f5);
    }

    public void renderModel(float f5)
    {
        Base.a(f5);
        Plate.a(f5);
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

    ayf Base;
    /**
     * Static, so all instances share one Plate: each constructor call replaces it, and every
     * instance then draws the Plate made by the latest construction.
     */
    public static ayf Plate;
}
