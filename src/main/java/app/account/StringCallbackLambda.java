/*
 * Wraps a one-argument callback and a String so that the pair can be run later as a no-argument
 * function.
 */
package app.account;

import ff.Unit;
import vf.Function0;
import vf.Function1;

public final class StringCallbackLambda implements Function0 {
    public final int index;
    public final Function1 callback;
    public final String key;

    public StringCallbackLambda(Function1 callback, String key, int id) {
        this.index = id;
        this.callback = callback;
        this.key = key;
    }

    @Override // vf.Function0
    public final Object invoke() {
        int id = this.index;
        Unit unit = Unit.a;
        // Every branch makes the same call, callback.invoke(key), and returns Unit.a, so index
        // does not change what the callback receives. A null callback throws NullPointerException
        // here.
        switch (id) {
            case 0:
                float spacing = RalsavoScreens.defaultSpacing;
                this.callback.invoke(this.key);
                return unit;
            case 1:
                int flags = WebsiteSectionKt.defaultFlags;
                this.callback.invoke(this.key);
                return unit;
            default:
                int otherFlags = WebsiteSectionKt.defaultFlags;
                this.callback.invoke(this.key);
                return unit;
        }
    }
}
