/*
 * Draws the launch screen: an outer container painted with R.color.launch_screen_background,
 * resolved against the current context's theme and padded by 24, holding a column with the
 * launch_screen drawable sized 220. It follows the same composer pattern as the other screens: a
 * skip test on the change mask, and a restart lambda stored at the end.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.galsalin.aox.R;

public abstract class LaunchScreenKt {
    public static final void launchScreen(p1.l_2 modifier, b1.p_2 composer, int changedMask) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-185174634);
        // OR-ing 6 sets bit 1, so the value masked with 3 is 2 or 3 and the skip test depends only
        // on bit 0; a changedMask of 0 gives 6, whose low bits read 2.
        int finalMask = changedMask | 6;
        if (impl.S(finalMask & 1, (finalMask & 3) != 2)) {
            y.a0_2 bounded = y.d2_2.c;
            Context context = (Context) impl.j(AndroidCompositionLocals_androidKt.b_4);
            Resources resources = (Resources) impl.j(AndroidCompositionLocals_androidKt.c_4);
            Resources.Theme theme = context.getTheme();
            ThreadLocal resourceCache = w3.j_2.a;
            // The color is read with the context theme, so a theme-dependent resource definition
            // is honoured.
            long argb = w1.g0_2.b(resources.getColor(R.color.launch_screen_background, theme));
            p1.l_2 padded = y.n1_2.g(y.v2_2.c(y.v2_2.a(y.v2_2.d(s.b0_2.b(bounded, argb, w1.d1_2.a)))), 24, 0.0F, 2);
            n2.y0_2 p = y.i.d(p1.c_2.a_2.e, false);
            
            int compositeKeyHash = Long.hashCode(impl.T);
            b1.o2_2 currentScope = impl.l();
            p1.l_2 composed = p1.k_2.c(impl, padded);
            
            p2.f_2.q.getClass();
            vf.a_2 inflater = p2.f_2.a_2.b_4;
            impl.d0();
            if (impl.S) {
                impl.k(inflater);
            } else {
                impl.n0();
            }
            
            b1.y4_2.c(impl, p, p2.f_2.a_2.f_4);
            b1.y4_2.c(impl, currentScope, p2.f_2.a_2.e_4);
            Integer boxedHash = compositeKeyHash;
            b1.y4_2.a(impl, boxedHash, p2.f_2.a_2.g);
            b1.y4_2.b(impl, p2.f_2.a_2.h);
            b1.y4_2.c(impl, composed, p2.f_2.a_2.d_4);
            
            y.v_2 column = y.t_2.a(y.c_2.d, p1.c_2.a_2.n, impl, 54);
            int nestedCompositeKeyHash = Long.hashCode(impl.T);
            b1.o2_2 nestedCurrentScope = impl.l();
            
            p1.l_2 emptyComposed = p1.k_2.c(impl, p1.l_2.a_2.b);
            impl.d0();
            if (impl.S) {
                impl.k(inflater);
            } else {
                impl.n0();
            }
            
            b1.y4_2.c(impl, column, p2.f_2.a_2.f_4);
            b1.y4_2.c(impl, nestedCurrentScope, p2.f_2.a_2.e_4);
            pd.d_2.t(nestedCompositeKeyHash, impl, p2.f_2.a_2.g, impl, p2.f_2.a_2.h);
            b1.y4_2.c(impl, emptyComposed, p2.f_2.a_2.d_4);
            
            s.d2_2.a(v2.b_2.a(R.drawable.launch_screen, impl), null, y.d2_2.l(p1.l_2.a_2.b, 220), null, null, 0.0F, impl, 440, 120);
            
            impl.p(true);
            impl.p(true);
            // The modifier is replaced before the restart lambda is built, so a re-run receives
            // p1.l_2.a_2.b rather than the caller's value.
            modifier = p1.l_2.a_2.b;
        } else {
            impl.V();
        }
        
        b1.y2_2 endRestartGroup = impl.t();
        if (endRestartGroup != null) {
            // The caller's original changedMask is kept, not the value with 6 added.
            endRestartGroup.d = new ContentLambda(modifier, changedMask, 2);
        }
    }
}
