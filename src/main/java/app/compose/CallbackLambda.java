/*
 * A Function1 with two modes over an optional LayoutState and listener. Kind 0 takes a new text
 * layout, stores it in the owner's layoutResult state and forwards it to the listener. Any other
 * kind adds the listener to the owner's list and returns a ListenerDisposable that removes it
 * again.
 */
package app.compose;

import app.flow.EffectScope;
import app.flow.SnapshotState;
import app.functions.Function1;
import app.lang.Unit;
import app.snapshot.StateList;
import nortavik.TextLayout;

public final class CallbackLambda implements Function1 {
    public final int kind;
    public final LayoutState owner;
    public final Function1 listener;

    public CallbackLambda(LayoutState owner, Function1 listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                {
                    TextLayout layout = (TextLayout) object;
                    LayoutState owner = this.owner;
                    // Owner and listener are each optional here; either can be null and the other
                    // step still runs.
                    if (owner != null) {
                        ((SnapshotState) owner.layoutResult).setValue(layout);
                    }
                    Function1 listener = this.listener;
                    if (listener != null) {
                        listener.invoke(layout);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    EffectScope scope = (EffectScope) object;
                    LayoutState owner = this.owner;
                    // Here the owner must be non-null, since its listener list is read directly.
                    StateList listeners = owner.listeners;
                    Function1 listener = this.listener;
                    listeners.add(listener);
                    return new ListenerDisposable(owner, listener);
                }
        }
    }
}
