/*
 * Hands its stored string to its callback when invoked. Kind 2 forwards only non-null strings,
 * while every other kind forwards the value even when it is null.
 */
package app.diagnostics;

public final class StringCallbackTask implements vf.a_2 {
    public final int kind;
    public final vf.l_2 callback;
    public final String value;

    public StringCallbackTask(vf.l_2 callback, String value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        ff.i0_2 unit = ff.i0_2.a;
        String value = this.value;
        vf.l_2 callback = this.callback;
        switch (this.kind) {
            case 0:
                callback.invoke(value);
                return unit;
            case 1:
                callback.invoke(value);
                return unit;
            case 2:
                // This is the only branch that checks for null; a null value here means the
                // callback is not called.
                if (value != null) {
                    callback.invoke(value);
                }
                return unit;
            case 3:
                callback.invoke(value);
                return unit;
            default:
                callback.invoke(value);
                return unit;
        }
    }

    /**
     * Convenience constructor that fixes kind at 2, so a null value is dropped instead of being
     * forwarded.
     */
    public StringCallbackTask(String value, vf.l_2 callback) {
        this.kind = 2;
        this.value = value;
        this.callback = callback;
    }
}
