/*
 * Emits the network settings page in one column. It holds an action card, then an inner column of
 * grouped rows for URL-test timing, ping targets, DNS cache, TUN options, routing strategy and
 * system toggles, a full-width button, a divider and the account bottom container. Displayed
 * values come from the captured ints, Strings and booleans. Toggle rows report changes through the
 * captured Function1 callbacks, and each card and the button receive a remembered
 * ToggleStateAction bound to one captured MutableState. Only four Function0 fields are compared
 * between compositions, through the AccountActionHandler block near the end.
 */
package app.account;

import app.compose.NodeUpdates;
import app.ui2.ComposeUiHelpers;
import app.ui2.PrimaryBottomNavStyle;
import app.ui2.ScreenRoute;
import app.flow.Composer;
import app.flow.ComposerImpl;
import app.flow.MutableState;
import app.flow.y4_2;
import com.galsalin.aox.R;
import ff.Unit;
import vf.Function0;
import vf.Function1;
import vf.Function2;

public final class NetworkSettingsContent implements Function2 {
    /**
     * This goes straight to the ActionCard at the top. Unlike the other four Function0 fields it
     * is never passed to changed, so a new lambda here does not rebuild any remembered value.
     */
    public final Function0 onAdvancedClick;
    public final Function0 onLogoutClick;
    public final Function0 onDeleteAccountClick;
    public final Function0 onResetClick;
    public final Function0 onExportClick;
    public final int intervalSeconds;
    public final String intervalText;
    public final int toleranceMs;
    public final String toleranceText;
    public final String overseaPingUrl;
    public final String overseaPingValue;
    public final String cnPingUrl;
    public final String cnPingValue;
    public final int dnsCacheCapacity;
    public final String dnsCacheText;
    public final int tunMtu;
    public final String tunMtuText;
    public final boolean sniffOverride;
    public final Function1 onSniffOverrideChange;
    public final boolean tunIpv6;
    public final Function1 onTunIpv6Change;
    public final String strategyText;
    public final String strategyValue;
    public final boolean ignoreMemoryLimit;
    public final Function1 onIgnoreMemoryLimitChange;
    public final boolean interruptConnections;
    public final Function1 onInterruptConnectionsChange;
    /**
     * Each of the eight MutableState fields feeds exactly one ToggleStateAction, which is created
     * on first composition and then kept. A different state instance passed in later therefore
     * does not reach that already remembered action.
     */
    public final MutableState intervalState;
    public final MutableState toleranceState;
    public final MutableState overseaState;
    public final MutableState cnState;
    public final MutableState dnsState;
    public final MutableState mtuState;
    public final MutableState strategyState;
    public final MutableState connectionsState;

