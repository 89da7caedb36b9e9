/*
 * Shows a title, a message and a content block in one of three ways chosen by classId. Case 0
 * forwards them to ShowDetailSection and default forwards them to ShowConfirmDialog. Case 1 lays
 * them out directly as a padded column of bold title, muted message and then content. Cases 0 and
 * default skip the flag check and pass b1.z2_2.a(439) in place of the incoming flags.
 */
package app.diagnostics;

import app.draw.b8_2;

public final class LabeledSectionContent implements vf.p_2 {
    // Selects which of the bundled lambda bodies runs.
    public final int classId;
    public final String title;
    public final String message;
    public final j1.g_2 content;

    public LabeledSectionContent(String title, String message, j1.g_2 content, int unusedFlags, int classId) {
        this.classId = classId;
        this.title = title;
        this.message = message;
        this.content = content;
    }

    /**
     * The short form fixes classId to 1, the inline column layout.
     */
    public LabeledSectionContent(String title, String message, j1.g_2 content) {
        this.classId = 1;
        this.title = title;
        this.message = message;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ff.i0_2 unit = ff.i0_2.a;
        switch (this.classId) {
            case 0: {
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).intValue();
                ConfigScreensKt.ShowDetailSection(this.title, this.message, this.content, composer, b1.z2_2.a(439));
                break;
            }
            case 1: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                int flags = ConfigScreensKt.DefaultFlags;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // The column is full width, padded by 14 through y.n1_2.e, with spacing
                    // y.c_2.g(10) and alignment p1.c_2.a_2.m.
                    p1.l_2 padded = y.n1_2.e(y.d2_2.d(p1.l_2.a_2.b, 1.0F), 14);
                    y.v_2 columnPolicy = y.t_2.a(y.c_2.g(10), p1.c_2.a_2.m, composerImpl, 6);
                    int hash = Long.hashCode(composerImpl.T);
                    b1.o2_2 scope = composerImpl.l();
                    p1.l_2 materialized = p1.k_2.c(composerImpl, padded);
                    p2.f_2.q.getClass();
                    vf.a_2 factory = p2.f_2.a_2.b_4;
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.n0();
                    }
                    b1.y4_2.c(composerImpl, columnPolicy, p2.f_2.a_2.f_4);
                    b1.y4_2.c(composerImpl, scope, p2.f_2.a_2.e_4);
                    b1.y4_2.a(composerImpl, hash, p2.f_2.a_2.g);
                    b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                    b1.y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
                    a3.p0_2 titleStyle = x0.n2_2.b(composerImpl).h;
                    b8_2.b(this.title, null, 0L, 0L, e3.n_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131006);
                    a3.p0_2 messageStyle = x0.n2_2.b(composerImpl).l;
                    b8_2.b(this.message, null, ConfigScreensKt.MutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, messageStyle, composerImpl, 384, 0, 131066);
                    // content runs after both texts and before p(true), with 0 as its flags, so it
                    // comes last in the same sequence.
                    this.content.invoke(composerImpl, 0);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                break;
            }
            default: {
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).intValue();
                ConfigScreensKt.ShowConfirmDialog(this.title, this.message, this.content, composer, b1.z2_2.a(439));
                break;
            }
        }
        return unit;
    }
}
