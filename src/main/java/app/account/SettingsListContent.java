/*
 * Draws the account settings list as a composable lambda: six info rows (language, routing,
 * background permission, auto start, URL-test interval, URL-test tolerance) and two toggle cards
 * (ignore memory limit, interrupt existing connections). Values and callbacks come in through the
 * constructor. Each row's click handler is a remembered lambda that captures one of the
 * MutableState fields, so the surrounding screen sees a click through that state. Handlers that
 * capture only a MutableState are created once per slot. The background and auto-start handlers
 * are rebuilt when the objects they capture change.
 */
package app.account;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import app.auth.AuthVariant;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.galsalin.aox.R;

public final class SettingsListContent implements Function3 {
    public final AuthVariant accountSession;
    public final String routingText;
    public final Context context;
    public final c.q_2 onAction;
    /**
     * Current value of the memory-limit card; toggles are passed to onIgnoreMemoryLimitChange
     * rather than written here.
     */
    public final boolean ignoreMemoryLimit;
    public final Function1 onIgnoreMemoryLimitChange;
    /**
     * Shown in seconds through the seconds_format string.
     */
    public final int urltestInterval;
    /**
     * Shown in milliseconds through the milliseconds_format string.
     */
    public final int urltestTolerance;
    public final boolean interruptExistingConnections;
    public final Function1 onInterruptChange;
    /**
     * Each of these states is captured by a row's click handler; of them the list itself reads
     * only backgroundState, to pick the background label.
     */
    public final MutableState languageState;
    public final MutableState routingState;
    public final MutableState backgroundState;
    public final MutableState backgroundSetting;
    public final MutableState autoStartState;
    public final MutableState urltestIntervalState;
    public final MutableState urltestToleranceState;

