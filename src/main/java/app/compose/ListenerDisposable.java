/*
 * Undo handle for a listener registration: dispose removes the captured listener from the owner's
 * listener list, pairing with the add done by CallbackLambda's non-zero kind.
 */
package app.compose;

import app.flow.DisposableEffectResult;
import app.functions.Function1;

public final class ListenerDisposable implements DisposableEffectResult {
    public final LayoutState owner;
    public final Function1 listener;

    public ListenerDisposable(LayoutState owner, Function1 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        owner.listeners.remove(listener);
    }
}
