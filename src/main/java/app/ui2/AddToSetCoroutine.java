/*
 * A coroutine body that adds one string to the set held in a mutable state, or does nothing when
 * the string is null. create copies the captured item and state into a fresh instance bound to a
 * new continuation. invoke runs create and then invokeSuspend, which does all the work in one step
 * without suspending.
 */
package app.ui2;

import app.flow.MutableState;
import ff.ResultKt;
import ff.Unit;
import gf.SetsKt;
import gg.CoroutineScope;
import java.util.List;
import java.util.Set;
import kf.Continuation;
import lf.CoroutineSingletons;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import vf.Function2;

@DebugMetadata(
   c = "com.galsalin.ui.NodeListScreenKt$AoxNodeListScreen$2$1",
   f = "NodeListScreen.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
final class AddToSetCoroutine extends SuspendLambda implements Function2 {
   public final MutableState itemsState;
   public final String item;

   public AddToSetCoroutine(String item, MutableState itemsState, Continuation continuation) {
      super(2, continuation);
      this.item = item;
      this.itemsState = itemsState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The incoming value is ignored. Only the captured item and state carry over, so each run
      // reads whatever set the state holds at that moment.
      return new AddToSetCoroutine(this.item, this.itemsState, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AddToSetCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result carries a failure, before the state is touched.
      ResultKt.throwOnFailure(result);
      Unit unit = Unit.INSTANCE;
      String item = this.item;
      if (item == null) {
         return unit;
      } else {
         List gradient = NodeListingKt.vipGradient;
         MutableState state = this.itemsState;
         // The set is replaced through setValue rather than edited in place, so readers of the
         // state see the new value. Adding an element already present gives an equal set: {a, b}
         // plus b is still {a, b}.
         state.setValue(SetsKt.plus((Set)state.getValue(), item));
         return unit;
      }
   }
}
