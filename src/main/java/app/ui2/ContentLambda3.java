/*
 * Packs the arguments for three different composable calls into one Function2, and the constructor
 * used fixes kind at 0, 1 or 2. Kind 0 builds a dialog body from an AuthDialog, a WebView and an
 * AuthStyle. Kind 1 forwards a referral code, a bitmap and ReferralContent to ReferralScreen, and
 * any other kind forwards its values to g7_2.a. The untyped fields are reused with different types
 * per kind, and invoke casts them back according to kind.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.galsalin.domain.model.ReferralContent;

import app.layout.NodeUpdates;
import app.account.ReferralScreenKt;
import ff.Function;
import ff.Unit;
import vf.Function0;
import vf.Function1;
import vf.Function2;
import app.draw.b8_2;
import app.draw.e7_2;
import app.draw.g7_2;
import app.draw.h7_2;

public final class ContentLambda3 implements Function2 {
    /**
     * Holds the AuthDialog for kind 0, the referral code String for kind 1 and the h7_2 item for
     * kind 2. onClick, onDismiss, view and content are reused across kinds in the same way, which
     * is why they are untyped.
     */
    public final Object state;
    public final Function onClick;
    public final Object onDismiss;
    public final boolean enabled;
    public final Object view;
    public final Object content;
    /**
     * Set by the constructors rather than passed in: the first stores 0, the second 1 and the
     * third 2. invoke treats every value other than 0 and 1 like 2.
     */
    public final int kind;

    public ContentLambda3(boolean enabled, AuthDialog state, Function0 onClick, WebView view, AuthStyle content, Function0 onDismiss) {
        this.kind = 0;
        this.enabled = enabled;
        this.state = state;
        this.onClick = onClick;
        this.view = view;
        this.content = content;
        this.onDismiss = onDismiss;
    }

    public ContentLambda3(String state, Bitmap view, ReferralContent content, boolean enabled, Function0 onClick, Function0 onDismiss, int flags) {
        this.kind = 1;
        this.state = state;
        this.view = view;
        this.content = content;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    public ContentLambda3(h7_2 state, j1.g_2 onClick, p1.l_2 onDismiss, boolean enabled, Function1 view, j1.g_2 content, int flags) {
        this.kind = 2;
        this.state = state;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.view = view;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // kind selects which composable this lambda renders
        switch (kind) {
            case 0:
                {
                    AuthDialog dialog = (AuthDialog) state;
                    Function0 onClickAction = (Function0) onClick;
                    WebView webView = (WebView) view;
                    AuthStyle style = (AuthStyle) content;
                    Function0 onAgree = (Function0) onDismiss;
                    b1.p_2 composer = (b1.p_2) o;
                    int changed = (Integer) o1;
                    // Changed values whose low two bits equal 2 give shouldExecute false, and then
                    // only V runs and no layout is emitted.
                    boolean shouldExecute = (changed & 3) != 2;
                    int force = changed & 1;
                    b1.s_2 impl = (b1.s_2) composer;
                    if (impl.S(force, shouldExecute)) {
                        p1.l_2 baseModifier = y.v2_2.c(y.v2_2.d(y.d2_2.c));
                        float spacing = 12;
                        // spacing = 12 serves twice: as the vertical padding given to y.n1_2.g and
                        // as the gap given to y.c_2.g for columnPolicy.
                        p1.l_2 columnModifier = y.n1_2.g(baseModifier, 0.0F, spacing, 1);
                        y.c_2.i arrangement = y.c_2.g(spacing);
                        p1.e_2.a_2 horizontalAlignment = p1.c_2.a_2.m;
                        y.v_2 columnPolicy = y.t_2.a(arrangement, horizontalAlignment, impl, 6);
                        int keyHash = Long.hashCode(impl.T);
                        b1.o2_2 localMap = impl.l();
                        p1.l_2 materialized = p1.k_2.c(impl, columnModifier);
                        p2.f_2.q.getClass();
                        Function0 constructor = p2.f_2.a_2.b_4;
                        // Each d0 call here is paired with a later p(true). With enabled true
                        // there are three d0 calls (outer column, row, agree block) and three
                        // p(true) calls; with enabled false there are two of each. A new nested
                        // block needs both calls.
                        impl.d0();
                        if (impl.S) {
                            impl.k(constructor);
                        } else {
                            impl.n0();
                        }
                        // Every block built here applies its setters in the same order: measure
                        // policy, local map, key hash with applyOnSet, then the materialized
                        // modifier. The row and the agree block route the key hash step through
                        // NodeUpdates.setKeyHash with the same setter arguments.
                        Function2 setMeasurePolicy = p2.f_2.a_2.f_4;
                        b1.y4_2.c(impl, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = p2.f_2.a_2.e_4;
                        b1.y4_2.c(impl, localMap, setLocalMap);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = p2.f_2.a_2.g;
                        b1.y4_2.a(impl, keyHashValue, setKeyHash);
                        Function1 applyOnSet = p2.f_2.a_2.h;
                        b1.y4_2.b(impl, applyOnSet);
                        Function2 setModifier = p2.f_2.a_2.d_4;
                        b1.y4_2.c(impl, materialized, setModifier);
                        p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
                        p1.l_2 fillWidth = y.d2_2.d(modifierCompanion, 1.0F);
                        float horizontalPadding = 16;
                        p1.l_2 rowModifier = y.n1_2.g(fillWidth, horizontalPadding, 0.0F, 2);
                        p1.e_2.b_2 verticalAlignment = p1.c_2.a_2.k;
                        y.z1_2 rowPolicy = y.x1_2.a(y.c_2.f, verticalAlignment, impl, 54);
                        int rowKeyHash = Long.hashCode(impl.T);
                        b1.o2_2 rowLocalMap = impl.l();
                        p1.l_2 rowMaterialized = p1.k_2.c(impl, rowModifier);
                        impl.d0();
                        if (impl.S) {
                            impl.k(constructor);
                        } else {
                            impl.n0();
                        }
                        b1.y4_2.c(impl, rowPolicy, setMeasurePolicy);
                        b1.y4_2.c(impl, rowLocalMap, setLocalMap);
                        NodeUpdates.setKeyHash(rowKeyHash, impl, setKeyHash, impl, applyOnSet);
                        b1.y4_2.c(impl, rowMaterialized, setModifier);
                        // The title row holds the text taken from dialog.titleRes and a button
                        // that calls onClickAction, with DialogContentLambda(dialog, 3) as its
                        // body.
                        b8_2.b(v2.e_2.a(dialog.titleRes, impl), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                x0.n2_2.b(impl).f, impl, 0, 0, 131070);
                        x0.b2_2.a(onClickAction, null, false, null, null, j1.h_2.b(-1139458138, new DialogContentLambda(dialog, 3), impl), impl, 1572864,
                                62);
                        impl.p(true);
                        // After the row closes, the WebView is placed full width inside e7_2.a,
                        // with e0.g_2.a(18) as the shape and DialogContentLambda(webView, 4) as
                        // the body.
                        e7_2.a(y.w_2.a(y.d2_2.d(modifierCompanion, 1.0F)), e0.g_2.a(18), w1.e0_2.c, 0L, 0.0F, 0.0F, null,
                                j1.h_2.b(961162733, new DialogContentLambda(webView, 4), impl), impl, 12583296, 120);
                        // The agree block is built only when enabled is true. Both branches open
                        // an a0 group under its own key and close it with p(false), so the group
                        // calls stay balanced either way.
                        if (enabled) {
                            impl.a0(-1697982687);
                            p1.l_2 agreeModifier = y.n1_2.g(modifierCompanion, horizontalPadding, 0.0F, 2);
                            y.v_2 agreePolicy = y.t_2.a(y.c_2.c, horizontalAlignment, impl, 0);
                            int agreeKeyHash = Long.hashCode(impl.T);
                            b1.o2_2 agreeLocalMap = impl.l();
                            p1.l_2 agreeMaterialized = p1.k_2.c(impl, agreeModifier);
                            impl.d0();
                            if (impl.S) {
                                impl.k(constructor);
                            } else {
                                impl.n0();
                            }
                            b1.y4_2.c(impl, agreePolicy, setMeasurePolicy);
                            b1.y4_2.c(impl, agreeLocalMap, setLocalMap);
                            NodeUpdates.setKeyHash(agreeKeyHash, impl, setKeyHash, impl, applyOnSet);
                            b1.y4_2.c(impl, agreeMaterialized, setModifier);
                            // The agree button invokes the value stored in onDismiss, here called
                            // onAgree, and its text comes from R.string.agree.
                            Buttons.PrimaryButton(v2.e_2.a(com.galsalin.aox.R.string.agree, impl), true, false, false, style, 0.0F, onAgree, impl,
                                    3120, 36);
                            impl.p(true);
                            impl.p(false);
                        } else {
                            impl.a0(-1697558886);
                            impl.p(false);
                        }
                        impl.p(true);
                    } else {
                        impl.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String code = (String) state;
                    Bitmap bitmap = (Bitmap) view;
                    ReferralContent referral = (ReferralContent) content;
                    Function0 onShare = (Function0) onClick;
                    Function0 onClose = (Function0) onDismiss;
                    b1.p_2 composer = (b1.p_2) o;
                    ((Integer) o1).getClass();
                    int changed = b1.z2_2.a(1);
                    ReferralScreenKt.ReferralScreen(code, bitmap, referral, enabled, onShare, onClose, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    h7_2 item = (h7_2) state;
                    j1.g_2 label = (j1.g_2) onClick;
                    p1.l_2 modifier = (p1.l_2) onDismiss;
                    Function1 onSelect = (Function1) view;
                    j1.g_2 trailing = (j1.g_2) content;
                    b1.p_2 composer = (b1.p_2) o;
                    ((Integer) o1).getClass();
                    int changed = b1.z2_2.a(12610617);
                    g7_2.a(item, label, modifier, enabled, onSelect, trailing, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
