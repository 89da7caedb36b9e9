/*
 * Kotlin function object whose switching_field picks one of two behaviours. With 0 it acts as a
 * composable body that takes a composer and a changed mask. It emits an outer layout node with an
 * inner node nested in it, then calls MainScreenKt.InfoChip with the update title, the
 * forced-update message, the download state and a confirm callback. With any other value it treats
 * both arguments as username and password and passes them, with the stored third value, to
 * AuthViewModel.login.
 */
package app.vpn;

import app.update.download.DownloadState;

import com.galsalin.aox.R;
import com.galsalin.ui.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int switching_field;
    /**
     * Holds the DownloadState in case 0 and the AuthViewModel in the other case.
     */
    public final Object val$state$delegate;
    /**
     * Holds the confirm callback in case 0 and the third login argument, a String, otherwise.
     */
    public final Object val$downloadState;

    public ContentLambda(int i, Object obj, Object obj2) {
        this.switching_field = i;
        this.val$state$delegate = obj;
        this.val$downloadState = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0: {
                DownloadState downloadState = (DownloadState) this.val$state$delegate;
                Function0 onConfirm = (Function0) this.val$downloadState;
                b1.s_2 composer = (b1.s_2) obj;
                int changed = ((Integer) obj2).intValue();
                // shouldExecute is false only when the low two bits equal 2. For example, changed
                // 6 (binary 110) gives 2 and so false, while changed 7 gives 3 and so true.
                // forceFlag is the lowest bit. When composer.S returns false for these, the else
                // branch calls composer.V and nothing is emitted.
                boolean shouldExecute = (changed & 3) != 2;
                int forceFlag = changed & 1;
                if (composer.S(forceFlag, shouldExecute)) {
                    p1.l_2 outerModifier = y.v2_2.c(y.v2_2.d(y.d2_2.c));
                    n2.y0_2 outerPolicy = y.i.d(p1.c_2.a_2.e, false);
                    int outerKeyHash = Long.hashCode(composer.T);
                    b1.o2_2 outerLocals = composer.l();
                    p1.l_2 outerMaterialized = p1.k_2.c(composer, outerModifier);
                    Function0 nodeConstructor = p2.f_2.a_2.b_4;
                    composer.d0();
                    // Both nodes follow the same sequence: start, create with nodeConstructor or
                    // take the other branch, then apply measure policy, locals, key hash and
                    // modifier in that order.
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    Function2 setMeasurePolicy = p2.f_2.a_2.f_4;
                    b1.y4_2.c(composer, outerPolicy, setMeasurePolicy);
                    Function2 setLocals = p2.f_2.a_2.e_4;
                    b1.y4_2.c(composer, outerLocals, setLocals);
                    Function2 setKeyHash = p2.f_2.a_2.g;
                    b1.y4_2.a(composer, Integer.valueOf(outerKeyHash), setKeyHash);
                    Function1 applyKeyHash = p2.f_2.a_2.h;
                    b1.y4_2.b(composer, applyKeyHash);
                    Function2 setModifier = p2.f_2.a_2.d_4;
                    b1.y4_2.c(composer, outerMaterialized, setModifier);
                    // The inner node repeats the outer node's steps with its own modifier and
                    // policy, reusing the setter functions captured above.
                    p1.l_2 innerModifier = y.d2_2.d(p1.l_2.a_2.b, 0.78F);
                    n2.y0_2 innerPolicy = y.i.d(p1.c_2.a_2.a, false);
                    int innerKeyHash = Long.hashCode(composer.T);
                    b1.o2_2 innerLocals = composer.l();
                    p1.l_2 innerMaterialized = p1.k_2.c(composer, innerModifier);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    b1.y4_2.c(composer, innerPolicy, setMeasurePolicy);
                    b1.y4_2.c(composer, innerLocals, setLocals);
                    pd.d_2.t(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    b1.y4_2.c(composer, innerMaterialized, setModifier);
                    String title = v2.e_2.a(R.string.app_update_title, composer);
                    String message = v2.e_2.a(R.string.app_update_force_message, composer);
                    // The callback is created once and handed to composer.k0. Later passes read it
                    // back with P, and a new IgnoreBoolean is made only when that read returns the
                    // b1.p_2.a_2.a marker.
                    Object ignoredCallback = composer.P();
                    if (ignoredCallback == b1.p_2.a_2.a) {
                        ignoredCallback = new IgnoreBoolean();
                        composer.k0(ignoredCallback);
                    }
                    // InfoChip gets false for both flags and a callback that discards its Boolean;
                    // 1794048 is passed through unchanged as the last argument.
                    MainScreenKt.InfoChip(title, message, downloadState, onConfirm, false, false, (Function1) ignoredCallback, composer, 1794048);
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                String username = (String) obj;
                String password = (String) obj2;
                ((AuthViewModel) this.val$state$delegate).login(username, password, (String) this.val$downloadState);
                return unit;
            }
        }
    }
}