    public SettingsListContent(AuthVariant authVariant, String str, Context context, c.q_2 action, boolean z, Function1 function1, int i, int i2, boolean z2, Function1 function12, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.accountSession = authVariant;
        this.routingText = str;
        this.context = context;
        this.onAction = action;
        this.ignoreMemoryLimit = z;
        this.onIgnoreMemoryLimitChange = function1;
        this.urltestInterval = i;
        this.urltestTolerance = i2;
        this.interruptExistingConnections = z2;
        this.onInterruptChange = function12;
        this.languageState = mutableState;
        this.routingState = mutableState2;
        this.backgroundState = mutableState3;
        this.backgroundSetting = mutableState4;
        this.autoStartState = mutableState5;
        this.urltestIntervalState = mutableState6;
        this.urltestToleranceState = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y.w_2 layoutScope = (y.w_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        int i = VpnComposables.unsetFlag;
        layoutScope.getClass();
        // If the caller left the scope's change bits (mask 6) unset, they are filled from
        // composer.changed: 4 when the scope changed, 2 when it did not.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(layoutScope) ? 4 : 2;
        }
        // z is true only when the masked bits equal 18 (binary 10010: scope reported unchanged,
        // bit 0 clear), which is the one case where the body may be skipped.
        boolean z = (intValue & 19) == 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(1 & intValue, !z)) {
            String stringResource = StringResources_androidKt.stringResource(R.string.language, composerImpl);
            String stringResource2 = StringResources_androidKt.stringResource(this.accountSession.valueResId, composerImpl);
            Object obj4 = Composer.Companion.Empty;
            Object rememberedValue = composerImpl.rememberedValue();
            // Empty slot means first composition; the handler is created once and reused
            // afterwards, since it captures only languageState and a fixed selector.
            if (rememberedValue == obj4) {
                rememberedValue = new ScreenStateSetter(this.languageState, 14);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // 196608 (3 shifted left by 16) is passed for rows whose handler is created once; the
            // rows whose handler can be rebuilt pass 0 instead.
            VpnComposables.drawInfoRow(stringResource, stringResource2, false, false, false, (Function0) rememberedValue, composerImpl, 196608, 28);
            String stringResource3 = StringResources_androidKt.stringResource(R.string.routing, composerImpl);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == obj4) {
                rememberedValue2 = new ScreenStateSetter(this.routingState, 15);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            VpnComposables.drawInfoRow(stringResource3, this.routingText, false, false, false, (Function0) rememberedValue2, composerImpl, 196608, 28);
            String stringResource4 = StringResources_androidKt.stringResource(R.string.background_permission, composerImpl);
            BatteryOptimizationStatus2 backgroundStatus = (BatteryOptimizationStatus2) this.backgroundState.getValue();
            // Each label variant is read inside its own composition group.
            int groupKey;
            int i2;
            // The label reads ignored only when optimizations are ignored and background use is
            // not restricted; any other mix, such as ignored but restricted, shows the restricted
            // label.
            if (backgroundStatus.isIgnoringOptimizations && !backgroundStatus.isBackgroundRestricted) {
                groupKey = -1006934670;
                i2 = R.string.background_ignored;
            } else {
                groupKey = -1006838353;
                i2 = R.string.background_restricted;
            }
            String backgroundText = f3.a0_2.i(composerImpl, groupKey, i2, composerImpl, false);
            Context context = this.context;
            // The background handler captures the context, the layout scope and onAction, so it is
            // rebuilt when any of them changes; (intValue & 14) == 4 is the scope-changed case
            // from the bits set above.
            boolean changed = composerImpl.changedInstance(context) | ((intValue & 14) == 4) | composerImpl.changedInstance(this.onAction);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed || rememberedValue3 == obj4) {
                // The new handler also receives both background states together with context,
                // scope and action.
                rememberedValue3 = new BatteryOptimizationAction(context, layoutScope, this.backgroundState, this.onAction, this.backgroundSetting);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function0 function0 = (Function0) rememberedValue3;
            VpnComposables.drawInfoRow(stringResource4, backgroundText, false, false, false, function0, composerImpl, 0, 28);
            String stringResource5 = StringResources_androidKt.stringResource(R.string.enable_auto_start, composerImpl);
            // The auto-start handler depends on the context alone, so only a different context
            // instance rebuilds it.
            boolean changed2 = composerImpl.changedInstance(context);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue4 == obj4) {
                rememberedValue4 = new PermissionSettingsLauncher(context, this.autoStartState, 2);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // This row passes null as its value text and 30 rather than 28 as its last flag
            // argument.
            VpnComposables.drawInfoRow(stringResource5, null, false, false, false, (Function0) rememberedValue4, composerImpl, 0, 30);
            VpnComposables.drawAccountCard(StringResources_androidKt.stringResource(R.string.ignore_memory_limit, composerImpl), this.ignoreMemoryLimit, StringResources_androidKt.stringResource(R.string.ignore_memory_limit_hint, composerImpl), this.onIgnoreMemoryLimitChange, composerImpl, 0);
            String stringResource6 = StringResources_androidKt.stringResource(R.string.urltest_interval, composerImpl);
            // The interval is substituted into seconds_format; for example, 300 gives that string
            // with 300 filled in.
            String stringResource7 = StringResources_androidKt.stringResource(R.string.seconds_format, new Object[]{Integer.valueOf(this.urltestInterval)}, composerImpl);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == obj4) {
                rememberedValue5 = new ScreenStateSetter(this.urltestIntervalState, 16);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            VpnComposables.drawInfoRow(stringResource6, stringResource7, false, false, false, (Function0) rememberedValue5, composerImpl, 196608, 28);
            String stringResource8 = StringResources_androidKt.stringResource(R.string.urltest_tolerance, composerImpl);
            // The tolerance is substituted into milliseconds_format in the same way; for example,
            // 50 gives that string with 50 filled in.
            String stringResource9 = StringResources_androidKt.stringResource(R.string.milliseconds_format, new Object[]{Integer.valueOf(this.urltestTolerance)}, composerImpl);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (rememberedValue6 == obj4) {
                rememberedValue6 = new ScreenStateSetter(this.urltestToleranceState, 17);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            VpnComposables.drawInfoRow(stringResource8, stringResource9, false, false, false, (Function0) rememberedValue6, composerImpl, 196608, 28);
            VpnComposables.drawAccountCard(StringResources_androidKt.stringResource(R.string.interrupt_exist_connections, composerImpl), this.interruptExistingConnections, StringResources_androidKt.stringResource(R.string.interrupt_exist_connections_hint, composerImpl), this.onInterruptChange, composerImpl, 0);
        } else {
            // When skipping is allowed and nothing changed, the previous output of this group is
            // kept and none of the row calls run.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
