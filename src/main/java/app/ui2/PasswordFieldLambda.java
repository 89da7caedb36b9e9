/*
 * Holds the argument list for one SignUpForm call and replays it on invoke, using the composer
 * taken from obj. The constructor copies its 27 arguments by position into the 27 fields. invoke
 * passes the first 24 back in that order, then the composer, two values run through b1.z2_2.a, and
 * imeFlags. Any new argument must go into the constructor, the fields and the call at matching
 * positions.
 */
package app.ui2;

public final class PasswordFieldLambda implements vf.p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 p0 = (b1.p_2) obj;
        // The low bit is set before conversion, so a stored 6 becomes 7 and a 7 stays 7;
        // changedFlags is converted without this step.
        int forcedChanged = b1.z2_2.a(this.minLines | 1);
        int changedDefaults = b1.z2_2.a(this.changedFlags);
        SignUpFormKt.SignUpForm(title, enabled, readOnly, singleLine, value, hint, supportingText, prefix, suffix, showPassword, required, onValueChange, onFocusChange, onKeyEvent, onTextLayout, onClick, onDone, onNext, onCancel, onLeadingClick, onTrailingClick, colors, isLoading, isSecure, p0, forcedChanged, changedDefaults, this.imeFlags);
        return ff.i0_2.a;
    }

    /**
     * Parameter names don't match the fields they fill: enabled goes to title, required to
     * enabled, autoSignIn to minLines and minLines to imeFlags. Read the assignments, not the
     * names.
     */
    public PasswordFieldLambda(String enabled, boolean required, boolean supportingText, boolean onDone, String placeholder, String suffix, String label, String readOnly, String changedFlags, boolean imeFlags, boolean onNext, vf.l_2 onCancel, vf.l_2 onLeadingClick, vf.l_2 onTrailingClick, vf.l_2 onLoading, vf.a_2 colors, vf.a_2 isLoading, vf.a_2 isSecure, vf.a_2 prefix, vf.a_2 contentDescription, vf.a_2 textFieldType, AuthStyle backgroundColor, boolean backgroundGradient, boolean content, int autoSignIn, int i, int minLines) {
        this.title = enabled;
        this.enabled = required;
        this.readOnly = supportingText;
        this.singleLine = onDone;
        this.value = placeholder;
        this.hint = suffix;
        this.supportingText = label;
        this.prefix = readOnly;
        this.suffix = changedFlags;
        this.showPassword = imeFlags;
        this.required = onNext;
        this.onValueChange = onCancel;
        this.onFocusChange = onLeadingClick;
        this.onKeyEvent = onTrailingClick;
        this.onTextLayout = onLoading;
        this.onClick = colors;
        this.onDone = isLoading;
        this.onNext = isSecure;

        this.onCancel = prefix;
        this.onLeadingClick = contentDescription;
        this.onTrailingClick = textFieldType;
        this.colors = backgroundColor;
        this.isLoading = backgroundGradient;
        this.isSecure = content;
        this.minLines = autoSignIn;
        this.changedFlags = i;
        this.imeFlags = minLines;
    }

    public final String title;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final String value;
    public final String hint;
    public final String supportingText;
    public final String prefix;
    public final String suffix;
    public final boolean showPassword;
    public final boolean required;
    public final vf.l_2 onValueChange;
    public final vf.l_2 onFocusChange;
    public final vf.l_2 onKeyEvent;
    public final vf.l_2 onTextLayout;
    public final vf.a_2 onClick;
    public final vf.a_2 onDone;
    public final vf.a_2 onNext;
    public final vf.a_2 onCancel;
    public final vf.a_2 onLeadingClick;
    public final vf.a_2 onTrailingClick;
    public final AuthStyle colors;
    public final boolean isLoading;
    public final boolean isSecure;
    public final int minLines;
    public final int changedFlags;
    public final int imeFlags;

}
