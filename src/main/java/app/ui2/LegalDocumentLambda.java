/*
 * Captures every input of an AuthFormKt.authForm call in final fields and repeats that call when
 * invoked with a composer. Two integers are adjusted on the way through. The change argument
 * passed to invoke is only cast to Integer and never read, and the result is always Unit.a.
 */
package app.ui2;

import app.flow.Composer;

import ff.Unit;

import vf.Function0;
import vf.Function1;
import vf.Function2;

public final class LegalDocumentLambda implements Function2 {
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isLoading;
    public final String title;
    public final String subtitle;
    public final String message;
    public final String actionLabel;
    public final String buttonLabel;
    public final String hint;
    public final boolean isError;
    public final boolean isOutlined;
    public final Function1 onBack;
    public final Function1 onAccept;
    public final Function1 onDecline;
    public final Function1 onLink;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    /**
     * Passed to authForm unchanged as its last argument, after the two values derived in invoke.
     */
    public final int flags;
    public final AuthStyle colors;
    public final boolean isCompact;
    public final int titleRes;
    public final int bodyRes;

    /**
     * Each parameter is stored in the field of the same name. flags comes last in the parameter
     * list even though its field is declared before colors, so callers must pass it after bodyRes.
     */
    public LegalDocumentLambda(boolean isEnabled, boolean isVisible, boolean isLoading, String title,
                               String subtitle, String message, String actionLabel, String buttonLabel,
                               String hint, boolean isError, boolean isOutlined, Function1 onBack,
                               Function1 onAccept, Function1 onDecline, Function1 onLink, Function0 onPrimary,
                               Function0 onSecondary, Function0 onTertiary, Function0 onDismiss, Function0 onRetry,
                               AuthStyle colors, boolean isCompact, int titleRes, int bodyRes, int flags) {
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.actionLabel = actionLabel;
        this.buttonLabel = buttonLabel;
        this.hint = hint;
        this.isError = isError;
        this.isOutlined = isOutlined;
        this.onBack = onBack;
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.onLink = onLink;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.colors = colors;
        this.isCompact = isCompact;
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).getClass();

        // titleRes gets bit 0 forced on before b1.z2_2.a (4 becomes 5), while bodyRes below is
        // passed through b1.z2_2.a unchanged. Here these ints are used only to build authForm's
        // 24th and 25th arguments.
        int changed2 = b1.z2_2.a(titleRes | 1);
        int changed3 = b1.z2_2.a(bodyRes);

        // The arguments follow field order, except that composerImpl sits between isCompact and
        // the two derived ints, and colors comes after onRetry.
        AuthFormKt.authForm(isEnabled, isVisible, isLoading, title, subtitle, message, actionLabel,
                buttonLabel, hint, isError, isOutlined, onBack, onAccept, onDecline, onLink,
                onPrimary, onSecondary, onTertiary, onDismiss, onRetry, colors, isCompact,
                composerImpl, changed2, changed3, flags);

        return Unit.a;
    }
}
