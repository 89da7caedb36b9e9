/*
 * Holds the resume state for the runtime's pollUnreadMessagesOnce$chatwidget_sdk suspend method:
 * when resumed, it stores the delivered value and re-enters that method with itself as the
 * continuation.
 */
package app.chat.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.cymera.chatwidget.core.CymeraRuntime",
   f = "CymeraRuntime.kt",
   l = {1708},
   m = "pollUnreadMessagesOnce$chatwidget_sdk",
   v = 2
)
final class PollUnreadMessagesOnceContinuation extends ContinuationImpl {
   // The value or failure passed on resume, for the method to read once re-entered.
   Object result;
   // The method's resume position; its sign bit is set before re-entry.
   int label;
   final CymeraRuntime this$0;

   PollUnreadMessagesOnceContinuation(CymeraRuntime runtime, Continuation completion) {
      super(completion);
      this.this$0 = runtime;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the state machine as being resumed.
      this.label |= Integer.MIN_VALUE;
      // The return value may be the suspension marker if the method suspends again.
      return this.this$0.pollUnreadMessagesOnce$chatwidget_sdk(this);
   }
}
