/*
 * Replays one ChatComposables2.LoadingShimmer call with the enabled flag, two long durations and a
 * float ratio, all fixed at construction.
 */
package app.chat.ui2;

import app.flow.z2_2;
import ff.i0_2;
import vf.p_2;

public final class TimedUpdateAction implements p_2 {
    public final boolean enabled;
    public final long timeoutMillis;
    public final long intervalMillis;
    public final float ratio;
    /**
     * The final int is not stored.
     */
    public TimedUpdateAction(boolean z, long j, long j2, float f, int i) {
        this.enabled = z;
        this.timeoutMillis = j;
        this.intervalMillis = j2;
        this.ratio = f;
    }

    @Override // vf.p_2
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).getClass();
        // The Integer passed in is only checked for null; z2_2.a is always given 1.
        int captureCount = z2_2.a(1);
        ChatComposables2.LoadingShimmer(this.enabled, this.timeoutMillis, this.intervalMillis, this.ratio, composer, captureCount);
        return i0_2.a;
    }
}
