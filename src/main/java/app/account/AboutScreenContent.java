/*
 * Builds an about-style screen body as a two-argument composable lambda. It produces an outer
 * column with an info row carrying the back callback, a divider, a help row, a second divider and
 * the caller's `content` slot. Inside that column sits another column holding a login button, a
 * tappable version label and a row of privacy and terms links. Three layout nodes are opened, each
 * with the same composer.d0 then composer.k-or-composer.n0 step followed by five y4_2 setter
 * calls, and the three composer.p(true) calls at the end close them innermost first. Adding or
 * removing a node means changing both ends.
 */
package app.account;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.flow.y4_2;

import app.draw.b8_2;

public final class AboutScreenContent implements vf.p_2 {
    public final String appName;
    public final vf.a_2 onBackClick;
    public final String appVersion;
    public final vf.a_2 onSupportClick;
    public final q2.y0_2 viewModel;
    public final Context context;
    /**
     * Slot invoked with the composer and 0 right after the second divider, before the inner column
     * is opened, so its output sits directly in the outer column.
     */
    public final j1.g_2 content;
    /**
     * Read twice: given to AccountActionButton as is, and negated as the third argument of the
     * login button call, so true here becomes false there.
     */
    public final boolean enabled;
    public final vf.a_2 onLoginClick;
    public final vf.a_2 onVersionClick;
    public final vf.a_2 onPrivacyClick;
    public final vf.a_2 onTermsClick;

