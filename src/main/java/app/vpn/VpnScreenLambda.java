/*
 * Composes one of three account screens and wires each UI callback to the state holders, view
 * models and callbacks captured at construction. invoke reads the GuideList in screenState to pick
 * a branch. Each branch reads current values from its holders, builds or reuses the handlers it
 * needs, and passes them with those values to one VpnComposables draw function. A handler is taken
 * from P and replaced through k0 only when one of its checked inputs reports a change or P returns
 * the sentinel empty.
 */
package app.vpn;

import android.content.Context;

import com.galsalin.ui.AuthViewModel;
import com.galsalin.ui.NodeMetadataViewModel;
import com.galsalin.ui.navigation.NavigationViewModel;
import com.google.android.gms.internal.measurement.tb_2;
import e8.AuthVariant;
import ff.Unit;
import gg.CoroutineScope;
import app.prefs.AppPrefs;
import app.ui2.AuthUiState;
import app.account.VpnComposables;
import vf.Function0;
import vf.Function1;
import vf.Function2;

/**
 * Fields ending in $delegate are state holders read with getValue during invoke, so each pass uses
 * their current values; the boolean, String, scope and view model fields are final and fixed for
 * this instance.
 */
public final class VpnScreenLambda implements Function2 {
    public final b1.u1_2 accountState$delegate;
    public final b1.u1_2 actionState$delegate;
    public final Context context;
    public final b1.u1_2 enabledState$delegate;
    public final b1.u1_2 errorState$delegate;
    public final b1.u1_2 flagState$delegate;
    public final Function1 onResult;
    public final NavigationViewModel navigationViewModel;
    public final b1.u1_2 loadingState$delegate;
    public final AuthViewModel authViewModel;
    public final b1.u1_2 messageState$delegate;
    public final b1.u1_2 pageState$delegate;
    /**
     * Holds the drawer state passed as drawerState; it reaches CloseDrawerAction and
     * OpenDeveloperModeAction only.
     */
    public final x0.x1_2 listState;
    public final Function2 onCompleted;
    public final b1.u1_2 portState$delegate;
    public final String route;
    public final CoroutineScope scope;
    /**
     * Holds the GuideList whose ordinal chooses the branch in invoke; NavigateAction and
     * OpenDeveloperModeAction handlers receive this holder.
     */
    public final b1.u1_2 screenState$delegate;
    public final Function0 onClick;
    public final NodeMetadataViewModel nodeMetadataViewModel;
    public final Function2 onDismiss;
    public final boolean isRefreshing;
    public final boolean showDialog;
    public final b1.u1_2 tabState$delegate;
    public final b1.u1_2 timeoutState$delegate;
    public final b1.u1_2 variantState$delegate;
    public final boolean enabled;
    public final CoroutineScope uiScope;
    public final AppPrefs vpnRepository;

    /**
     * Mapping is positional: mutableState is screenState, 2 page, 3 tab, 4 action, 5 account, 6
     * loading, 7 error, 8 message, 9 flag, 10 variant, 11 port, 12 timeout, 13 enabled. All share
     * type b1.u1_2, so a swapped argument compiles without error.
     */
    public VpnScreenLambda(CoroutineScope coroutineScope, Context context, b1.u1_2 mutableState, b1.u1_2 mutableState2, b1.u1_2 mutableState3, AppPrefs appPrefs, boolean z, Function0 function0, b1.u1_2 mutableState4, CoroutineScope coroutineScope2, Function2 function2, String str, NodeMetadataViewModel nodeMetadataViewModel, NavigationViewModel navigationViewModel, AuthViewModel authViewModel, Function1 function1, boolean z2, boolean z3, Function2 function22, b1.u1_2 mutableState5, b1.u1_2 mutableState6, x0.x1_2 drawerState, b1.u1_2 mutableState7, b1.u1_2 mutableState8, b1.u1_2 mutableState9, b1.u1_2 mutableState10, b1.u1_2 mutableState11, b1.u1_2 mutableState12, b1.u1_2 mutableState13) {
        this.scope = coroutineScope;
        this.context = context;
        this.screenState$delegate = mutableState;
        this.pageState$delegate = mutableState2;
        this.tabState$delegate = mutableState3;
        this.vpnRepository = appPrefs;
        this.enabled = z;
        this.onClick = function0;
        this.actionState$delegate = mutableState4;
        this.uiScope = coroutineScope2;
        this.onCompleted = function2;
        this.route = str;
        this.nodeMetadataViewModel = nodeMetadataViewModel;
        this.navigationViewModel = navigationViewModel;
        this.authViewModel = authViewModel;
        this.onResult = function1;
        this.showDialog = z2;
        this.isRefreshing = z3;
        this.onDismiss = function22;
        this.accountState$delegate = mutableState5;
        this.loadingState$delegate = mutableState6;
        this.listState = drawerState;
        this.errorState$delegate = mutableState7;
        this.messageState$delegate = mutableState8;
        this.flagState$delegate = mutableState9;
        this.variantState$delegate = mutableState10;
        this.portState$delegate = mutableState11;
        this.timeoutState$delegate = mutableState12;
        this.enabledState$delegate = mutableState13;
    }

