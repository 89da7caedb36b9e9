/*
 * Receives pairs of Booleans; when the first is true it copies the second into
 * loadSeedBundleForeground, and when false the cell stays unchanged. It returns ff.i0_2.a
 * directly, and unboxing throws if either element is null.
 */
package app.diagnostics;

final class ToggleStateCollector<T> implements jg.h_2 {
    final b1.u1_2 loadSeedBundleForeground;

    public ToggleStateCollector(b1.u1_2 loadSeedBundleForeground) {
        this.loadSeedBundleForeground = loadSeedBundleForeground;
    }

    @Override
    public final Object e(Object obj, kf.d_2 continuation) {
        ff.s_2 pair = (ff.s_2) obj;
        boolean booleanValue = (Boolean) pair.s;
        Boolean second = (Boolean) pair.t;
        second.booleanValue();
        if (booleanValue) {
            int i = ConfigScreensKt.DefaultFlags;
            this.loadSeedBundleForeground.setValue(second);
        }
        return ff.i0_2.a;
    }
}
