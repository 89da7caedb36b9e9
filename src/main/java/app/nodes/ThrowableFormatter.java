/*
 * Gives a one-line text for an error: the simple class name, followed by a colon and up to the
 * first 120 characters of the message when there is one. For example, IOException with the message
 * timeout gives IOException: timeout.
 */
package app.nodes;

import kotlin.text.StringsKt;

public abstract class ThrowableFormatter {
    public static final String describeThrowable(Throwable throwable) {
        String simpleName = throwable.getClass().getSimpleName();
        String message = throwable.getMessage();
        String suffix;
        if (message != null) {
            suffix = ": ".concat(StringsKt.take(message, 120));
        } else {
            suffix = null;
        }
        return simpleName.concat(suffix == null ? "" : suffix);
    }
}
