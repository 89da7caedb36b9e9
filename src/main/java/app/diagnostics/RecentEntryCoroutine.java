/*
 * Coroutine body that appends the current upload rate from a status holder to a recent-entries
 * holder. It runs to completion in one step without suspending. invoke builds a fresh instance
 * through create and runs it immediately.
 */
package app.diagnostics;

import java.util.List;

import app.ralsavo.CoreStatus;

@mf.e_2(c = "com.galsalin.ui.developer.DeveloperModeScreenKt$DeveloperModeScreen$3$1", f = "DeveloperModeScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class RecentEntryCoroutine extends mf.i implements vf.p_2<gg.d0_2, kf.d_2<? super ff.i0_2>, Object> {
    public final b1.u1_2 $recentEntries;
    public final b1.u1_2 $status;

    public RecentEntryCoroutine(b1.u1_2 recentEntries, b1.u1_2 status, kf.d_2 continuation) {
        super(2, continuation);
        this.$recentEntries = recentEntries;
        this.$status = status;
    }

    @Override
    public final kf.d_2 create(Object obj, kf.d_2 continuation) {
        // Each new instance shares the same two holders, so every run reads their values when it
        // runs, not when it was created.
        return new RecentEntryCoroutine(this.$recentEntries, this.$status, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body right away with unit as its input; the body never suspends, so invoke
        // always returns unit.
        RecentEntryCoroutine coroutine = (RecentEntryCoroutine) create((gg.d0_2) obj, (kf.d_2) obj2);
        ff.i0_2 unit = ff.i0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        ff.u_2.b(obj);
        int i = ConfigScreensKt.DefaultFlags;
        b1.u1_2 mutableState2 = this.$recentEntries;
        List value = (List) mutableState2.getValue();
        // For example, a rate of 9 is boxed as a Long and added to entries [5, 7].
        long uploadRate = ((CoreStatus) this.$status.getValue()).uploadRate;
        // Append the current upload rate sample, limited to 20 entries
        mutableState2.setValue(gf.r_2.O(20, gf.r_2.F(value, new Long(uploadRate))));
        return ff.i0_2.a;
    }
}
