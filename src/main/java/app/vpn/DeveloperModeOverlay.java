/*
 * Content lambda that, when composer.S returns true, sets up a node sized to iconSize and gives it
 * a measure policy, the current scope, a key hash and a materialized modifier. It then draws a bug
 * vector labelled "Developer mode" inside that node. The vector is built from path calls the first
 * time and kept in the static t0.h_2.a, so later runs reuse it. When composer.S returns false,
 * only composer.V() runs.
 */
package app.vpn;

/** Draws the developer-mode bug icon inside a box of the given size. */
public final class DeveloperModeOverlay implements vf.p_2 {
    public final float iconSize;

    public DeveloperModeOverlay(float iconSize) {
        this.iconSize = iconSize;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        b1.s_2 composer = (b1.s_2) o;
        int changed = (Integer) o2;
        // S receives the low bit of changed and whether bits 0 and 1 differ from 2. For example,
        // changed = 2 gives S(0, false), changed = 3 gives S(1, true) and changed = 0 gives S(0,
        // true).
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            p1.l_2 size = y.d2_2.l(modifier, iconSize);
            n2.y0_2 measurePolicy = y.i.d(p1.c_2.a_2.e, false);
            // Long.hashCode folds the 64-bit T into an int by XORing its high half with its low
            // half, and the result is written under key g below.
            int keyHash = Long.hashCode(composer.T);
            b1.o2_2 currentScope = composer.l();
            p1.l_2 materialized = p1.k_2.c(composer, size);
            vf.a_2 factory = p2.f_2.a_2.b_4;
            composer.d0();
            // The boolean field S, not the method S used above, chooses between k(factory) and
            // n0(), and both options run after d0().
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.n0();
            }
            b1.y4_2.c(composer, measurePolicy, p2.f_2.a_2.f_4);
            b1.y4_2.c(composer, currentScope, p2.f_2.a_2.e_4);
            b1.y4_2.a(composer, keyHash, p2.f_2.a_2.g);
            b1.y4_2.b(composer, p2.f_2.a_2.h);
            b1.y4_2.c(composer, materialized, p2.f_2.a_2.d_4);
            // A null field means the vector has not been built yet, and only then does the block
            // below run.
            c2.e_2 vector = t0.h_2.a;
            if (vector == null) {
                c2.e_2.a_2 builder = new c2.e_2.a_2("Filled.BugReport", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                w1.l1_2 fill = new w1.l1_2(w1.e0_2.b);
                c2.f_2 pathBuilder = new c2.f_2();
                // The path calls form three runs, each ending in a(). The second and third runs
                // start at (14, 16) and (14, 12) and repeat the same e and l values.
                pathBuilder.h(20.0f, 8.0f);
                pathBuilder.e(-2.81f);
                pathBuilder.c(-0.45f, -0.78f, -1.07f, -1.45f, -1.82f, -1.96f);
                pathBuilder.f(17.0f, 4.41f);
                pathBuilder.f(15.59f, 3.0f);
                pathBuilder.g(-2.17f, 2.17f);
                pathBuilder.b(12.96f, 5.06f, 12.49f, 5.0f, 12.0f, 5.0f);
                pathBuilder.c(-0.49f, 0.0f, -0.96f, 0.06f, -1.41f, 0.17f);
                pathBuilder.f(8.41f, 3.0f);
                pathBuilder.f(7.0f, 4.41f);
                pathBuilder.g(1.62f, 1.63f);
                pathBuilder.b(7.88f, 6.55f, 7.26f, 7.22f, 6.81f, 8.0f);
                pathBuilder.f(4.0f, 8.0f);
                pathBuilder.l(2.0f);
                pathBuilder.e(2.09f);
                pathBuilder.c(-0.05f, 0.33f, -0.09f, 0.66f, -0.09f, 1.0f);
                pathBuilder.l(1.0f);
                pathBuilder.f(4.0f, 12.0f);
                pathBuilder.l(2.0f);
                pathBuilder.e(2.0f);
                pathBuilder.l(1.0f);
                pathBuilder.c(0.0f, 0.34f, 0.04f, 0.67f, 0.09f, 1.0f);
                pathBuilder.f(4.0f, 16.0f);
                pathBuilder.l(2.0f);
                pathBuilder.e(2.81f);
                pathBuilder.c(1.04f, 1.79f, 2.97f, 3.0f, 5.19f, 3.0f);
                pathBuilder.j(4.15f, -1.21f, 5.19f, -3.0f);
                pathBuilder.f(20.0f, 18.0f);
                pathBuilder.l(-2.0f);
                pathBuilder.e(-2.09f);
                pathBuilder.c(0.05f, -0.33f, 0.09f, -0.66f, 0.09f, -1.0f);
                pathBuilder.l(-1.0f);
                pathBuilder.e(2.0f);
                pathBuilder.l(-2.0f);
                pathBuilder.e(-2.0f);
                pathBuilder.l(-1.0f);
                pathBuilder.c(0.0f, -0.34f, -0.04f, -0.67f, -0.09f, -1.0f);
                pathBuilder.f(20.0f, 10.0f);
                pathBuilder.f(20.0f, 8.0f);
                pathBuilder.a();
                pathBuilder.h(14.0f, 16.0f);
                pathBuilder.e(-4.0f);
                pathBuilder.l(-2.0f);
                pathBuilder.e(4.0f);
                pathBuilder.l(2.0f);
                pathBuilder.a();
                pathBuilder.h(14.0f, 12.0f);
                pathBuilder.e(-4.0f);
                pathBuilder.l(-2.0f);
                pathBuilder.e(4.0f);
                pathBuilder.l(2.0f);
                pathBuilder.a();
                c2.e_2.a_2.c(builder, pathBuilder.a, fill, 1.0f, 2, 1.0f);
                vector = builder.d();
                // Once this field is stored, it is no longer null, so the building block is
                // skipped on every later run.
                t0.h_2.a = vector;
            }
            // The vector is sized with 24, not iconSize, so iconSize sets only the outer modifier
            // built above.
            x0.d2_2.b(vector, "Developer mode", y.d2_2.l(modifier, 24), w1.e0_2.c, composer, 3504, 0);
            // p(true) runs only on this branch, after d0() and the drawn content.
            composer.p(true);
        } else {
            composer.V();
        }
        return ff.i0_2.a;
    }
}
