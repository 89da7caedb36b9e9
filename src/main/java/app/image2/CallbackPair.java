/*
 * Holds an optional start handler and an optional end handler together.
 */
package app.image2;

import vf.Function0;

public final class CallbackPair {
    public final Function0 onStart;
    public final Function0 onEnd;

    public CallbackPair(Function0 onStart, Function0 onEnd) {
        this.onStart = onStart;
        this.onEnd = onEnd;
    }
}
