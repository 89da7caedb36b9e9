/*
 * Lays out a general settings page. An outer column holds an action card between two spacers, then
 * an inner column of five rows: language, routing, background permission, auto start and advanced.
 * After that come a divider and the navigation bar with NavTab.Account. Row handlers are kept
 * through P and k0. The language and routing handlers are built once with no change keys; the
 * background handler is rebuilt when the context or permission launcher change, and the auto-start
 * handler when the context changes. The background row's text is chosen from the state held in
 * backgroundStatus, which is read on each invocation.
 */
package app.account;

import android.content.Context;

import app.auth.AuthVariant;
import app.ui2.ComposeUiHelpers;
import app.ui2.NavItemStyle;
import app.ui2.NavTab;

import app.flow.y4_2;

/**
 * Holds fifteen captured values. The five b1.u1_2 holders are handed to the row handlers, which
 * share them rather than copying their contents.
 */
public final class GeneralSettingsScreen implements vf.p_2 {
    public final vf.a_2 $onAppSettingClick;
    public final vf.a_2 $onNavigateFirst;
    public final vf.a_2 $onNavigateSecond;
    public final vf.a_2 $onNavigateThird;
    public final vf.a_2 $onNavigateFourth;
    public final AuthVariant $languageState;
    public final String $routingState;
    public final Context $context;
    public final c.q_2 $permissionLauncher;
    public final vf.a_2 $advancedAction;
    public final b1.u1_2 $languageDialog;
    public final b1.u1_2 $routingDialog;
    public final b1.u1_2 $backgroundStatus;
    public final b1.u1_2 $permissionRequested;
    public final b1.u1_2 $autoStartState;