    /**
     * obj is the composer and obj2 boxed Integer flags; a null obj2 throws NullPointerException on
     * unboxing.
     */
    @Override // vf.Function2
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        int changedFlags = (Integer) obj2;
        boolean debug = MainActivityKt.debugEnabled;
        // Only the low two bits decide: shouldCompose is false just when they equal 2. Flags 6
        // (binary 110) give 6 & 3 = 2, so false; flags 3 give true with forceFlag 1; flags 0 give
        // true with forceFlag 0.
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        // S gets forceFlag and shouldCompose and decides whether anything is built; on false no
        // handler or draw call runs.
        if (composerImpl.S(forceFlag, shouldCompose)) {
            b1.u1_2 mutableState4 = this.screenState$delegate;
            // The current GuideList value picks which screen is composed.
            int ordinal = ((GuideList) mutableState4.getValue()).ordinal();
            Context context = this.context;
            AppPrefs appPrefs = this.vpnRepository;
            boolean z = this.enabled;
            Function0 function0 = this.onClick;
            b1.u1_2 mutableState = this.actionState$delegate;
            b1.u4_2 mutableState2 = this.accountState$delegate;
            b1.u1_2 mutableState3 = this.loadingState$delegate;
            // Every handler block below builds a new object when P returns this sentinel, even if
            // no input check reports a change.
            Object empty = b1.p_2.a_2.a;
            // Ordinal 0 draws the header, 1 the account setting sheet and 2 the account drawer;
            // any other ordinal goes to the branch that calls tb_2.r().
            if (ordinal == 0) {
                // Each branch opens with a0 and its own integer key and ends with p(false), the
                // fallback included; keep these calls paired when editing branches.
                composerImpl.a0(1424855668);
                // userId and the loading flag are read on every pass; a null loading value throws
                // on unboxing.
                String userId = ((AuthUiState) mutableState2.getValue()).userId;
                boolean booleanValue = (Boolean) mutableState3.getValue();
                CoroutineScope coroutineScope = this.scope;
                boolean changed = composerImpl.h(coroutineScope);
                Object rememberedValue = composerImpl.P();
                x0.x1_2 drawerState = this.listState;
                // Pattern shared by all blocks: P yields the stored handler, and a new one is
                // built and passed to k0 only if a checked input changed or P returned empty.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new CloseDrawerAction(coroutineScope, drawerState);
                    composerImpl.k0(rememberedValue);
                }
                Function0 function02 = (Function0) rememberedValue;
                boolean changed2 = composerImpl.h(context);
                Object rememberedValue2 = composerImpl.P();
                if (changed2 || rememberedValue2 == empty) {
                    // The integer passed to AccountMenuAction selects its variant; this branch
                    // uses 0 and 3, the setting sheet 4, 5, 6, 1 and 2.
                    rememberedValue2 = new AccountMenuAction(context, 0);
                    composerImpl.k0(rememberedValue2);
                }
                Function0 function03 = (Function0) rememberedValue2;
                boolean changed3 = composerImpl.f(mutableState4);
                Object rememberedValue3 = composerImpl.P();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new NavigateAction(mutableState4, 22);
                    composerImpl.k0(rememberedValue3);
                }
                Function0 function04 = (Function0) rememberedValue3;
                boolean changed4 = composerImpl.f(mutableState4);
                Object rememberedValue4 = composerImpl.P();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new NavigateAction(mutableState4, 23);
                    composerImpl.k0(rememberedValue4);
                }
                Function0 function05 = (Function0) rememberedValue4;
                b1.u1_2 mutableState5 = this.pageState$delegate;
                boolean changed5 = composerImpl.f(mutableState5);
                b1.u1_2 mutableState6 = this.tabState$delegate;
                // Both pageState and tabState are checked, so replacing either holder rebuilds the
                // handler.
                changed5 = changed5 | composerImpl.f(mutableState6);
                Object rememberedValue5 = composerImpl.P();
                if (changed5 || rememberedValue5 == empty) {
                    // With id 2, StateSetterAction sets pageState to Destination.HOME and then
                    // tabState to Destination.REFERRAL.
                    rememberedValue5 = new StateSetterAction(2, mutableState5, mutableState6);
                    composerImpl.k0(rememberedValue5);
                }
                Function0 function06 = (Function0) rememberedValue5;
                boolean changed6 = composerImpl.h(context);
                Object rememberedValue6 = composerImpl.P();
                if (changed6 || rememberedValue6 == empty) {
                    rememberedValue6 = new AccountMenuAction(context, 3);
                    composerImpl.k0(rememberedValue6);
                }
                Function0 function07 = (Function0) rememberedValue6;
                // Checks are joined with | rather than ||, so every h, f or g call runs on each
                // pass even after an earlier one reports a change; the same holds for all combined
                // checks below.
                boolean changed7 = composerImpl.h(appPrefs) | composerImpl.h(context);
                Object rememberedValue7 = composerImpl.P();
                if (changed7 || rememberedValue7 == empty) {
                    // loadingState is captured as well, but only prefs and context are checked, so
                    // a different loading holder alone does not rebuild this handler.
                    rememberedValue7 = new UnlockDeveloperModeAction(appPrefs, context, mutableState3);
                    composerImpl.k0(rememberedValue7);
                }
                Function0 function08 = (Function0) rememberedValue7;
                boolean changed8 = composerImpl.f(mutableState4) | composerImpl.f(mutableState6) | composerImpl.h(coroutineScope);
                Object rememberedValue8 = composerImpl.P();
                if (changed8 || rememberedValue8 == empty) {
                    rememberedValue8 = new OpenDeveloperModeAction(coroutineScope, mutableState4, mutableState6, drawerState);
                    composerImpl.k0(rememberedValue8);
                }
                Function0 function09 = (Function0) rememberedValue8;
                // The enabled flag goes through g and the onClick callback through f; a change in
                // either builds a new SignOutRequest.
                boolean changed9 = composerImpl.g(z) | composerImpl.f(function0);
                Object rememberedValue9 = composerImpl.P();
                if (changed9 || rememberedValue9 == empty) {
                    rememberedValue9 = new SignOutRequest(z, function0);
                    composerImpl.k0(rememberedValue9);
                }
                Function0 function010 = (Function0) rememberedValue9;
                boolean changed10 = composerImpl.f(mutableState);
                Object rememberedValue10 = composerImpl.P();
                if (changed10 || rememberedValue10 == empty) {
                    // The privacy policy and terms handlers both capture actionState and use
                    // identical checks, yet each has its own P and k0 pair.
                    rememberedValue10 = new OpenPrivacyPolicyAction(mutableState);
                    composerImpl.k0(rememberedValue10);
                }
                Function0 function011 = (Function0) rememberedValue10;
                boolean changed11 = composerImpl.f(mutableState);
                Object rememberedValue11 = composerImpl.P();
                if (changed11 || rememberedValue11 == empty) {
                    rememberedValue11 = new OpenTermsOfServiceAction(mutableState);
                    composerImpl.k0(rememberedValue11);
                }
                Function0 function012 = (Function0) rememberedValue11;
                CoroutineScope coroutineScope2 = this.uiScope;
                boolean changed12 = composerImpl.h(coroutineScope2);
                Function2 function22 = this.onCompleted;
                // LaunchOnceAction is checked against uiScope, onCompleted and context; it also
                // captures errorState, whose value is passed to drawVpnHeader separately.
                changed12 = changed12 | composerImpl.h(function22) | composerImpl.h(context);
                Object rememberedValue12 = composerImpl.P();
                b1.u1_2 mutableState7 = this.errorState$delegate;
                if (changed12 || rememberedValue12 == empty) {
                    rememberedValue12 = new LaunchOnceAction(coroutineScope2, mutableState7, function22, context, 0);
                    composerImpl.k0(rememberedValue12);
                }
                // The last two values are read at call time: errorState as a Boolean, and whether
                // messageState holds a non-null String, so a message of "x" passes true and null
                // passes false.
                VpnComposables.drawVpnHeader(userId, booleanValue, function02, function03, function04, function05, function06, function07, function08, function09, function010, z, function011, function012, (Function0) rememberedValue12, (Boolean) mutableState7.getValue(), (String) this.messageState$delegate.getValue() != null, composerImpl, 390);
                composerImpl.p(false);
            } else if (ordinal == 1) {
                // This branch reads only userId from the account state and no loading flag;
                // onClick and enabled reach it through UrlTestSettingSaver.
                composerImpl.a0(1424913428);
                String userId2 = ((AuthUiState) mutableState2.getValue()).userId;
                boolean changed13 = composerImpl.f(mutableState4);
                Object rememberedValue13 = composerImpl.P();
                if (changed13 || rememberedValue13 == empty) {
                    rememberedValue13 = new NavigateAction(mutableState4, 24);
                    composerImpl.k0(rememberedValue13);
                }
                Function0 function013 = (Function0) rememberedValue13;
                boolean changed14 = composerImpl.h(context);
                Object rememberedValue14 = composerImpl.P();
                if (changed14 || rememberedValue14 == empty) {
                    rememberedValue14 = new AccountMenuAction(context, 4);
                    composerImpl.k0(rememberedValue14);
                }
                Function0 function014 = (Function0) rememberedValue14;
                boolean changed15 = composerImpl.h(context);
                Object rememberedValue15 = composerImpl.P();
                if (changed15 || rememberedValue15 == empty) {
                    rememberedValue15 = new AccountMenuAction(context, 5);
                    composerImpl.k0(rememberedValue15);
                }
                Function0 function015 = (Function0) rememberedValue15;
                boolean changed16 = composerImpl.h(context);
                Object rememberedValue16 = composerImpl.P();
                if (changed16 || rememberedValue16 == empty) {
                    rememberedValue16 = new AccountMenuAction(context, 6);
                    composerImpl.k0(rememberedValue16);
                }
                Function0 function016 = (Function0) rememberedValue16;
                boolean changed17 = composerImpl.h(context);
                Object rememberedValue17 = composerImpl.P();
                if (changed17 || rememberedValue17 == empty) {
                    rememberedValue17 = new AccountMenuAction(context, 1);
                    composerImpl.k0(rememberedValue17);
                }
                Function0 function017 = (Function0) rememberedValue17;
                boolean changed18 = composerImpl.h(context);
                Object rememberedValue18 = composerImpl.P();
                if (changed18 || rememberedValue18 == empty) {
                    rememberedValue18 = new AccountMenuAction(context, 2);
                    composerImpl.k0(rememberedValue18);
                }
                Function0 function018 = (Function0) rememberedValue18;
                boolean changed19 = composerImpl.g(z) | composerImpl.f(function0);
                Object rememberedValue19 = composerImpl.P();
                if (changed19 || rememberedValue19 == empty) {
                    // UrlTestSettingSaver is checked like the sign-out handlers, on enabled and
                    // onClick, so toggling enabled rebuilds it.
                    rememberedValue19 = new UrlTestSettingSaver(z, function0);
                    composerImpl.k0(rememberedValue19);
                }
                Function0 function019 = (Function0) rememberedValue19;
                boolean changed20 = composerImpl.f(mutableState);
                Object rememberedValue20 = composerImpl.P();
                if (changed20 || rememberedValue20 == empty) {
                    rememberedValue20 = new AccountSettingPrivacyPolicyAction(mutableState);
                    composerImpl.k0(rememberedValue20);
                }
                Function0 function020 = (Function0) rememberedValue20;
                boolean changed21 = composerImpl.f(mutableState);
                Object rememberedValue21 = composerImpl.P();
                if (changed21 || rememberedValue21 == empty) {
                    rememberedValue21 = new VpnOpenPrivacyPolicyRef(mutableState);
                    composerImpl.k0(rememberedValue21);
                }
                // enabled is passed twice: captured inside UrlTestSettingSaver and directly as the
                // ninth argument.
                VpnComposables.drawVpnAccountSettingSheet(userId2, function013, function014, function015, function016, function017, function018, function019, z, function020, (Function0) rememberedValue21, composerImpl, 390);
                composerImpl.p(false);
            } else if (ordinal != 2) {
                composerImpl.a0(1424858181);
                composerImpl.p(false);
                // Only tb_2.r() runs after the group is closed, and the method returns null
                // instead of reaching the final Unit return.
                tb_2.r();
                return null;
            } else {
                composerImpl.a0(1424952825);
                String userId3 = ((AuthUiState) mutableState2.getValue()).userId;
                // Every drawer input is read from its holder on this pass; port and timeout go
                // through Number.intValue, so a stored Integer or Long both work, e.g. a stored
                // 1080L becomes 1080.
                boolean booleanValue2 = (Boolean) mutableState3.getValue();
                b1.u1_2 mutableState8 = this.flagState$delegate;
                boolean booleanValue3 = (Boolean) mutableState8.getValue();
                b1.u1_2 mutableState9 = this.variantState$delegate;
                AuthVariant variant = (AuthVariant) mutableState9.getValue();
                b1.u1_2 mutableState10 = this.portState$delegate;
                int port = ((Number) mutableState10.getValue()).intValue();
                b1.u1_2 mutableState11 = this.timeoutState$delegate;
                int timeout = ((Number) mutableState11.getValue()).intValue();
                b1.u1_2 mutableState12 = this.enabledState$delegate;
                boolean booleanValue4 = (Boolean) mutableState12.getValue();
                boolean changed22 = composerImpl.f(mutableState4);
                Object rememberedValue22 = composerImpl.P();
                if (changed22 || rememberedValue22 == empty) {
                    rememberedValue22 = new NavigateAction(mutableState4, 21);
                    composerImpl.k0(rememberedValue22);
                }
                Function0 function021 = (Function0) rememberedValue22;
                boolean changed23 = composerImpl.h(appPrefs) | composerImpl.h(context);
                NodeMetadataViewModel nodeMetadataViewModel = this.nodeMetadataViewModel;
                changed23 = changed23 | composerImpl.h(nodeMetadataViewModel);
                NavigationViewModel navigationViewModel = this.navigationViewModel;
                changed23 = changed23 | composerImpl.h(navigationViewModel);
                Object rememberedValue23 = composerImpl.P();
                if (changed23 || rememberedValue23 == empty) {
                    // Checked against prefs, context and both view models; variantState is
                    // captured but not checked.
                    rememberedValue23 = new VariantSelectHandler(appPrefs, context, nodeMetadataViewModel, navigationViewModel, mutableState9);
                    composerImpl.k0(rememberedValue23);
                }
                Function1 function1 = (Function1) rememberedValue23;
                AuthViewModel authViewModel = this.authViewModel;
                boolean changed24 = composerImpl.h(authViewModel);
                Function1 onResult = this.onResult;
                changed24 = changed24 | composerImpl.f(onResult);
                Object rememberedValue24 = composerImpl.P();
                if (changed24 || rememberedValue24 == empty) {
                    // Rebuilt when authViewModel or onResult changes; the handler also captures
                    // loadingState, the same holder whose value is passed as the loading flag.
                    rememberedValue24 = new AuthResultHandler(authViewModel, onResult, mutableState3);
                    composerImpl.k0(rememberedValue24);
                }
                Function1 function12 = (Function1) rememberedValue24;
                boolean changed25 = composerImpl.h(appPrefs);
                boolean showDialog = this.showDialog;
                changed25 = changed25 | composerImpl.g(showDialog);
                boolean isRefreshing = this.isRefreshing;
                changed25 = changed25 | composerImpl.g(isRefreshing) | composerImpl.h(context);
                Object rememberedValue25 = composerImpl.P();
                if (changed25 || rememberedValue25 == empty) {
                    // Rebuilt when prefs, showDialog, isRefreshing or context changes; it captures
                    // flagState, the holder whose value the drawer receives as its flag argument.
                    rememberedValue25 = new FlagToggleHandler(appPrefs, showDialog, isRefreshing, context, mutableState8, 0);
                    composerImpl.k0(rememberedValue25);
                }
                Function1 function13 = (Function1) rememberedValue25;
                boolean changed26 = composerImpl.h(appPrefs) | composerImpl.g(showDialog) | composerImpl.g(isRefreshing) | composerImpl.h(nodeMetadataViewModel);
                String route = this.route;
                changed26 = changed26 | composerImpl.f(route);
                Function2 onDismiss = this.onDismiss;
                changed26 = changed26 | composerImpl.f(onDismiss);
                Object rememberedValue26 = composerImpl.P();
                if (changed26 || rememberedValue26 == empty) {
                    // The three SettingValueHandler instances share every checked input and differ
                    // only in holder and trailing index: portState with 0, timeoutState with 1,
                    // enabledState with 2. A new route, for example, rebuilds all three on the
                    // next pass.
                    rememberedValue26 = new SettingValueHandler(appPrefs, showDialog, isRefreshing, nodeMetadataViewModel, route, mutableState10, onDismiss, 0);
                    composerImpl.k0(rememberedValue26);
                }
                Function1 function14 = (Function1) rememberedValue26;
                boolean changed27 = composerImpl.h(appPrefs) | composerImpl.g(showDialog) | composerImpl.g(isRefreshing) | composerImpl.h(nodeMetadataViewModel) | composerImpl.f(route) | composerImpl.f(onDismiss);
                Object rememberedValue27 = composerImpl.P();
                if (changed27 || rememberedValue27 == empty) {
                    rememberedValue27 = new SettingValueHandler(appPrefs, showDialog, isRefreshing, nodeMetadataViewModel, route, mutableState11, onDismiss, 1);
                    composerImpl.k0(rememberedValue27);
                }
                Function1 function15 = (Function1) rememberedValue27;
                boolean changed28 = composerImpl.h(appPrefs) | composerImpl.g(showDialog) | composerImpl.g(isRefreshing) | composerImpl.h(nodeMetadataViewModel) | composerImpl.f(route) | composerImpl.f(onDismiss);
                Object rememberedValue28 = composerImpl.P();
                if (changed28 || rememberedValue28 == empty) {
                    rememberedValue28 = new SettingValueHandler(appPrefs, showDialog, isRefreshing, nodeMetadataViewModel, route, mutableState12, onDismiss, 2);
                    composerImpl.k0(rememberedValue28);
                }
                Function1 function16 = (Function1) rememberedValue28;
                boolean changed29 = composerImpl.g(z) | composerImpl.f(function0);
                Object rememberedValue29 = composerImpl.P();
                if (changed29 || rememberedValue29 == empty) {
                    // Uses the same enabled and onClick pair, with the same checks, as
                    // SignOutRequest in the header branch.
                    rememberedValue29 = new SettingsSignOutRequest(z, function0);
                    composerImpl.k0(rememberedValue29);
                }
                Function0 function022 = (Function0) rememberedValue29;
                boolean changed30 = composerImpl.f(mutableState);
                Object rememberedValue30 = composerImpl.P();
                if (changed30 || rememberedValue30 == empty) {
                    rememberedValue30 = new SettingsPrivacyPolicyAction(mutableState);
                    composerImpl.k0(rememberedValue30);
                }
                Function0 function023 = (Function0) rememberedValue30;
                boolean changed31 = composerImpl.f(mutableState);
                Object rememberedValue31 = composerImpl.P();
                if (changed31 || rememberedValue31 == empty) {
                    rememberedValue31 = new SettingsTermsOfServiceAction(mutableState);
                    composerImpl.k0(rememberedValue31);
                }
                // Argument order must match drawVpnAccountDrawer: route follows userId, and port
                // precedes timeout; both are int, so swapping them still compiles.
                VpnComposables.drawVpnAccountDrawer(userId3, route, booleanValue2, booleanValue3, variant, port, timeout, booleanValue4, function021, function1, function12, function13, function14, function15, function16, function022, z, function023, (Function0) rememberedValue31, composerImpl, 390);
                composerImpl.p(false);
            }
        } else {
            // Reached when S returns false; V is called and no handlers are built or drawn.
            composerImpl.V();
        }
        // The three drawing branches and the case where S returns false all end here with
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
