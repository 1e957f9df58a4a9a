/*
 * Sets up nine ayf fields in the constructor with the same construction, two a calls, b(64, 64), i
 * = true and setRotation sequence for each. The four saw pieces are public while the other fields
 * are package-private. The entity overload runs the superclass and the seven-argument a before
 * calling a(f5) on each part, and renderAt makes only the part calls.
 */
package melsatra.xycraft.machines.render.model;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelCrusher extends axa
{
    // fields
    ayf Wall1;

    ayf Wall2;

    ayf Wall3;

    ayf Wall4;

    ayf Base;

    public ayf Saw1Piece1;

    public ayf Saw1Piece2;

    public ayf Saw2Piece1;

    public ayf Saw2Piece2;

    public ModelCrusher()
    {
        // t and u are both 64, matching the b arguments of every part.
        t = 64;
        u = 64;

        // Wall1 and Wall2 share all arguments except the second setRotation value, 0 versus
        // 3.1415927; Wall3 and Wall4 likewise differ only by 1.570796 versus -1.570796.
        this.Wall1 = new ayf(this, 34, 0);
        this.Wall1.a(-7F, -7F, 7F, 14, 14, 1);
        this.Wall1.a(0F, 17F, 0F);
        this.Wall1.b(64, 64);
        this.Wall1.i = true;
        this.setRotation(this.Wall1, 0F, 0F, 0F);

        this.Wall2 = new ayf(this, 34, 0);
        this.Wall2.a(-7F, -7F, 7F, 14, 14, 1);
        this.Wall2.a(0F, 17F, 0F);
        this.Wall2.b(64, 64);
        this.Wall2.i = true;
        this.setRotation(this.Wall2, 0F, 3.1415927F, 0F);

        this.Wall3 = new ayf(this, 0, 0);
        this.Wall3.a(-8F, -5.5F, 7F, 16, 11, 1);
        this.Wall3.a(0F, 18.5F, 0F);
        this.Wall3.b(64, 64);
        this.Wall3.i = true;
        this.setRotation(this.Wall3, 0F, 1.570796F, 0F);

        this.Wall4 = new ayf(this, 0, 0);
        this.Wall4.a(-8F, -5.5F, 7F, 16, 11, 1);
        this.Wall4.a(0F, 18.5F, 0F);
        this.Wall4.b(64, 64);
        this.Wall4.i = true;
        this.setRotation(this.Wall4, 0F, -1.570796F, 0F);

        this.Base = new ayf(this, 0, 25);
        this.Base.a(-7F, -2F, -7F, 14, 4, 14);
        this.Base.a(0F, 22F, 0F);
        this.Base.b(64, 64);
        this.Base.i = true;
        this.setRotation(this.Base, 0F, 0F, 0F);

        // Each saw is two overlapping pieces at the same point: Piece1 has sizes 14,4,4 from -7
        // with no rotation. Piece2 is 13 wide from -6.5 and has 0.7853982 as its first setRotation
        // value.
        this.Saw1Piece1 = new ayf(this, 0, 16);
        this.Saw1Piece1.a(-7F, -2F, -2F, 14, 4, 4);
        this.Saw1Piece1.a(0F, 13F, 3F);
        this.Saw1Piece1.b(64, 64);
        this.Saw1Piece1.i = true;
        this.setRotation(this.Saw1Piece1, 0F, 0F, 0F);

        this.Saw1Piece2 = new ayf(this, 0, 16);
        this.Saw1Piece2.a(-6.5F, -2F, -2F, 13, 4, 4);
        this.Saw1Piece2.a(0F, 13F, 3F);
        this.Saw1Piece2.b(64, 64);
        this.Saw1Piece2.i = true;
        this.setRotation(this.Saw1Piece2, 0.7853982F, 0F, 0F);

        // The second saw repeats the first with the third value of the three-argument a at -3
        // instead of 3.
        this.Saw2Piece1 = new ayf(this, 0, 16);
        this.Saw2Piece1.a(-7F, -2F, -2F, 14, 4, 4);
        this.Saw2Piece1.a(0F, 13F, -3F);
        this.Saw2Piece1.b(64, 64);
        this.Saw2Piece1.i = true;
        this.setRotation(this.Saw2Piece1, 0F, 0F, 0F);

        this.Saw2Piece2 = new ayf(this, 0, 16);
        this.Saw2Piece2.a(-6.5F, -2F, -2F, 13, 4, 4);
        this.Saw2Piece2.a(0F, 13F, -3F);
        this.Saw2Piece2.b(64, 64);
        this.Saw2Piece2.i = true;
        this.setRotation(this.Saw2Piece2, 0.7853982F, 0F, 0F);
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
        this.Base.a(f5);
        this.Saw1Piece1.a(f5);
        this.Saw1Piece2.a(f5);
        this.Saw2Piece1.a(f5);
        this.Saw2Piece2.a(f5);
    }

    /**
     * Makes the same part calls as the entity overload, in the same order, without an entity or
     * the superclass steps.
     */
    public void renderAt(float f5)
    {
        Wall1.a(f5);
        Wall2.a(f5);
        Wall3.a(f5);
        Wall4.a(f5);
        Base.a(f5);
        Saw1Piece1.a(f5);
        Saw1Piece2.a(f5);
        Saw2Piece1.a(f5);
        Saw2Piece2.a(f5);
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
