/*
 * Only builds five public box parts in the constructor. No draw method is defined here, and the
 * constructor makes no setRotation calls, so every rotation is left as the parts start with.
 * setRotation is public and static, so it can be applied to these public fields without an
 * instance.
 */
package melsatra.xycraft.machines.render.model;

import unnamed.axa;
import unnamed.ayf;

public class ModelXynergyNode extends axa {

    public ayf attachment;
    public ayf post;
    public ayf stub;
    public ayf join;
    public ayf core;

    public ModelXynergyNode() {
        t = 32;
        u = 64;

        attachment = new ayf(this, 0, 0);
        // The four six-float a calls alternate with two-int a calls (0, 12), (0, 24) and (0, 29),
        // and all four boxes go into the single attachment part.
        attachment.a(-5F, -8F, -5F, 3, 2, 10);
        attachment.a(0, 12);
        attachment.a(2F, -8F, -5F, 3, 2, 10);
        attachment.a(0, 24);
        attachment.a(-2F, -8F, -5F, 4, 2, 3);
        attachment.a(0, 29);
        attachment.a(-2F, -8F, 2F, 4, 2, 3);

        stub = new ayf(this, 0, 34);
        stub.a(-2F, -8F, -2F, 4, 2, 4);

        join = new ayf(this, 0, 40);
        join.a(-2F, -2F, -2F, 4, 4, 4);

        post = new ayf(this, 0, 48);
        post.a(-2F, -8F, -2F, 4, 6, 4);

        core = new ayf(this, 0, 0);
        core.a(-6F, -6F, -6F, 12, 12, 12);
    }

    public static void setRotation(ayf model, float x, float y, float z) {
        model.f = x;
        model.g = y;
        model.h = z;
    }
}
