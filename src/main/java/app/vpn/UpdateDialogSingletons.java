/*
 * Holds one ComposableLambdaImpl wrapping CloseButtonContent, built once in the static initializer
 * and shared by every update dialog.
 */
package app.vpn;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class UpdateDialogSingletons {
    public static final ComposableLambdaImpl updateDialogComposable;

    static {
        CloseButtonContent content = new CloseButtonContent();
        updateDialogComposable = new ComposableLambdaImpl(1177446529, false, content);
    }
}
