/*
 * Builds the crusher model from nine parts: four walls, a base, and two saws of two pieces each.
 * It draws them either through the overridden a(lq, ...) or directly through renderAt. Only the
 * four saw pieces are public fields, so code outside the class can reach them between draws.
 */
package melsatra.xycraft.machines.render;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelCrusher extends axa {
    //Fields
    ayf Wall1;
    ayf Wall2;
    ayf Wall3;
    ayf Wall4;
    ayf Base;
    public ayf Saw1Piece1;
    public ayf Saw1Piece2;
    public ayf Saw2Piece1;
    public ayf Saw2Piece2;

    public ModelCrusher() {
        // Each part's b(64, 64) call repeats these two values, so changing them here means
        // changing every part's call too.
        t = 64;
        u = 64;
        // Wall1 and Wall2 are the same 14 by 14 box, half a turn apart (0 and π).
        Wall1 = new ayf(this, 34, 0);
        Wall1.a(-7F, -7F, 7F, 14, 14, 1);
        Wall1.a(0F, 17F, 0F);
        Wall1.b(64, 64);
        Wall1.i = true;
        setRotation(Wall1, 0F, 0F, 0F);
        Wall2 = new ayf(this, 34, 0);
        Wall2.a(-7F, -7F, 7F, 14, 14, 1);
        Wall2.a(0F, 17F, 0F);
        Wall2.b(64, 64);
        Wall2.i = true;
        setRotation(Wall2, 0F, 3.1415927F, 0F);
        // Wall3 and Wall4 are the same 16 by 11 box, turned +π/2 and -π/2.
        Wall3 = new ayf(this, 0, 0);
        Wall3.a(-8F, -5.5F, 7F, 16, 11, 1);
        Wall3.a(0F, 18.5F, 0F);
        Wall3.b(64, 64);
        Wall3.i = true;
        setRotation(Wall3, 0F, 1.570796F, 0F);
        Wall4 = new ayf(this, 0, 0);
        Wall4.a(-8F, -5.5F, 7F, 16, 11, 1);
        Wall4.a(0F, 18.5F, 0F);
        Wall4.b(64, 64);
        Wall4.i = true;
        setRotation(Wall4, 0F, -1.570796F, 0F);
        Base = new ayf(this, 0, 25);
        Base.a(-7F, -2F, -7F, 14, 4, 14);
        Base.a(0F, 22F, 0F);
        Base.b(64, 64);
        Base.i = true;
        setRotation(Base, 0F, 0F, 0F);
        // Each saw pairs a 14-long piece with a 13-long piece that has the same offset but is
        // turned π/4 (0.7853982) on the first angle.
        Saw1Piece1 = new ayf(this, 0, 16);
        Saw1Piece1.a(-7F, -2F, -2F, 14, 4, 4);
        Saw1Piece1.a(0F, 13F, 3F);
        Saw1Piece1.b(64, 64);
        Saw1Piece1.i = true;
        setRotation(Saw1Piece1, 0F, 0F, 0F);
        Saw1Piece2 = new ayf(this, 0, 16);
        Saw1Piece2.a(-6.5F, -2F, -2F, 13, 4, 4);
        Saw1Piece2.a(0F, 13F, 3F);
        Saw1Piece2.b(64, 64);
        Saw1Piece2.i = true;
        setRotation(Saw1Piece2, 0.7853982F, 0F, 0F);
        Saw2Piece1 = new ayf(this, 0, 16);
        Saw2Piece1.a(-7F, -2F, -2F, 14, 4, 4);
        // Saw2 copies Saw1, with the third offset value at -3 instead of +3.
        Saw2Piece1.a(0F, 13F, -3F);
        Saw2Piece1.b(64, 64);
        Saw2Piece1.i = true;
        setRotation(Saw2Piece1, 0F, 0F, 0F);
        Saw2Piece2 = new ayf(this, 0, 16);
        Saw2Piece2.a(-6.5F, -2F, -2F, 13, 4, 4);
        Saw2Piece2.a(0F, 13F, -3F);
        Saw2Piece2.b(64, 64);
        Saw2Piece2.i = true;
        setRotation(Saw2Piece2, 0.7853982F, 0F, 0F);
    }

    @Override
    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float f5) {
        super.a(entity, f, f1, f2, f3, f4, f5);
        this.a(f, f1, f2, f3, f4, f5, entity);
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
     * Draws the same nine parts in the same order as a(lq, ...), without the superclass call or
     * the seven-argument a.
     */
    public void renderAt(float f5) {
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
     * Writes the three angles straight into f, g and h and touches nothing else on the part.
     */
    private void setRotation(ayf model, float x, float y, float z) {
        model.f = x;
        model.g = y;
        model.h = z;
    }

    // [-======-] Render Time [-======-]

    @Override
    public void a(float f, float f1, float f2, float f3, float f4, float f5, lq entity) {
        // Only forwards to the superclass; a(lq, ...) calls it before drawing the parts.
        super.a(f, f1, f2, f3, f4, f5, entity);


    }

}
