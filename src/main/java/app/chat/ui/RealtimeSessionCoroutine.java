/*
 * Registers the current user and yields a UserSession, as a one-shot suspend lambda run by the
 * runtime when it starts a realtime session. It captures a Ready UI state and, on invokeSuspend,
 * passes that state's login info, last tracked URL and user info to the chat manager's
 * registerUser. create and invoke rebuild the lambda from the captured runtime and state for each
 * run.
 */
package app.chat.ui;

import app.chat.ChatManager;
import app.widget.UserSession;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.cymera.chatwidget.core.CymeraRuntime$startRealtimeSession$session$1",
   f = "CymeraRuntime.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
final class RealtimeSessionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super UserSession>, Object> {
   // The Ready state captured at launch; its fields are read only when invokeSuspend runs.
   final CymeraUiState.Ready $ready;
   final CymeraRuntime this$0;

   RealtimeSessionCoroutine(CymeraRuntime runtime, CymeraUiState.Ready ready, Continuation completion) {
      super(2, completion);
      this.this$0 = runtime;
      this.$ready = ready;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A fresh instance per launch keeps the same runtime and Ready state; the scope argument is
      // not used.
      return (Continuation)(new RealtimeSessionCoroutine(this.this$0, this.$ready, completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation completion) {
      return ((RealtimeSessionCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed Result on start is rethrown before registration is attempted.
      ResultKt.throwOnFailure(result);
      ChatManager chatManager = this.this$0.chatManager;
      CymeraUiState.Ready ready = this.$ready;
      // Arguments go in the fixed order login info, last tracked URL, user info; the returned
      // session becomes the lambda's result, and exceptions propagate to the caller.
      return chatManager.registerUser(ready.loginInfo, ready.lastTrackedUrl, ready.userInfo);
   }
}
