/*
 * Lays out an account page as a two-argument callback that returns ff.i0_2.a. When the S check on
 * the incoming flag word passes, it does five things in order: it opens an outer column node,
 * fills an inner column with a spacer, the account header and a settings block, closes that inner
 * column, then adds a divider and a navigation bar. When the check fails, it only calls V. Every
 * value it reads was fixed in final fields at construction. Click handlers are kept across
 * invocations through the P and k0 slots and rebuilt only when one of their own inputs reports a
 * change.
 */
package app.account;

import android.content.Context;

import app.ui2.ComposeUiHelpers;
import app.ui2.FlowListener;
import app.ui2.FlowState;
import app.ui2.NavItemStyle;
import app.ui2.NavTab;

import app.flow.y4_2;

import java.util.List;

/**
 * Holds thirty values captured at construction. The four navigation callbacks feed the bottom bar,
 * and the user id, clipboard and context feed the copy handler. The list, the statistics callback
 * and the two b1.u1_2 holders feed both the header key action and the SettingsScreen content.
 */
public final class AccountSettingsScreen implements vf.p_2 {
    public final vf.a_2 $onNavigateFirst;
    public final vf.a_2 $onNavigateSecond;
    public final vf.a_2 $onNavigateThird;
    public final vf.a_2 $onNavigateFourth;
    public final String $userId;
    public final String $accountLabel;
    public final boolean $headerEnabled;
    public final List $connectionInfo;
    public final vf.a_2 $statistics;
    public final q2.y0_2 $clipboard;
    public final Context $context;
    public final boolean $currentStatus;
    public final FlowState $flowState;
    public final FlowListener $flowListener;
    public final vf.a_2 $onHeaderAction;
    public final b1.u1_2 $configState;
    public final b1.u1_2 $pendingConfigUri;
    public final int $selectedIndex;
    public final vf.a_2 $onItemAction1;
    public final vf.a_2 $onItemAction2;
    public final vf.a_2 $onItemAction3;
    public final vf.a_2 $onItemAction4;
    public final vf.a_2 $onItemAction5;
    public final boolean $itemFlag1;
    public final vf.a_2 $onItemAction6;
    public final boolean $itemFlag2;
    public final boolean $itemFlag3;
    public final vf.a_2 $onItemAction7;
    public final vf.a_2 $onItemAction8;
    public final vf.a_2 $onItemAction9;

    /**
     * Stores each argument in its same-named field with no checks, so a null argument is kept as
     * is and only matters where it is later used.
     */
    public AccountSettingsScreen(vf.a_2 onNavigateFirst, vf.a_2 onNavigateSecond, vf.a_2 onNavigateThird, vf.a_2 onNavigateFourth, String userId, String accountLabel, boolean headerEnabled, List connectionInfo, vf.a_2 statistics, q2.y0_2 clipboard,
            Context context, boolean currentStatus, FlowState flowState, FlowListener flowListener, vf.a_2 onHeaderAction, b1.u1_2 configState, b1.u1_2 pendingConfigUri, int selectedIndex, vf.a_2 onItemAction1,
            vf.a_2 onItemAction2, vf.a_2 onItemAction3, vf.a_2 onItemAction4, vf.a_2 onItemAction5, boolean itemFlag1, vf.a_2 onItemAction6, boolean itemFlag2, boolean itemFlag3, vf.a_2 onItemAction7,
            vf.a_2 onItemAction8, vf.a_2 onItemAction9) {
        this.$onNavigateFirst = onNavigateFirst;
        this.$onNavigateSecond = onNavigateSecond;
        this.$onNavigateThird = onNavigateThird;
        this.$onNavigateFourth = onNavigateFourth;
        this.$userId = userId;
        this.$accountLabel = accountLabel;
        this.$headerEnabled = headerEnabled;
        this.$connectionInfo = connectionInfo;
        this.$statistics = statistics;
        this.$clipboard = clipboard;
        this.$context = context;
        this.$currentStatus = currentStatus;
        this.$flowState = flowState;
        this.$flowListener = flowListener;
        this.$onHeaderAction = onHeaderAction;
        this.$configState = configState;
        this.$pendingConfigUri = pendingConfigUri;
        this.$selectedIndex = selectedIndex;
        this.$onItemAction1 = onItemAction1;
        this.$onItemAction2 = onItemAction2;
        this.$onItemAction3 = onItemAction3;
        this.$onItemAction4 = onItemAction4;
        this.$onItemAction5 = onItemAction5;
        this.$itemFlag1 = itemFlag1;
        this.$onItemAction6 = onItemAction6;
        this.$itemFlag2 = itemFlag2;
        this.$itemFlag3 = itemFlag3;
        this.$onItemAction7 = onItemAction7;
        this.$onItemAction8 = onItemAction8;
        this.$onItemAction9 = onItemAction9;
    }