    public GeneralSettingsScreen(vf.a_2 onAppSettingClick, vf.a_2 onNavigateFirst, vf.a_2 onNavigateSecond, vf.a_2 onNavigateThird, vf.a_2 onNavigateFourth, AuthVariant languageState, String routingState, Context context, c.q_2 permissionLauncher, vf.a_2 advancedAction,
            b1.u1_2 languageDialog, b1.u1_2 routingDialog, b1.u1_2 backgroundStatus, b1.u1_2 permissionRequested, b1.u1_2 autoStartState) {
        this.$onAppSettingClick = onAppSettingClick;
        this.$onNavigateFirst = onNavigateFirst;
        this.$onNavigateSecond = onNavigateSecond;
        this.$onNavigateThird = onNavigateThird;
        this.$onNavigateFourth = onNavigateFourth;
        this.$languageState = languageState;
        this.$routingState = routingState;
        this.$context = context;
        this.$permissionLauncher = permissionLauncher;
        this.$advancedAction = advancedAction;
        this.$languageDialog = languageDialog;
        this.$routingDialog = routingDialog;
        this.$backgroundStatus = backgroundStatus;
        this.$permissionRequested = permissionRequested;
        this.$autoStartState = autoStartState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        int intValue = (Integer) obj2;
        float fieldWidth = RalsavoScreens.FieldWidth;
        // Same flag test as the account page: binary 10 in the low two bits gives false, and every
        // other value gives true.
        boolean skipCheck = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(changedBit, skipCheck)) {
            p1.l_2 rootModifier = y.v2_2.c(y.v2_2.d(y.d2_2.c));
            y.c_2.l_2 top = y.c_2.c;
            p1.e_2.a_2 start = p1.c_2.a_2.m;
            y.v_2 columnPolicy = y.t_2.a(top, start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 locals = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, rootModifier);
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, locals, setLocals);
            Integer integer = hashCode;
            vf.p_2 setKeyHash = p2.f_2.a_2.g;
            y4_2.a(composerImpl, integer, setKeyHash);
            vf.l_2 updateKeyHash = p2.f_2.a_2.h;
            y4_2.b(composerImpl, updateKeyHash);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, materialized, setModifier);
            // The same spacing value of 4 is used for the spacers before and after the action
            // card.
            float spacing = 4;
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            y.f2_2.a(composerImpl, y.d2_2.f(companion, spacing));
            String stringResource = v2.e_2.a(com.galsalin.aox.R.string.app_setting, composerImpl);
            RalsavoScreens.ActionCard(stringResource, this.$onAppSettingClick, composerImpl, 0);
            y.f2_2.a(composerImpl, y.d2_2.f(companion, spacing));
            p1.l_2 modifierG = y.n1_2.g(y.d2_2.d(y.w_2.a(companion), 1.0F), 16, 0.0F, 2);
            y.v_2 contentPolicy = y.t_2.a(top, start, composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.T);
            b1.o2_2 contentLocals = composerImpl.l();
            p1.l_2 contentMaterialized = p1.k_2.c(composerImpl, modifierG);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, contentPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, contentLocals, setLocals);
            // Receives hashCode1 with the same key-hash setters that the outer node passed
            // separately to y4_2.a and y4_2.b.
            pd.d_2.t(hashCode1, composerImpl, setKeyHash, composerImpl, updateKeyHash);
            y4_2.c(composerImpl, contentMaterialized, setModifier);
            String languageLabel = v2.e_2.a(com.galsalin.aox.R.string.language, composerImpl);
            String languageValue = v2.e_2.a(this.$languageState.labelRes, composerImpl);
            Object pendingimpl = composerImpl.P();
            Object empty = b1.p_2.a_2.a;
            // Built only when the slot is empty and no change key is checked. A different
            // languageDialog holder passed to a later instance therefore does not replace the
            // stored MutableStateAction.
            if (pendingimpl == empty) {
                pendingimpl = new MutableStateAction(this.$languageDialog, 6);
                composerImpl.k0(pendingimpl);
            }
            RalsavoScreens.SettingRow(languageLabel, languageValue, null, null, (vf.a_2) pendingimpl, composerImpl, 24576, 12);
            String routingLabel = v2.e_2.a(com.galsalin.aox.R.string.routing, composerImpl);
            Object pendingimpl2 = composerImpl.P();
            // Same rule as the language row: the routing action is created once and keeps the
            // first routingDialog holder it was given.
            if (pendingimpl2 == empty) {
                pendingimpl2 = new MutableStateAction(this.$routingDialog, 7);
                composerImpl.k0(pendingimpl2);
            }
            vf.a_2 routingAction = (vf.a_2) pendingimpl2;
            RalsavoScreens.SettingRow(routingLabel, this.$routingState, null, null, routingAction, composerImpl, 24576, 12);
            String backgroundLabel = v2.e_2.a(com.galsalin.aox.R.string.background_permission, composerImpl);
            b1.u1_2 backgroundStatus = this.$backgroundStatus;
            // The held value is cast to BackgroundPermissionState, so a value of another type
            // throws ClassCastException.
            BackgroundPermissionState value = (BackgroundPermissionState) backgroundStatus.getValue();
            int groupKey;
            int textRes;
            // The ignored text is used only when the state is both checked and not restricted. For
            // example, checked true with restricted true, or checked false, both give
            // background_restricted. Each branch passes its own group key with its text resource.
            if (value.checked && !value.restricted) {
                groupKey = 2080594455;
                textRes = com.galsalin.aox.R.string.background_ignored;
            } else {
                groupKey = 2080690772;
                textRes = com.galsalin.aox.R.string.background_restricted;
            }
            String backgroundValue = f3.a0_2.i(composerImpl, groupKey, textRes, composerImpl, false);
            Context context = this.$context;
            boolean changedContext = composerImpl.h(context);
            c.q_2 permissionLauncher = this.$permissionLauncher;
            // The | operator runs both h checks; permissionRequested is passed to the action but
            // is not a change key.
            boolean changed = changedContext | composerImpl.h(permissionLauncher);
            Object pendingimpl3 = composerImpl.P();
            if (changed || pendingimpl3 == empty) {
                pendingimpl3 = new BackgroundPermissionAction(context, backgroundStatus, permissionLauncher, this.$permissionRequested);
                composerImpl.k0(pendingimpl3);
            }
            RalsavoScreens.SettingRow(backgroundLabel, backgroundValue, null, null, (vf.a_2) pendingimpl3, composerImpl, 0, 12);
            String autoStartLabel = v2.e_2.a(com.galsalin.aox.R.string.enable_auto_start, composerImpl);
            // The context is checked again for the auto-start slot; the earlier result belongs to
            // the background row's slot.
            boolean changedContext2 = composerImpl.h(context);
            Object pendingimpl4 = composerImpl.P();
            if (changedContext2 || pendingimpl4 == empty) {
                pendingimpl4 = new ContextStateAction(context, this.$autoStartState, 4);
                composerImpl.k0(pendingimpl4);
            }
            RalsavoScreens.SettingRow(autoStartLabel, null, null, null, (vf.a_2) pendingimpl4, composerImpl, 0, 14);
            // The advanced row uses the captured advancedAction directly, with no stored slot.
            RalsavoScreens.SettingRow(v2.e_2.a(com.galsalin.aox.R.string.advanced_setting, composerImpl), null, null, null, this.$advancedAction, composerImpl, 0, 14);
            // Matches the inner column's d0, so the divider and navigation bar that follow sit in
            // the outer column.
            composerImpl.p(true);
            x0.u1_2.a(null, 1, RalsavoScreens.DividerColor, composerImpl, 432, 1);
            NavTab tab = NavTab.Account;
            vf.a_2 onNavigateFirst = this.$onNavigateFirst;
            boolean changed2 = composerImpl.f(onNavigateFirst);
            vf.a_2 onNavigateSecond = this.$onNavigateSecond;
            boolean changed3 = changed2 | composerImpl.f(onNavigateSecond);
            vf.a_2 onNavigateThird = this.$onNavigateThird;
            boolean changed4 = changed3 | composerImpl.f(onNavigateThird);
            vf.a_2 onNavigateFourth = this.$onNavigateFourth;
            boolean changed5 = changed4 | composerImpl.f(onNavigateFourth);
            Object pendingimpl5 = composerImpl.P();
            // Reused unless any navigation callback changed; this handler gets 1 as its last
            // argument, where the account page passes 0.
            if (changed5 || pendingimpl5 == empty) {
                NavTabClickHandler handler = new NavTabClickHandler(onNavigateFirst, onNavigateSecond, onNavigateThird, onNavigateFourth, 1);
                composerImpl.k0(handler);
                pendingimpl5 = handler;
            }
            ComposeUiHelpers.NavigationBar(tab, (vf.l_2) pendingimpl5, new NavItemStyle(), null, composerImpl, 6);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return ff.i0_2.a;
    }
}
