/*
 * Records one uptime sample each time the coroutine runs. It reads the CoreStatus held in idState
 * and appends its uptime to the list held in listState, then stores the new list back into
 * listState. create builds a fresh instance that shares the same two state holders, and invoke
 * builds one and calls invokeSuspend on it straight away with unit.
 */
package app.diagnostics;

import app.ralsavo.CoreStatus;

import java.util.List;

@mf.e_2(c = "com.galsalin.ui.developer.DeveloperModeScreenKt$DeveloperModeScreen$4$1", f = "DeveloperModeScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class HistoryAppendCoroutine extends mf.i implements vf.p_2<gg.d0_2, kf.d_2<? super ff.i0_2>, Object> {
   public final b1.u1_2 listState;
   public final b1.u1_2 idState;

   public HistoryAppendCoroutine(b1.u1_2 listState, b1.u1_2 idState, kf.d_2 completion) {
      super(2, completion);
      this.listState = listState;
      this.idState = idState;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ff.u_2.b(result);
      int flags = ConfigScreensKt.DefaultFlags;
      b1.u1_2 history = this.listState;
      // The list is read when the body runs, not when the coroutine is created, so each run
      // extends the history as it stands at that moment.
      List value = (List) history.getValue();
      // idState must hold a non-null CoreStatus, or reading its uptime field throws.
      long uptime = ((CoreStatus) this.idState.getValue()).uptime;
      // Append the latest value and keep only the last 20 entries
      history.setValue(gf.r_2.O(20, gf.r_2.F(value, new Long(uptime))));
      return ff.i0_2.a;
   }

   @Override
   public final kf.d_2 create(Object value, kf.d_2 completion) {
      return new HistoryAppendCoroutine(this.listState, this.idState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invoke gets its own instance from create, so the captured state holders are reused
      // while the coroutine object is not.
      HistoryAppendCoroutine coroutine = (HistoryAppendCoroutine) this.create(scope, (kf.d_2) completion);
      ff.i0_2 unit = ff.i0_2.a;
      // Whatever invokeSuspend returns is ignored, and unit is always returned to the caller.
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