    /**
     * Casts obj to the composer type and obj2 to an Integer flag word, so an argument of another
     * type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        int intValue = (Integer) obj2;
        int defaultState = MembershipScreens.DEFAULT_STATE;
        // skipCheck is false only when the low two bits equal binary 10. For example, 2 gives
        // false with changedBit 0, 3 gives true with changedBit 1, and 0 gives true with
        // changedBit 0.
        boolean skipCheck = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(changedBit, skipCheck)) {
            p1.l_2 rootModifier = y.v2_2.c(y.v2_2.d(y.d2_2.c));
            y.c_2.l_2 top = y.c_2.c;
            p1.e_2.a_2 start = p1.c_2.a_2.m;
            y.v_2 columnPolicy = y.t_2.a(top, start, composerImpl, 0);
            // The key hash is read from T before the node is opened by d0, and is written later
            // through setKeyHash.
            int hashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 locals = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, rootModifier);
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            // The S field tested here is separate from the S method called above. When the field
            // is true, the node is built from the constructor callback; otherwise n0 is called.
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            // The setters run in a fixed order: measure policy, locals, key hash set and then
            // updated, and finally modifier. The inner column reuses the same setter objects in
            // the same order.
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
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 contentModifier = y.n1_2.f(y.d2_2.d(y.w_2.a(companion), 1.0F), 16, 4);
            y.v_2 contentPolicy = y.t_2.a(top, start, composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.T);
            b1.o2_2 contentLocals = composerImpl.l();
            p1.l_2 contentMaterialized = p1.k_2.c(composerImpl, contentModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, contentPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, contentLocals, setLocals);
            // Receives hashCode1 along with the same two key-hash setters that the outer node
            // passed separately to y4_2.a and y4_2.b.
            pd.d_2.t(hashCode1, composerImpl, setKeyHash, composerImpl, updateKeyHash);
            y4_2.c(composerImpl, contentMaterialized, setModifier);
            y.f2_2.a(composerImpl, y.d2_2.f(companion, 8));
            // Remembered handlers are rebuilt only when their inputs change
            List connectionInfo = this.$connectionInfo;
            // The | operator does not short-circuit, so both the h check on the list and the f
            // check on the statistics callback run on every invocation.
            boolean changed = composerImpl.h(connectionInfo);
            vf.a_2 statistics = this.$statistics;
            boolean changed1 = changed | composerImpl.f(statistics);
            Object pendingimpl = composerImpl.P();
            b1.u1_2 configState = this.$configState;
            b1.u1_2 pendingConfigUri = this.$pendingConfigUri;
            Object empty = b1.p_2.a_2.a;
            Object keyAction;
            // The stored action is reused only when neither input changed and P returned something
            // other than the empty marker. On the first run P gives the marker, so a
            // ConfigKeyAction is built and handed to k0. The two state holders are not checked, so
            // a new holder alone does not rebuild the action.
            if (!changed1 && pendingimpl != empty) {
                keyAction = pendingimpl;
            } else {
                keyAction = new ConfigKeyAction(connectionInfo, statistics, configState, pendingConfigUri, 2);
                composerImpl.k0(keyAction);
            }
            vf.a_2 edge = (vf.a_2) keyAction;
            String str = this.$userId;
            boolean changed2 = composerImpl.f(str);
            q2.y0_2 clipboard = this.$clipboard;
            boolean changed3 = changed2 | composerImpl.h(clipboard);
            Context context = this.$context;
            boolean changed4 = changed3 | composerImpl.h(context);
            Object pendingimpl2 = composerImpl.P();
            // The same reuse rule applies here, keyed on the user id, clipboard and context. A
            // change in any one of them, or an empty slot, builds a new CopyToClipboardAction and
            // stores it with k0.
            if (changed4 || pendingimpl2 == empty) {
                pendingimpl2 = new CopyToClipboardAction(str, clipboard, context, 1);
                composerImpl.k0(pendingimpl2);
            }
            vf.a_2 absolute = (vf.a_2) pendingimpl2;
            // The header receives the key action and copy action built above, together with
            // captured values that are passed through unchanged.
            MembershipScreens.AccountHeader(str, this.$accountLabel, this.$headerEnabled, edge, absolute, this.$currentStatus, this.$flowState, this.$flowListener, this.$onHeaderAction, composerImpl, 0);
            y.f2_2.a(composerImpl, y.d2_2.f(companion, 10));
            // The settings block gets a SettingsScreen under the fixed key -1554458148. It is
            // given the same list, statistics callback and state holders as the header key action,
            // so both read shared state.
            y.q_2.a(y.d2_2.d(y.w_2.a(companion), 1.0F), null,
                    j1.h_2.b(-1554458148, new SettingsScreen(this.$selectedIndex, this.$onItemAction1, connectionInfo, statistics, this.$onItemAction2, this.$onItemAction3, this.$onItemAction4, this.$onItemAction5, this.$itemFlag1, this.$onItemAction6, this.$itemFlag2, this.$itemFlag3, this.$onItemAction7, configState, pendingConfigUri, this.$onItemAction8, this.$onItemAction9), composerImpl),
                    composerImpl, 3072, 6);
            // Matches the second d0, so the divider and navigation bar that follow sit in the
            // outer column; the later p(true) matches the first d0.
            composerImpl.p(true);
            x0.u1_2.a(y.d2_2.d(companion, 1.0F), 1, MembershipScreens.DividerColor, composerImpl, 438, 0);
            NavTab tab = NavTab.Account;
            vf.a_2 onNavigateFirst = this.$onNavigateFirst;
            boolean changed5 = composerImpl.f(onNavigateFirst);
            vf.a_2 onNavigateSecond = this.$onNavigateSecond;
            boolean changed6 = changed5 | composerImpl.f(onNavigateSecond);
            vf.a_2 onNavigateThird = this.$onNavigateThird;
            boolean changed7 = changed6 | composerImpl.f(onNavigateThird);
            vf.a_2 onNavigateFourth = this.$onNavigateFourth;
            boolean changed8 = changed7 | composerImpl.f(onNavigateFourth);
            Object obj3 = composerImpl.P();
            // Reused unless any of the four navigation callbacks changed. This handler gets 0 as
            // its last argument, where GeneralSettingsScreen passes 1.
            if (changed8 || obj3 == empty) {
                NavTabClickHandler handler = new NavTabClickHandler(onNavigateFirst, onNavigateSecond, onNavigateThird, onNavigateFourth, 0);
                composerImpl.k0(handler);
                obj3 = handler;
            }
            // NavTab.Account is passed as the first argument, and a new NavItemStyle is created on
            // each invocation.
            ComposeUiHelpers.NavigationBar(tab, (vf.l_2) obj3, new NavItemStyle(), null, composerImpl, 6);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return ff.i0_2.a;
    }
}
