/*
 * No-argument action that snaps a float state to one of two ends. It takes the state's value, or
 * initial when that value is NaN, and writes low if the value is below the midpoint of low and
 * high, otherwise high. Both kinds run the same code.
 */
package app.vpn;

public final class ToggleSnapAction implements vf.a_2 {
    public final int kind;
    public final float initial;
    public final b1.u1_2 state;
    public final float low;
    public final float high;

    public ToggleSnapAction(float initial, b1.u1_2 state, float low, float high, int kind) {
        this.kind = kind;
        this.initial = initial;
        this.state = state;
        this.low = low;
        this.high = high;
    }

    @Override
    public Object invoke() {
        int kind = this.kind;
        ff.i0_2 unit = ff.i0_2.a;
        float high = this.high;
        float low = this.low;
        b1.u1_2 state = this.state;
        float initial = this.initial;
        switch (kind) {
            case 0:
                {
                    // midpoint is true when the value is below (low + high) / 2. For example, with
                    // low 0 and high 100 the split is 50, so a NaN state with initial 30 writes 0,
                    // and a state of exactly 50 writes 100. The state must hold a Number.
                    boolean midpoint = (!Float.isNaN(((Number) state.getValue()).floatValue()) ? ((Number) state.getValue()).floatValue() : initial) < (low + high) / 2.0f;
                    Object value = Float.valueOf(midpoint ? low : high);
                    state.setValue(value);
                }
                return unit;
            default:
                {
                    boolean midpoint = (!Float.isNaN(((Number) state.getValue()).floatValue()) ? ((Number) state.getValue()).floatValue() : initial) < (low + high) / 2.0f;
                    Object value = Float.valueOf(midpoint ? low : high);
                    state.setValue(value);
                }
                return unit;
        }
    }
}
