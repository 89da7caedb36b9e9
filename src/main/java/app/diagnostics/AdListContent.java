/*
 * Builds the content of two kinds of config-screen section, and the constructor that ran decides
 * which. Kind 0 holds a list and a p1.l_2 value and passes everything to ShowHostSection. Kind 1
 * holds two more strings and lays out a column with a bold title and two header rows. Because
 * payload and extra change type with the kind, invoke casts them separately in each branch.
 */
package app.diagnostics;

import java.util.List;

import ff.Unit;

import vf.Function0;
import vf.Function2;

public final class AdListContent implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final String actionText;
    public final Object payload;
    public final Object extra;

    /**
     * Sets kind 0. Payload must be a List and extra a p1.l_2, and the trailing int is not stored.
     */
    public AdListContent(String title, String subtitle, String actionText, List payload, p1.l_2 extra, int unused) {
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Sets kind 1. Payload and extra are the two strings shown in the second header row.
     */
    public AdListContent(String title, String subtitle, String actionText, String payload, String extra) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.actionText = actionText;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                List list = (List) payload;
                p1.l_2 modifier = (p1.l_2) extra;
                b1.p_2 composer = (b1.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming flags are used only for the null check above, since getClass throws
                // on null. The flags passed on are always computed from the constant 7.
                int changed = b1.z2_2.a(7);
                ConfigScreensKt.ShowHostSection(this.title, this.subtitle, this.actionText, list, modifier, composer, changed);
                return unit;
            }
            default: {
                String payloadText = (String) payload;
                String extraText = (String) extra;
                b1.p_2 composer = (b1.p_2) composerArg;
                int changedFlags = (Integer) changedArg;
                int defaultFlags = ConfigScreensKt.DefaultFlags;
                // skipCheck is false only when the low two bits equal 2, e.g. flags 6 give false
                // and flags 3 give true. S then uses it together with bit 1 to decide whether the
                // body runs.
                boolean skipCheck = (changedFlags & 3) != 2;
                int defaults = changedFlags & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(defaults, skipCheck)) {
                    p1.l_2 modifier = y.n1_2.e(y.d2_2.d(p1.l_2.a_2.b, 1.0F), 14);
                    y.v_2 measurePolicy = y.t_2.a(y.c_2.g(6), p1.c_2.a_2.m, composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.T);
                    b1.o2_2 scope = composerImpl.l();
                    p1.l_2 materialized = p1.k_2.c(composerImpl, modifier);
                    p2.f_2.q.getClass();
                    Function0 constructor = p2.f_2.a_2.b_4;
                    // The node calls run in a fixed order: d0, then either k with the constructor
                    // or n0 depending on S, then the five y4_2 setters, and p(true) only after all
                    // the children.
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.n0();
                    }
                    b1.y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                    b1.y4_2.c(composerImpl, scope, p2.f_2.a_2.e_4);
                    b1.y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
                    b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                    b1.y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
                    a3.p0_2 textStyle = x0.n2_2.b(composerImpl).h;
                    e3.n_2 fontWeight = e3.n_2.x;
                    x0.b8_2.b(this.title, null, 0L, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 1572864, 0, 131006);
                    ConfigScreensKt.showHeader(this.subtitle, this.actionText, composerImpl, 0);
                    ConfigScreensKt.showHeader(payloadText, extraText, composerImpl, 0);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