    /**
     * Parameters map to fields in declaration order: five Function0 callbacks, then value and text
     * pairs, toggles with their change callbacks, and last the eight MutableState instances in the
     * order interval, tolerance, oversea, cn, dns, mtu, strategy, connections.
     */
    public NetworkSettingsContent(Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, String str, int i2, String str2, String str3, String str4, String str5, String str6, int i3, String str7, int i4, String str8, boolean z, Function1 function1, boolean z2, Function1 function12, String str9, String str10, boolean z3, Function1 function13, boolean z4, Function1 function14, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.onAdvancedClick = function0;
        this.onLogoutClick = function02;
        this.onDeleteAccountClick = function03;
        this.onResetClick = function04;
        this.onExportClick = function05;
        this.intervalSeconds = i;
        this.intervalText = str;
        this.toleranceMs = i2;
        this.toleranceText = str2;
        this.overseaPingUrl = str3;
        this.overseaPingValue = str4;
        this.cnPingUrl = str5;
        this.cnPingValue = str6;
        this.dnsCacheCapacity = i3;
        this.dnsCacheText = str7;
        this.tunMtu = i4;
        this.tunMtuText = str8;
        this.sniffOverride = z;
        this.onSniffOverrideChange = function1;
        this.tunIpv6 = z2;
        this.onTunIpv6Change = function12;
        this.strategyText = str9;
        this.strategyValue = str10;
        this.ignoreMemoryLimit = z3;
        this.onIgnoreMemoryLimitChange = function13;
        this.interruptConnections = z4;
        this.onInterruptConnectionsChange = function14;
        this.intervalState = mutableState;
        this.toleranceState = mutableState2;
        this.overseaState = mutableState3;
        this.cnState = mutableState4;
        this.dnsState = mutableState5;
        this.mtuState = mutableState6;
        this.strategyState = mutableState7;
        this.connectionsState = mutableState8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        float f = RalsavoScreens.FieldWidth;
        // The low two bits of the int drive both values given to composerImpl.S. For example, 2
        // gives changed false and forceFlag 0, 3 gives changed true and forceFlag 1, and 0 gives
        // changed true and forceFlag 0.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When composerImpl.S returns false, the whole page is skipped through skipToGroupEnd and
        // none of the cards or callbacks below are touched.
        if (composerImpl.S(forceFlag, changed)) {
            p1.l_2 fillMaxWidth = y.v2_2.c(y.v2_2.d(y.d2_2.c));
            y.c_2.l_2 vertical = y.c_2.c;
            p1.e_2.a_2 start = p1.c_2.a_2.m;
            y.v_2 columnPolicy = y.t_2.a(vertical, start, composer, 0);
            // The key hash is read from composerImpl.T before d0 is called, and it is written into
            // the node through function2 further down.
            int hashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 compositionScope = composerImpl.l();
            p1.l_2 materialize = p1.k_2.c(composer, fillMaxWidth);
            p2.f_2.q.getClass();
            Function0 function0 = p2.f_2.a_2.b_4;
            composerImpl.d0();
            // createNode with the factory in function0 runs only while composerImpl.S is set;
            // otherwise n0 is called. The inner column below repeats the same choice.
            if (composerImpl.S) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.n0();
            }
            Function2 setMeasurePolicy = p2.f_2.a_2.f_4;
            // Node setup writes the measure policy, the composition scope, the key hash, function1
            // and the modifier, in that order. The inner column keeps this order, with
            // NodeUpdates.applyKeyHash covering the key-hash and function1 steps.
            y4_2.c(composer, columnPolicy, setMeasurePolicy);
            Function2 setCompositionLocals = p2.f_2.a_2.e_4;
            y4_2.c(composer, compositionScope, setCompositionLocals);
            Integer keyHash = hashCode;
            Function2 function2 = p2.f_2.a_2.g;
            y4_2.a(composer, keyHash, function2);
            Function1 function1 = p2.f_2.a_2.h;
            y4_2.b(composer, function1);
            Function2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composer, materialize, setModifier);
            float smallSpacing = 4;
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            // y.f2_2.a is called with modifier sized 4 both before and after the ActionCard, so
            // the card gets the same item on each side.
            y.f2_2.a(composer, y.d2_2.f(modifier, smallSpacing));
            RalsavoScreens.ActionCard(v2.e_2.a(R.string.advanced_setting, composer), this.onAdvancedClick, composer, 0);
            y.f2_2.a(composer, y.d2_2.f(modifier, smallSpacing));
            // The inner column gets its own modifier. It is chained from modifier with fraction
            // 1.0F, the s.h3_2 calls with two true flags, and 16 given to y.n1_2.g, and it takes
            // the place of fillMaxWidth for this nested node.
            p1.l_2 padding = y.n1_2.g(s.h3_2.c(y.d2_2.d(y.w_2.a(modifier), 1.0F), s.h3_2.b(composer), true, true), 16, 0.0F, 2);
            y.v_2 columnPolicy2 = y.t_2.a(vertical, start, composer, 0);
            int hashCode2 = Long.hashCode(composerImpl.T);
            b1.o2_2 compositionScope2 = composerImpl.l();
            p1.l_2 materialize2 = p1.k_2.c(composer, padding);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composer, columnPolicy2, setMeasurePolicy);
            y4_2.c(composer, compositionScope2, setCompositionLocals);
            NodeUpdates.applyKeyHash(hashCode2, composer, function2, composer, function1);
            y4_2.c(composer, materialize2, setModifier);
            RalsavoScreens.UppercaseLabel(v2.e_2.a(R.string.ralsavo_section_network_test, composer), composer, 0);
            String string$default = v2.e_2.a(R.string.urltest_interval, composer);
            String formattedString = v2.e_2.b(R.string.seconds_format, new Object[]{Integer.valueOf(this.intervalSeconds)}, composer);
            // rememberedValue returns the next remembered slot. Composer.Companion.Empty means the
            // slot is new, so each ToggleStateAction is built once and reused afterwards. Slots
            // are read in a fixed sequence, so a conditional card inserted before this point would
            // shift every later slot.
            Object rememberedValue = composerImpl.rememberedValue();
            Object obj3 = Composer.Companion.Empty;
            if (rememberedValue == obj3) {
                // Variant 14 goes with intervalState, and the later cards use 15 to 21 in order,
                // one per state field. If cards are reordered, each variant must move together
                // with its state.
                rememberedValue = new ToggleStateAction(this.intervalState, 14);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The card gets the label, the seconds text built with intervalSeconds as the only
            // format argument (for example 30), the intervalText string, and the remembered action
            // as its Function0.
            RalsavoScreens.LabeledCard(string$default, formattedString, null, this.intervalText, (Function0) rememberedValue, composer, 24576, 4);
            String string$default2 = v2.e_2.a(R.string.urltest_tolerance, composer);
            // This follows the interval card's pattern, with toleranceMs, for example 300, as the
            // only argument to the milliseconds resource.
            String formattedString2 = v2.e_2.b(R.string.milliseconds_format, new Object[]{Integer.valueOf(this.toleranceMs)}, composer);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == obj3) {
                rememberedValue2 = new ToggleStateAction(this.toleranceState, 15);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            RalsavoScreens.LabeledCard(string$default2, formattedString2, null, this.toleranceText, (Function0) rememberedValue2, composer, 24576, 4);
            String string$default3 = v2.e_2.a(R.string.ralsavo_ping_url_oversea, composer);
            // The ping cards show what RalsavoScreens.extractHost returns for the stored URL
            // rather than the URL itself. The matching value string is passed as the fourth
            // argument.
            String extractHost = RalsavoScreens.extractHost(this.overseaPingUrl);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == obj3) {
                rememberedValue3 = new ToggleStateAction(this.overseaState, 16);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            RalsavoScreens.LabeledCard(string$default3, extractHost, null, this.overseaPingValue, (Function0) rememberedValue3, composer, 24576, 4);
            String string$default4 = v2.e_2.a(R.string.ralsavo_ping_url_cn, composer);
            String extractHost2 = RalsavoScreens.extractHost(this.cnPingUrl);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == obj3) {
                rememberedValue4 = new ToggleStateAction(this.cnState, 17);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            RalsavoScreens.LabeledCard(string$default4, extractHost2, null, this.cnPingValue, (Function0) rememberedValue4, composer, 24576, 4);
            RalsavoScreens.UppercaseLabel(v2.e_2.a(R.string.ralsavo_section_dns, composer), composer, 0);
            String string$default5 = v2.e_2.a(R.string.ralsavo_dns_cache_capacity, composer);
            // Values with no unit resource go through String.valueOf, so a capacity of 4096
            // appears as 4096 and an MTU of 9000 as 9000.
            String valueOf = String.valueOf(this.dnsCacheCapacity);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == obj3) {
                rememberedValue5 = new ToggleStateAction(this.dnsState, 18);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            RalsavoScreens.LabeledCard(string$default5, valueOf, null, this.dnsCacheText, (Function0) rememberedValue5, composer, 24576, 4);
            RalsavoScreens.UppercaseLabel(v2.e_2.a(R.string.ralsavo_section_tun, composer), composer, 0);
            String string$default6 = v2.e_2.a(R.string.ralsavo_tun_mtu, composer);
            String valueOf2 = String.valueOf(this.tunMtu);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == obj3) {
                rememberedValue6 = new ToggleStateAction(this.mtuState, 19);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            RalsavoScreens.LabeledCard(string$default6, valueOf2, null, this.tunMtuText, (Function0) rememberedValue6, composer, 24576, 4);
            String string$default7 = v2.e_2.a(R.string.ralsavo_sniff_override_destination, composer);
            String string$default8 = v2.e_2.a(R.string.ralsavo_sniff_override_destination_hint, composer);
            // Toggle rows get the current boolean and the caller's change callback directly, and
            // nothing here stores a new value. The row reflects a change only once a new instance
            // is built with the updated boolean.
            RalsavoScreens.ToggleWithHint(string$default7, this.sniffOverride, string$default8, this.onSniffOverrideChange, composer, 0);
            String string$default9 = v2.e_2.a(R.string.tun_ipv6, composer);
            String string$default10 = v2.e_2.a(R.string.tun_ipv6_hint, composer);
            RalsavoScreens.ToggleWithHint(string$default9, this.tunIpv6, string$default10, this.onTunIpv6Change, composer, 0);
            RalsavoScreens.UppercaseLabel(v2.e_2.a(R.string.ralsavo_section_routing, composer), composer, 0);
            String string$default11 = v2.e_2.a(R.string.ralsavo_strategy, composer);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == obj3) {
                rememberedValue7 = new ToggleStateAction(this.strategyState, 20);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            // The routing card takes strategyText in the second position and strategyValue in the
            // fourth, unlike the cards above, which compute their second value here.
            RalsavoScreens.LabeledCard(string$default11, this.strategyText, null, this.strategyValue, (Function0) rememberedValue7, composer, 24576, 4);
            RalsavoScreens.UppercaseLabel(v2.e_2.a(R.string.ralsavo_section_system, composer), composer, 0);
            String string$default12 = v2.e_2.a(R.string.ignore_memory_limit, composer);
            String string$default13 = v2.e_2.a(R.string.ignore_memory_limit_hint, composer);
            RalsavoScreens.ToggleWithHint(string$default12, this.ignoreMemoryLimit, string$default13, this.onIgnoreMemoryLimitChange, composer, 0);
            String string$default14 = v2.e_2.a(R.string.interrupt_exist_connections, composer);
            String string$default15 = v2.e_2.a(R.string.interrupt_exist_connections_hint, composer);
            RalsavoScreens.ToggleWithHint(string$default14, this.interruptConnections, string$default15, this.onInterruptConnectionsChange, composer, 0);
            // The value 24 is used both for the items around the bottom button and as the argument
            // to e0.g_2.a for the button's shape.
            float largeSpacing = 24;
            y.f2_2.a(composer, y.d2_2.f(modifier, largeSpacing));
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (rememberedValue8 == obj3) {
                rememberedValue8 = new ToggleStateAction(this.connectionsState, 21);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            // The button spans the full width through fraction 1.0F with size 48. Its Function0 is
            // the remembered ToggleStateAction for connectionsState.
            p1.l_2 height = y.d2_2.f(y.d2_2.d(modifier, 1.0F), 48);
            e0.f_2 shape = e0.g_2.a(largeSpacing);
            y.r1_2 contentPadding = x0.a0_2.a;
            // The long constant goes unchanged to w1.g0_2.c and then to x0.a0_2.a with 14. The
            // button's content comes from AccountComposableSingletons.buttonContent.
            x0.j0_2.a((Function0) rememberedValue8, height, false, shape, x0.a0_2.a(w1.g0_2.c(4293212469L), 0L, 0L, 0L, composer, 14), null, null, null,
                    AccountComposableSingletons.buttonContent, composer, 805306422, 484);
            y.f2_2.a(composer, y.d2_2.f(modifier, largeSpacing));
            // The two p(true) calls balance the two d0 calls. This one follows the inner column's
            // rows, so the divider and bottom container come after it, and the last one follows
            // the bottom container.
            composerImpl.p(true);
            x0.u1_2.a(null, 1, RalsavoScreens.DividerColor, composer, 432, 1);
            ScreenRoute route = ScreenRoute.Account;
            Function0 onLogoutClick = this.onLogoutClick;
            // The four changed checks are combined with | rather than ||, so every changed call
            // runs on each composition. With || the later checks would be skipped once an earlier
            // one is true.
            boolean logoutChanged = composerImpl.changed(onLogoutClick);
            Function0 onDeleteAccountClick = this.onDeleteAccountClick;
            boolean deleteChanged = logoutChanged | composerImpl.changed(onDeleteAccountClick);
            Function0 onResetClick = this.onResetClick;
            boolean resetChanged = deleteChanged | composerImpl.changed(onResetClick);
            Function0 onExportClick = this.onExportClick;
            boolean anyChanged = resetChanged | composerImpl.changed(onExportClick);
            Object rememberedValue9 = composerImpl.rememberedValue();
            // The handler is rebuilt when any of the four callbacks differs from the last
            // composition or the slot is new. For example, a new onExportClick alone sets
            // anyChanged and replaces the handler, so it never keeps a stale lambda.
            if (anyChanged || rememberedValue9 == obj3) {
                AccountActionHandler accountActionHandler = new AccountActionHandler(onLogoutClick, onDeleteAccountClick, onResetClick, onExportClick, 3);
                composerImpl.updateRememberedValue(accountActionHandler);
                rememberedValue9 = accountActionHandler;
            }
            // The Account route, the remembered handler and a PrimaryBottomNavStyle go to
            // renderContainer. The style is created anew on every composition, while the handler
            // is not.
            ComposeUiHelpers.renderContainer(route, (Function1) rememberedValue9, new PrimaryBottomNavStyle(), null, composer, 6);
            composerImpl.p(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
