/*
 * Builds the settings page inside a box scope as nested containers: an outer column whose modifier
 * uses the scope's c() value, then an inner column of rows. After the inner column come the
 * header, a spacer, the version footer with a pointer-input tap handler, a row with the two link
 * texts separated by "|", and a closing spacer. items and onVersionTapped decide when the tap
 * handler is rebuilt. actionState and infoBannerState are only handed into that handler.
 */
package app.account;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.common.IndexedAction;

import app.flow.y4_2;

import java.util.List;

import app.draw.b8_2;

/**
 * Settings page content: the setting rows, the header, the tappable version
 * line and the privacy policy / terms of service links.
 */
public final class SettingsScreen
implements vf.q_2 {
    /**
     * Although named like a modifier, this is an int, forwarded unchanged as the first argument of
     * SettingsHeader.
     */
    public final int modifier;
    public final vf.a_2 onBack;
    public final List items;
    public final vf.a_2 onVersionTapped;
    public final vf.a_2 onAccount;
    public final vf.a_2 onAppSettings;
    public final vf.a_2 onReferAndEarn;
    public final vf.a_2 onHelpCentre;
    /**
     * When true, the update row gets the remembered IndexedAction as its action instead of
     * onUpdateCheck, and this flag as its fourth argument.
     */
    public final boolean updateChecking;
    public final vf.a_2 onUpdateCheck;
    public final boolean updateAvailable;
    /**
     * The extra Developer Mode row is emitted only when this is true.
     */
    public final boolean developerMode;
    public final vf.a_2 onDeveloperMode;
    /**
     * Read only inside VersionTapHandler. Neither field is part of the rebuild check, so swapping
     * in a new state object alone leaves the stored handler in place.
     */
    public final b1.u1_2 actionState;
    public final b1.u1_2 infoBannerState;
    public final vf.a_2 onPrivacy;
    public final vf.a_2 onTerms;

    public SettingsScreen(
            int modifier,
            vf.a_2 onBack,
            List items,
            vf.a_2 onVersionTapped,
            vf.a_2 onAccount,
            vf.a_2 onAppSettings,
            vf.a_2 onReferAndEarn,
            vf.a_2 onHelpCentre,
            boolean updateChecking,
            vf.a_2 onUpdateCheck,
            boolean updateAvailable,
            boolean developerMode,
            vf.a_2 onDeveloperMode,
            b1.u1_2 actionState,
            b1.u1_2 infoBannerState,
            vf.a_2 onPrivacy,
            vf.a_2 onTerms) {
        this.modifier = modifier;
        this.onBack = onBack;
        this.items = items;
        this.onVersionTapped = onVersionTapped;
        this.onAccount = onAccount;
        this.onAppSettings = onAppSettings;
        this.onReferAndEarn = onReferAndEarn;
        this.onHelpCentre = onHelpCentre;
        this.updateChecking = updateChecking;
        this.onUpdateCheck = onUpdateCheck;
        this.updateAvailable = updateAvailable;
        this.developerMode = developerMode;
        this.onDeveloperMode = onDeveloperMode;
        this.actionState = actionState;
        this.infoBannerState = infoBannerState;
        this.onPrivacy = onPrivacy;
        this.onTerms = onTerms;
    }

    @Override
    public final Object b(
            Object object,
            Object object2,
            Object object3) {
        y.r_2 boxScope = (y.r_2) object;
        b1.p_2 composer = (b1.p_2) object2;
        int intValue = (Integer) object3;
        int stable = SettingsComposables.stable;
        // If bits 1 and 2 are both clear, impl.f(boxScope) decides the scope bits: 4 when it
        // returns true, else 2. For example, intValue 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= ((b1.s_2) composer).f(boxScope) ? 4 : 2;
        }
        // shouldRun is false only when bits 0, 1 and 4 read exactly 0b10010. For example, 18 or 22
        // give false, while 19 or 20 give true.
        boolean shouldRun = (intValue & 0x13) != 18;
        int forceFlag = intValue & 1;
        b1.s_2 impl = (b1.s_2) composer;
        boolean run = impl.S(forceFlag, shouldRun);
        ff.i0_2 unit = ff.i0_2.a;
        if (run) {
            float maxHeight = boxScope.c();
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            p1.l_2 conditional = y.d2_2.h(
                    s.h3_2.c(y.d2_2.d(modifierCompanion, 1.0F), s.h3_2.b(impl), true, true), maxHeight, 0.0F, 2);
            y.c_2.l_2 top = y.c_2.c;
            p1.e_2.a_2 start = p1.c_2.a_2.m;
            y.v_2 columnPolicy = y.t_2.a(top, start, impl, 0);
            int compositeHashKey = Long.hashCode(impl.T);
            b1.o2_2 scopeCurrent = impl.l();
            p1.l_2 resolved = p1.k_2.c(impl, conditional);
            vf.a_2 factory = p2.f_2.a_2.b_4;
            // Outer node setup; the inner column and the link row repeat the same sequence. The
            // sequence opens with d0, then uses k(factory) when impl.S is set or n0() otherwise,
            // then applies policy, scope, hash key, reference and modifier. Each of these openings
            // has its own closing p(true) below.
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(impl, columnPolicy, setMeasurePolicy);
            vf.p_2 setResolvedScope = p2.f_2.a_2.e_4;
            y4_2.c(impl, scopeCurrent, setResolvedScope);
            Integer compositeKey = compositeHashKey;
            vf.p_2 setCompositeKeyHash = p2.f_2.a_2.g;
            y4_2.a(impl, compositeKey, setCompositeKeyHash);
            vf.l_2 setReference = p2.f_2.a_2.h;
            y4_2.b(impl, setReference);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(impl, resolved, setModifier);
            p1.l_2 fillWidth = y.d2_2.d(modifierCompanion, 1.0F);
            y.v_2 innerPolicy = y.t_2.a(y.c_2.g(0), start, impl, 6);
            int innerHash = Long.hashCode(impl.T);
            b1.o2_2 innerScope = impl.l();
            p1.l_2 innerModifier = p1.k_2.c(impl, fillWidth);
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, innerPolicy, setMeasurePolicy);
            y4_2.c(impl, innerScope, setResolvedScope);
            // Here the hash key and reference setters go together to pd.d_2.t instead of through
            // separate y4_2 calls.
            pd.d_2.t(innerHash, impl, setCompositeKeyHash, impl, setReference);
            y4_2.c(impl, innerModifier, setModifier);
            // The four plain rows pass false, false and the flag pair 0, 28; the update row passes
            // 0, 4 and the developer row 6, 28.
            SettingsComposables.SettingRow(v2.e_2.a(com.galsalin.aox.R.string.account_setting, impl), onAccount, false,
                    false, impl, 0, 28);
            SettingsComposables.SettingRow(v2.e_2.a(com.galsalin.aox.R.string.app_setting, impl), onAppSettings, false,
                    false, impl, 0, 28);
            SettingsComposables.SettingRow(v2.e_2.a(com.galsalin.aox.R.string.refer_and_earn, impl), onReferAndEarn,
                    false, false, impl, 0, 28);
            SettingsComposables.SettingRow(v2.e_2.a(com.galsalin.aox.R.string.help_centre, impl), onHelpCentre, false,
                    false, impl, 0, 28);
            String updateLabel = v2.e_2.a(com.galsalin.aox.R.string.app_update_check_now, impl);
            boolean checking = updateChecking;
            Object empty = b1.p_2.a_2.a;
            vf.a_2 onUpdateClick;
            // While a check is running the row gets a remembered stand-in action instead of onUpdateCheck.
            if (checking) {
                // IndexedAction(24) has no inputs, so it is built only when impl.P() returns the
                // empty sentinel and is reused afterwards. Every branch here, including the empty
                // ones, opens with its own a0 key and closes with p(false).
                impl.a0(1351440);
                Object remembered = impl.P();
                if (remembered == empty) {
                    remembered = new IndexedAction(24);
                    impl.k0(remembered);
                }
                onUpdateClick = (vf.a_2) remembered;
                impl.p(false);
            } else {
                impl.a0(-831240095);
                impl.p(false);
                onUpdateClick = onUpdateCheck;
            }
            // The update row is the only row that receives updateAvailable and checking instead of
            // constant false values.
            SettingsComposables.SettingRow(updateLabel, onUpdateClick, updateAvailable, checking, impl, 0, 4);
            if (developerMode) {
                impl.a0(1466419);
                SettingsComposables.SettingRow("Developer Mode", onDeveloperMode, false, false, impl, 6, 28);
                impl.p(false);
            } else {
                impl.a0(1588466);
                impl.p(false);
            }
            // This closes the inner column. The header, the version footer and the links are
            // emitted after it, still inside the outer column.
            impl.p(true);
            SettingsComposables.SettingsHeader(modifier, onBack, impl, 0);
            y.f2_2.a(impl, y.w_2.a(modifierCompanion));
            // The version suffix is a fixed literal joined to the app name string by pd.d_2.n;
            // nothing here reads it from the build.
            String versionText = pd.d_2.n(v2.e_2.a(com.galsalin.aox.R.string.app_name, impl), " v10.3.8");
            a3.p0_2 footerStyle = x0.n2_2.b(impl).k;
            long footerColor = SettingsComposables.FooterTextColor;
            y.x_2 columnScope = y.x_2.a;
            p1.e_2.a_2 centerHorizontally = p1.c_2.a_2.n;
            p1.l_2 centered = columnScope.b(modifierCompanion, centerHorizontally);
            List items = this.items;
            // The tap handler is rebuilt when impl.h(items) or impl.f(onVersionTapped) returns
            // true, or when nothing is stored yet. Both checks always run because the
            // non-short-circuit | is used.
            boolean itemsChanged = impl.h(items);
            vf.a_2 onVersionTapped = this.onVersionTapped;
            boolean changed = itemsChanged | impl.f(onVersionTapped);
            Object tapHandler = impl.P();
            if (changed || tapHandler == empty) {
                tapHandler = new VersionTapHandler(items, onVersionTapped, actionState, infoBannerState);
                impl.k0(tapHandler);
            }
            // The stored handler is attached through j2.x0_2.b with unit as its second argument,
            // on a modifier centered within the column scope.
            b8_2.b(versionText, j2.x0_2.b(centered, unit, (PointerInputEventHandler) tapHandler), footerColor, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, footerStyle, impl, 384, 0, 131064);
            y.f2_2.a(impl, y.d2_2.f(modifierCompanion, 4));
            p1.l_2 linksModifier = columnScope.b(modifierCompanion, centerHorizontally);
            y.z1_2 rowPolicy = y.x1_2.a(y.c_2.g(8), p1.c_2.a_2.k, impl, 54);
            int rowHash = Long.hashCode(impl.T);
            b1.o2_2 rowScope = impl.l();
            p1.l_2 rowModifier = p1.k_2.c(impl, linksModifier);
            impl.d0();
            if (impl.S) {
                impl.k(factory);
            } else {
                impl.n0();
            }
            y4_2.c(impl, rowPolicy, setMeasurePolicy);
            y4_2.c(impl, rowScope, setResolvedScope);
            pd.d_2.t(rowHash, impl, setCompositeKeyHash, impl, setReference);
            y4_2.c(impl, rowModifier, setModifier);
            String privacyLabel = v2.e_2.a(com.galsalin.aox.R.string.privacy_policy, impl);
            a3.p0_2 privacyStyle = x0.n2_2.b(impl).k;
            long linkColor = SettingsComposables.LinkTextColor;
            // Each link's click goes through s.r0_2.c with onPrivacy or onTerms. The "|" separator
            // between them has no click modifier and uses the footer color.
            b8_2.b(privacyLabel, s.r0_2.c(modifierCompanion, false, null, null, onPrivacy, 15), linkColor, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, privacyStyle, impl, 384, 0, 131064);
            b8_2.b("|", null, footerColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, x0.n2_2.b(impl).k,
                    impl, 390, 0, 131066);
            String termsLabel = v2.e_2.a(com.galsalin.aox.R.string.terms_of_service, impl);
            a3.p0_2 termsStyle = x0.n2_2.b(impl).k;
            b8_2.b(termsLabel, s.r0_2.c(modifierCompanion, false, null, null, onTerms, 15), linkColor, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, termsStyle, impl, 384, 0, 131064);
            // The first p(true) closes the link row and the second closes the outer column, after
            // the 12-unit bottom spacer.
            impl.p(true);
            y.f2_2.a(impl, y.d2_2.f(modifierCompanion, 12));
            impl.p(true);
            return unit;
        }
        // Reached only when impl.S returns false. Then none of the containers above are opened, so
        // no closing calls are needed.
        impl.V();
        return unit;
    }
}
