/*
 * Holds a fixed set of inputs for the advanced settings: header flags, two ints, a title, a
 * minValue and maxValue pair, label and hint text, five Function0 actions, eleven Function1 change
 * callbacks and a dismiss action. All fields are final, so every invocation forwards the same
 * values.
 */
package app.account;

import app.flow.Composer;
import ff.Unit;
import vf.Function0;
import vf.Function1;
import vf.Function2;

/**
 * Content lambda that forwards all captured values to RalsavoAdvancedSettings. The incoming int is
 * read and discarded, and there is no skip check, so each invocation recomposes the advanced
 * settings.
 */
public final class SettingsSectionContent implements Function2 {
    public final boolean showHeader;
    /**
     * These are forwarded as plain ints; nothing here resolves or checks them.
     */
    public final int titleRes;
    public final int subtitleRes;
    public final boolean isCompact;
    public final String title;
    public final boolean isChecked;
    /**
     * minValue and maxValue are stored and forwarded without any check, so a minValue above
     * maxValue reaches RalsavoAdvancedSettings unchanged.
     */
    public final int minValue;
    public final int maxValue;
    public final boolean isEnabled;
    public final String label;
    public final String hint;
    public final Function0 onHeaderClick;
    public final Function0 onRefresh;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    /**
     * The eleven change callbacks keep their A to K order all the way through. Because they share
     * the Function1 type, swapping two at construction or in the call below compiles but wires the
     * wrong setting.
     */
    public final Function1 onChangeA;
    public final Function1 onChangeB;
    public final Function1 onChangeC;
    public final Function1 onChangeD;
    public final Function1 onChangeE;
    public final Function1 onChangeF;
    public final Function1 onChangeG;
    public final Function1 onChangeH;
    public final Function1 onChangeI;
    public final Function1 onChangeJ;
    public final Function1 onChangeK;
    public final Function0 onDismiss;

    /**
     * Arguments are assigned positionally. For example, the seventh and eighth ints become
     * minValue and maxValue, and the twelfth to sixteenth arguments become onHeaderClick through
     * onTertiary.
     */
    public SettingsSectionContent(boolean z, int i, int i2, boolean z2, String str, boolean z3, int i3, int i4, boolean z4, String str2, String str3, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function1 function18, Function1 function19, Function1 function110, Function1 function111, Function0 function06, int i5) {
        this.showHeader = z;
        this.titleRes = i;
        this.subtitleRes = i2;
        this.isCompact = z2;
        this.title = str;
        this.isChecked = z3;
        this.minValue = i3;
        this.maxValue = i4;
        this.isEnabled = z4;
        this.label = str2;
        this.hint = str3;
        this.onHeaderClick = function0;
        this.onRefresh = function02;
        this.onPrimary = function03;
        this.onSecondary = function04;
        this.onTertiary = function05;
        this.onChangeA = function1;
        this.onChangeB = function12;
        this.onChangeC = function13;
        this.onChangeD = function14;
        this.onChangeE = function15;
        this.onChangeF = function16;
        this.onChangeG = function17;
        this.onChangeH = function18;
        this.onChangeI = function19;
        this.onChangeJ = function110;
        this.onChangeK = function111;
        this.onDismiss = function06;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The final argument is the result of b1.z2_2.a(1), computed fresh on each call.
        RalsavoScreens.RalsavoAdvancedSettings(this.showHeader, this.titleRes, this.subtitleRes, this.isCompact, this.title, this.isChecked, this.minValue, this.maxValue, this.isEnabled, this.label, this.hint, this.onHeaderClick, this.onRefresh, this.onPrimary, this.onSecondary, this.onTertiary, this.onChangeA, this.onChangeB, this.onChangeC, this.onChangeD, this.onChangeE, this.onChangeF, this.onChangeG, this.onChangeH, this.onChangeI, this.onChangeJ, this.onChangeK, this.onDismiss, composer, b1.z2_2.a(1));
        return Unit.INSTANCE;
    }
}
