/*
 * On invoke, hands the stored Integer to the callback after ag.g_2.c applies from and to. When the
 * value is null, it does nothing.
 */
package app.account;

public final class OptionalResultCallback implements vf.a_2 {

    public final Integer value;
    public final int from;
    public final int to;
    public final vf.l_2 callback;

    public OptionalResultCallback(Integer value, int from, int to, vf.l_2 callback) {
        this.value = value;
        this.from = from;
        this.to = to;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        float unused = RalsavoScreens.FieldWidth;
        Integer value = this.value;
        // A null value skips the callback, but the unit object is still returned.
        if (value != null) {
            // Clamp the value into [from, to] before passing it on
            Integer r = ag.g_2.c(value, from, to);
            callback.invoke(r);
        }
        return ff.i0_2.a;
    }
}
