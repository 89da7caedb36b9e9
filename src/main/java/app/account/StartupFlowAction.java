/*
 * Wraps one call to MembershipScreens.MembershipInfoCard in a two-argument function and holds
 * every argument the card needs, so the call can be repeated with identical values. The
 * constructor captures twenty-five values. invoke forwards all of them, in declaration order,
 * together with the composer it receives and an int obtained from z2_2.a.
 */
package app.account;

import app.ui2.FlowListener;
import app.ui2.FlowState;
import app.flow.p_2;
import app.flow.z2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StartupFlowAction implements Function2 {
    /**
     * All fields are final, so every invocation passes the same captured values. Changing any of
     * them requires a new instance.
     */
    public final String title;
    public final String subtitle;
    public final boolean showAutoStart;
    public final boolean showBattery;
    public final boolean showOther;
    public final FlowState flowState;
    public final FlowListener flowListener;
    public final Function0 onAutoStartClick;
    public final Function0 onBatteryClick;
    public final Function0 onSettingsClick;
    public final Function0 onRetryClick;
    public final Function0 onCancelClick;
    public final Function0 onConfirmClick;
    public final Function0 onSkipClick;
    public final Function0 onHelpClick;
    public final Function0 onDismiss;
    public final Function0 onOpenSettings;
    public final Function0 onGrantClick;
    public final Function0 onLaterClick;
    public final int stepCount;
    public final Function0 onNextClick;
    public final Function0 onBackClick;
    public final Function0 onFinishClick;
    public final boolean isCompleted;
    public final boolean isEnabled;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The first argument must be a p_2; any other type fails the cast with ClassCastException.
        p_2 currentComposer = (p_2)composer;
        ((Integer)changed).getClass();
        // The int is obtained from a fixed constant, not from the changed argument.
        int i = z2_2.a(24583);
        // Arguments are positional and follow the field order exactly. Swapping two of the same
        // type, such as two Function0 callbacks or two booleans, would still compile but pass the
        // wrong value to the card.
        MembershipScreens.MembershipInfoCard(title, subtitle, showAutoStart, showBattery, showOther, flowState, flowListener, onAutoStartClick, onBatteryClick, onSettingsClick, onRetryClick, onCancelClick, onConfirmClick, onSkipClick, onHelpClick, onDismiss, onOpenSettings, onGrantClick, onLaterClick, stepCount, onNextClick, onBackClick, onFinishClick, isCompleted, isEnabled, currentComposer, i);
        // The result carries no data; the work is the call above.
        return Unit.INSTANCE;
    }

    /**
     * Stores each argument as given, without null checks.
     */
    public StartupFlowAction(String title, String subtitle, boolean showAutoStart, boolean showBattery, boolean showOther, FlowState flowState, FlowListener flowListener, Function0 onAutoStartClick, Function0 onBatteryClick, Function0 onSettingsClick, Function0 onRetryClick, Function0 onCancelClick, Function0 onConfirmClick, Function0 onSkipClick, Function0 onHelpClick, Function0 onDismiss, Function0 onOpenSettings, Function0 onGrantClick, Function0 onLaterClick, int stepCount, Function0 onNextClick, Function0 onBackClick, Function0 onFinishClick, boolean isCompleted, boolean isEnabled, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.showAutoStart = showAutoStart;
        this.showBattery = showBattery;
        this.showOther = showOther;
        this.flowState = flowState;
        this.flowListener = flowListener;
        this.onAutoStartClick = onAutoStartClick;
        this.onBatteryClick = onBatteryClick;
        this.onSettingsClick = onSettingsClick;
        this.onRetryClick = onRetryClick;
        this.onCancelClick = onCancelClick;
        this.onConfirmClick = onConfirmClick;
        this.onSkipClick = onSkipClick;
        this.onHelpClick = onHelpClick;
        this.onDismiss = onDismiss;
        this.onOpenSettings = onOpenSettings;
        this.onGrantClick = onGrantClick;
        this.onLaterClick = onLaterClick;
        this.stepCount = stepCount;
        this.onNextClick = onNextClick;
        this.onBackClick = onBackClick;
        this.onFinishClick = onFinishClick;
        this.isCompleted = isCompleted;
        this.isEnabled = isEnabled;
    }


}
