/*
 * Receives ff.s_2 pairs and, when the first element is true, writes the second element into state.
 */
package app.diagnostics;

final class ToggleCollector<T> implements jg.h_2 {
    public final b1.u1_2 state;

    public ToggleCollector(b1.u1_2 mutableState2) {
        this.state = mutableState2;
    }

    @Override
    public final Object e(Object obj, kf.d_2 continuation) {
        ff.s_2 pair = (ff.s_2) obj;
        // A null first element throws on unboxing; the second element may be null.
        boolean enabled = (Boolean) pair.s;
        Boolean value = (Boolean) pair.t;
        if (enabled) {
            int flags = ConfigScreensKt.DefaultFlags;
            this.state.setValue(value);
        }
        return ff.i0_2.a;
    }
}
