/*
 * Renders the label of a LogFilter as text through x0.b8_2.b when invoked with a composer and an
 * int flag value.
 */
package app.diagnostics;

public final class BoxContent implements vf.p_2 {
    /**
     * Selects the switch branch in invoke; 0 and every other value run the same rendering steps.
     */
    public final int kind;
    public final LogFilter content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        int intValue = (Integer) obj2;
        switch (kind) {
            case 0:
                int i = ConfigScreensKt.DefaultFlags;
                // The second argument of S is (intValue & 3) != 2: for 2 it is false with low bit
                // 0, for 3 true with low bit 1; when S returns false, V runs and nothing is drawn.
                if (!((b1.s_2) composer).S(intValue & 1, (intValue & 3) != 2)) {
                    ((b1.s_2) composer).V();
                } else {
                    x0.b8_2.b(this.content.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (b1.s_2) composer, 0, 0, 262142);
                }
                break;
            default:
                int i2 = ConfigScreensKt.DefaultFlags;
                if (!((b1.s_2) composer).S(intValue & 1, (intValue & 3) != 2)) {
                    ((b1.s_2) composer).V();
                } else {
                    x0.b8_2.b(this.content.label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (b1.s_2) composer, 0, 0, 262142);
                }
                break;
        }
        return ff.i0_2.a;
    }

    public BoxContent(LogFilter logFilter, int i) {
        this.kind = i;
        this.content = logFilter;
    }
}
