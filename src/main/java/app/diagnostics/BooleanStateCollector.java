package app.diagnostics;

final class BooleanStateCollector<T> implements jg.h_2 {
    public final b1.u1_2 state;

    public BooleanStateCollector(b1.u1_2 state) {
        this.state = state;
    }

    // Copies the pair's second value into the state when its first value is true.
    @Override
    public final Object e(Object obj, kf.d_2 continuation) {
        ff.s_2 pair = (ff.s_2) obj;
        boolean booleanValue = (Boolean) pair.s;
        Boolean value = (Boolean) pair.t;
        // The unboxing runs before the check, so a null second value throws even when the first
        // value is false.
        value.booleanValue();
        if (booleanValue) {
            int defaultFlags = ConfigScreensKt.DefaultFlags;
            this.state.setValue(value);
        }
        return ff.i0_2.a;
    }
}
