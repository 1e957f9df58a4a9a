/*
 * Builds the coiler model from eight parts in its constructor. It draws them either through the
 * overridden a(lq, ...), after the superclass and the seven-argument a, or directly through
 * renderAt. The four wall parts use one x offset of 6, each turned to a different quarter-turn
 * angle.
 */
package melsatra.xycraft.machines.render;

import unnamed.axa;
import unnamed.ayf;
import unnamed.lq;

public class ModelCoiler extends axa {
    //Fields
    ayf Wall1;
    ayf Wall2;
    ayf Wall3;
    ayf Wall4;
    ayf Shape1;
    ayf Shape2;
    ayf Shape3;
    ayf Shape4;

    public ModelCoiler() {
        // Each part's b(64, 64) call repeats these two values, so changing them here means
        // changing every part's call too.
        t = 64;
        u = 64;
        // Wall1 and Wall4 share the 16-long box and sit half a turn apart (π and 0). Wall2 and
        // Wall3 use a 12-long box at 3π/2 and π/2, so the four walls take one quarter turn each.
        Wall1 = new ayf(this, 0, 40);
        Wall1.a(6F, -4F, -8F, 2, 8, 16);
        Wall1.a(0F, 20F, 0F);
        Wall1.b(64, 64);
        Wall1.i = true;
        setRotation(Wall1, 0F, 3.141593F, 0F);
        Wall2 = new ayf(this, 36, 44);
        Wall2.a(6F, -4F, -6F, 2, 8, 12);
        Wall2.a(0F, 20F, 0F);
        Wall2.b(64, 64);
        Wall2.i = true;
        setRotation(Wall2, 0F, 4.712389F, 0F);
        Wall3 = new ayf(this, 36, 44);
        Wall3.a(6F, -4F, -6F, 2, 8, 12);
        Wall3.a(0F, 20F, 0F);
        Wall3.b(64, 64);
        Wall3.i = true;
        setRotation(Wall3, 0F, 1.570796F, 0F);
        Wall4 = new ayf(this, 0, 40);
        Wall4.a(6F, -4F, -8F, 2, 8, 16);
        Wall4.a(0F, 20F, 0F);
        Wall4.b(64, 64);
        Wall4.i = true;
        setRotation(Wall4, 0F, 0F, 0F);
        Shape1 = new ayf(this, 0, 0);
        Shape1.a(-6F, -1F, -6F, 12, 2, 12);
        Shape1.a(0F, 23F, 0F);
        Shape1.b(64, 64);
        Shape1.i = true;
        setRotation(Shape1, 0F, 0F, 0F);
        Shape2 = new ayf(this, 0, 21);
        Shape2.a(-3F, -3F, -6F, 6, 6, 12);
        Shape2.a(0F, 18F, 0F);
        Shape2.b(64, 64);
        Shape2.i = true;
        setRotation(Shape2, 0F, 0F, 0F);
        // Shape3 and Shape4 are identical except for the third offset value, 6.5 against -6.5,
        // which mirrors one across the centre.
        Shape3 = new ayf(this, 0, 15);
        Shape3.a(-3F, -1F, -0.5F, 6, 2, 1);
        Shape3.a(0F, 15F, 6.5F);
        Shape3.b(64, 64);
        Shape3.i = true;
        setRotation(Shape3, 0F, 0F, 0F);
        Shape4 = new ayf(this, 0, 15);
        Shape4.a(-3F, -1F, -0.5F, 6, 2, 1);
        Shape4.a(0F, 15F, -6.5F);
        Shape4.b(64, 64);
        Shape4.i = true;
        setRotation(Shape4, 0F, 0F, 0F);
    }

    @Override
    public void a(lq entity, float f, float f1, float f2, float f3, float f4, float f5) {
        // The seven-argument a called next only forwards to the superclass.
        super.a(entity, f, f1, f2, f3, f4, f5);
        this.a(f, f1, f2, f3, f4, f5, entity);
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
     * Draws the same eight parts in the same order as a(lq, ...), without the superclass call or
     * the seven-argument a.
     */
    public void renderAt(float f5) {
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
        super.a(f, f1, f2, f3, f4, f5, entity);
    }

}
