/*
 * Calls the stored callback with the stored LogFilter and returns ff.i0_2.a; both switch branches
 * do this, so kind does not change the outcome.
 */
package app.diagnostics;

public final class InvokeAction implements vf.a_2 {
    public final int kind;
    public final vf.l_2 callback;
    public final LogFilter value;

    @Override
    public final Object invoke() {
        int i = kind;
        ff.i0_2 unit = ff.i0_2.a;
        LogFilter logFilter = this.value;
        vf.l_2 function1 = this.callback;
        switch (i) {
            case 0:
                int i2 = ConfigScreensKt.DefaultFlags;
                function1.invoke(logFilter);
                return unit;
            default:
                int i3 = ConfigScreensKt.DefaultFlags;
                function1.invoke(logFilter);
                return unit;
        }
    }

    /**
     * kind is the third argument; callback and value come first and second.
     */
    public InvokeAction(vf.l_2 function1, LogFilter value, int i) {
        this.kind = i;
        this.callback = function1;
        this.value = value;
    }
}