    public AboutScreenContent(String appName, vf.a_2 onBackClick, String appVersion, vf.a_2 onSupportClick, q2.y0_2 viewModel, Context context, j1.g_2 content, boolean enabled, vf.a_2 onLoginClick, vf.a_2 onVersionClick, vf.a_2 onPrivacyClick, vf.a_2 onTermsClick) {
        this.appName = appName;
        this.onBackClick = onBackClick;
        this.appVersion = appVersion;
        this.onSupportClick = onSupportClick;
        this.viewModel = viewModel;
        this.context = context;
        this.content = content;
        this.enabled = enabled;
        this.onLoginClick = onLoginClick;
        this.onVersionClick = onVersionClick;
        this.onPrivacyClick = onPrivacyClick;
        this.onTermsClick = onTermsClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composerParam = (b1.p_2) obj;
        int flags = (Integer) obj2;
        int tag = VpnComposables.TAG;
        // Only bits 0 and 1 of flags matter here: shouldRender is false only when they read binary
        // 10. For example flags 2 gives false, while flags 0, 1 and 3 give true; forceBit keeps
        // bit 0 alone.
        boolean shouldRender = (flags & 3) != 2;
        int forceBit = flags & 1;
        b1.s_2 composer = (b1.s_2) composerParam;
        boolean executing = composer.S(forceBit, shouldRender);
        // The same unit value is returned from both branches and also serves as the key argument
        // of the version label's pointer-input modifier.
        ff.i0_2 unit = ff.i0_2.a;
        // Skip the body when the composer reports nothing to recompose
        if (!executing) {
            composer.V();
        } else {
            p1.l_2 rootModifier = y.v2_2.c(y.v2_2.a(y.v2_2.d(y.d2_2.c)));
            y.c_2.l_2 verticalArrangement = y.c_2.c;
            p1.e_2.a_2 startAlignment = p1.c_2.a_2.m;
            y.v_2 measurePolicy = y.t_2.a(verticalArrangement, startAlignment, composer, 0);
            // Computed before the node is opened and stored through setCompositeKeyHash below;
            // each nested node reads composer.T again rather than reusing this value.
            int hashCode = Long.hashCode(composer.T);
            b1.o2_2 localMap = composer.l();
            p1.l_2 materializedModifier = p1.k_2.c(composer, rootModifier);
            // The call only forces a null check on the static field p2.f_2.q; its result is
            // discarded.
            p2.f_2.q.getClass();
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            composer.d0();
            // When composer.S is true the node is created from constructor through composer.k,
            // otherwise composer.n0 runs instead; either way the node stays open until a matching
            // composer.p(true).
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            // The setters run in a fixed order: measure policy, local map, composite key hash,
            // init block, modifier. The nested nodes keep that order, folding the hash and init
            // steps into one pd.d_2.t call.
            y4_2.c(composer, measurePolicy, setMeasurePolicy);
            vf.p_2 setLocalMap = p2.f_2.a_2.e_4;
            y4_2.c(composer, localMap, setLocalMap);
            Integer boxedHashCode = hashCode;
            vf.p_2 setCompositeKeyHash = p2.f_2.a_2.g;
            y4_2.a(composer, boxedHashCode, setCompositeKeyHash);
            vf.l_2 initBlock = p2.f_2.a_2.h;
            y4_2.b(composer, initBlock);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composer, materializedModifier, setModifier);
            VpnComposables.drawInfoRow(this.appName, this.onBackClick, composer, 0);
            // The same literal is converted again for the second divider instead of reusing
            // dividerColor, so changing one colour does not change the other.
            long dividerColor = w1.g0_2.c(4293322733L);
            float thickness = 1;
            x0.u1_2.a(null, thickness, dividerColor, composer, 432, 1);
            String str = this.appVersion;
            // The results of composer.f and the two composer.h calls are joined with the
            // non-short-circuit |, so every call runs on every pass, even when an earlier one is
            // already true.
            boolean changedVersion = composer.f(str);
            q2.y0_2 viewModel = this.viewModel;
            boolean changedViewModel = changedVersion | composer.h(viewModel);
            Context context = this.context;
            boolean changedCtx = changedViewModel | composer.h(context);
            Object rememberedValue = composer.P();
            Object empty = b1.p_2.a_2.a;
            // A new CopyToClipboardAction is built and passed to composer.k0 when any of the three
            // results is true or composer.P() returned the b1.p_2.a_2.a sentinel; otherwise the
            // object returned by composer.P() is reused as the copy action.
            if (changedCtx || rememberedValue == empty) {
                rememberedValue = new CopyToClipboardAction(str, viewModel, context, 0);
                composer.k0(rememberedValue);
            }
            vf.a_2 copyAction = (vf.a_2) rememberedValue;
            VpnComposables.drawHelpRow(str, this.onSupportClick, copyAction, composer, 0);
            x0.u1_2.a(null, thickness, w1.g0_2.c(4293322733L), composer, 432, 1);
            Integer zero = 0;
            this.content.invoke(composer, zero);
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 bodyModifier = y.d2_2.d(y.w_2.a(companion), 1.0F);
            long transparent = w1.e0_2.c;
            // The inner column starts from y.w_2.a on the companion, then y.d2_2.d with 1.0F, then
            // a background of w1.e0_2.c with shape w1.d1_2.a.
            p1.l_2 backgroundModifier = s.b0_2.b(bodyModifier, transparent, w1.d1_2.a);
            y.v_2 bodyPolicy = y.t_2.a(verticalArrangement, startAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            b1.o2_2 localMap2 = composer.l();
            p1.l_2 materializedModifier2 = p1.k_2.c(composer, backgroundModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            y4_2.c(composer, bodyPolicy, setMeasurePolicy);
            y4_2.c(composer, localMap2, setLocalMap);
            pd.d_2.t(hashCode2, composer, setCompositeKeyHash, composer, initBlock);
            y4_2.c(composer, materializedModifier2, setModifier);
            // The spacer uses the same y.w_2.a modifier as the inner column, placed before the
            // button.
            y.f2_2.a(composer, y.w_2.a(companion));
            boolean enabled = this.enabled;
            // y.d2_2.d with 1.0F and then y.d2_2.f with 52 on the companion give the button's
            // size; cornerRadius 28 feeds both y.n1_2.g and the button shape.
            p1.l_2 buttonSize = y.d2_2.f(y.d2_2.d(companion, 1.0F), 52);
            float cornerRadius = 28;
            p1.l_2 buttonModifier = y.n1_2.g(buttonSize, cornerRadius, 0.0F, 2);
            e0.f_2 buttonShape = e0.g_2.a(cornerRadius);
            y.r1_2 contentPadding = x0.a0_2.a;
            long primaryColor = VpnComposables.primaryColor;
            x0.z_2 buttonColors = x0.a0_2.a(primaryColor, transparent, 0L, 0L, composer, 12);
            j1.g_2 buttonContent = j1.h_2.b(-1764785253, new AccountActionButton(enabled, 0), composer);
            // The third argument is the inverse of the enabled field, and the button content
            // lambda also captures enabled, so both see the same value each pass.
            x0.j0_2.a(this.onLoginClick, buttonModifier, !enabled, buttonShape, buttonColors, null, null, null, buttonContent, composer, 805306416, 480);
            a3.p0_2 versionStyle = x0.n2_2.b(composer).k;
            long mutedTextColor = VpnComposables.mutedTextColor;
            y.x_2 boxScope = y.x_2.a;
            p1.e_2.a_2 centerAlignment = p1.c_2.a_2.n;
            p1.l_2 versionModifier = y.n1_2.i(boxScope.b(companion, centerAlignment), 0.0F, 20, 0.0F, 0.0F, 13);
            vf.a_2 onVersionClick = this.onVersionClick;
            boolean changedVersionClick = composer.f(onVersionClick);
            Object rememberedTapHandler = composer.P();
            // The tap handler is rebuilt only when composer.f on onVersionClick returns true or
            // the sentinel comes back, so the pointer-input modifier keeps one handler instance
            // across passes.
            if (changedVersionClick || rememberedTapHandler == empty) {
                rememberedTapHandler = new PointerTapHandler(onVersionClick);
                composer.k0(rememberedTapHandler);
            }
            // The label text is a fixed literal; neither appVersion nor appName is shown here.
            b8_2.b("PrideTra v10.3.8", j2.x0_2.b(versionModifier, unit, (PointerInputEventHandler) rememberedTapHandler), mutedTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, versionStyle, composer, 384, 0, 131064);
            // The links row is placed on the box scope with the centre alignment and gets 8 and 18
            // as padding arguments with mask 5, while the version label got 20 with mask 13.
            p1.l_2 linksModifier = y.n1_2.i(boxScope.b(companion, centerAlignment), 0.0F, 8, 0.0F, 18, 5);
            y.z1_2 rowPolicy = y.x1_2.a(y.c_2.a, p1.c_2.a_2.k, composer, 48);
            int hashCode3 = Long.hashCode(composer.T);
            b1.o2_2 localMap3 = composer.l();
            p1.l_2 materializedModifier3 = p1.k_2.c(composer, linksModifier);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            y4_2.c(composer, rowPolicy, setMeasurePolicy);
            y4_2.c(composer, localMap3, setLocalMap);
            pd.d_2.t(hashCode3, composer, setCompositeKeyHash, composer, initBlock);
            y4_2.c(composer, materializedModifier3, setModifier);
            String privacyText = v2.e_2.a(com.galsalin.aox.R.string.privacy_policy, composer);
            a3.p0_2 privacyStyle = x0.n2_2.b(composer).k;
            b8_2.b(privacyText, s.r0_2.c(companion, false, null, null, this.onPrivacyClick, 15), primaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, privacyStyle, composer, 384, 0, 131064);
            // The separator gets no modifier, so only the privacy and terms texts, wrapped in
            // s.r0_2.c with their callbacks, respond to taps.
            b8_2.b(" | ", null, mutedTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, x0.n2_2.b(composer).k, composer, 390, 0, 131066);
            String termsText = v2.e_2.a(com.galsalin.aox.R.string.terms_of_service, composer);
            a3.p0_2 termsStyle = x0.n2_2.b(composer).k;
            b8_2.b(termsText, s.r0_2.c(companion, false, null, null, this.onTermsClick, 15), primaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, termsStyle, composer, 384, 0, 131064);
            // Three closes, one for each node opened: the links row, then the inner column, then
            // the outer column.
            composer.p(true);
            composer.p(true);
            composer.p(true);
        }
        return unit;
    }
}
