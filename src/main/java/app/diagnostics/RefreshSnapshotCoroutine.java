/*
 * Reloads the host snapshot into state, but only when the developer screen is on one of the two
 * pages checked in invokeSuspend; on any other page it does nothing. The page and snapshot states
 * are shared with the screen that launched the coroutine. The loadSnapshot function is called
 * directly within invokeSuspend rather than through any suspending call.
 */
package app.diagnostics;

import app.flow.MutableState;
import app.flow.State;
import ff.ResultKt;
import ff.Unit;
import gg.CoroutineScope;
import kf.Continuation;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import vf.Function0;
import vf.Function2;

@DebugMetadata(
   c = "com.galsalin.ui.developer.DeveloperModeScreenKt$DeveloperModeScreen$6$1",
   f = "DeveloperModeScreen.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
final class RefreshSnapshotCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final Function0 loadSnapshot;
   public final MutableState page;
   public final MutableState snapshot;

   public RefreshSnapshotCoroutine(Function0 loadSnapshot, MutableState page, MutableState snapshot, Continuation continuation) {
      super(2, continuation);
      this.loadSnapshot = loadSnapshot;
      this.page = page;
      this.snapshot = snapshot;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new RefreshSnapshotCoroutine(loadSnapshot, page, snapshot, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      RefreshSnapshotCoroutine coroutine = (RefreshSnapshotCoroutine)create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // The result of invokeSuspend is discarded and Unit returned. This matches what
      // invokeSuspend produces, since it has no suspension point and always ends with Unit.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      State currentPage = page;
      // Only the dashboard and app info pages show the host snapshot.
      if ((RemainingTime)currentPage.getValue() == RemainingTime.DASHBOARD || (RemainingTime)currentPage.getValue() == RemainingTime.APP_INFO) {
         // loadSnapshot runs inline, and anything it throws propagates out of the coroutine before
         // the state is touched.
         GrpcHostSnapshot loaded = (GrpcHostSnapshot)loadSnapshot.invoke();
         snapshot.setValue(loaded);
      }
      return Unit.INSTANCE;
   }
}
