/*
 * Tells the server to stop a message stream, as a one-shot suspend lambda run by the runtime. It
 * builds a StreamStop request through the chat manager's event request builder, with a JSON body
 * holding the captured sequence id and the auth's chat user id, and executes it synchronously. The
 * response is closed without being read or checked, so only failures raised while building or
 * executing the call reach the caller, and they are rethrown unchanged.
 */
package app.chat.ui;

import app.chat.ChatManager;
import app.widget.ApiEndpoint;
import app.widget.ChatMsgEventRequestBuilder;
import app.widget.ChatRemoteClient;
import app.widget.RealtimeAuthParams;

import okhttp3.Request;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

@DebugMetadata(
   c = "com.cymera.chatwidget.core.CymeraRuntime$stopStream$2$1",
   f = "CymeraRuntime.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
final class StopStreamCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Handed to buildRequest; its chatUserId is also copied into the body.
   final RealtimeAuthParams $auth;
   // Identifies the stream to stop and is sent as the body's sequence_id, even when empty.
   final String $sequenceId;
   final CymeraRuntime this$0;

   StopStreamCoroutine(CymeraRuntime runtime, RealtimeAuthParams auth, String sequenceId, Continuation completion) {
      super(2, completion);
      this.this$0 = runtime;
      this.$auth = auth;
      this.$sequenceId = sequenceId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets a new instance carrying the same runtime, auth and sequence id.
      return (Continuation)(new StopStreamCoroutine(this.this$0, this.$auth, this.$sequenceId, completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation completion) {
      return ((StopStreamCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         // A failed Result on start is rethrown before any request is built.
         ResultKt.throwOnFailure(result);
         ChatManager chatManager = this.this$0.chatManager;
         RealtimeAuthParams auth = this.$auth;
         String sequenceId = this.$sequenceId;
         ChatRemoteClient api = chatManager.api;
         ChatMsgEventRequestBuilder eventRequestBuilder = api.eventRequestBuilder;
         ApiEndpoint endpoint = ApiEndpoint.StreamStop;
         JsonObjectBuilder body = new JsonObjectBuilder();
         // Both body fields are strings: {"sequence_id": sequenceId, "chat_user_id":
         // auth.chatUserId}.
         JsonElementBuildersKt.put(body, "sequence_id", sequenceId);
         JsonElementBuildersKt.put(body, "chat_user_id", auth.chatUserId);
         Request request = eventRequestBuilder.buildRequest(endpoint, auth, body.build());
         // Unlike the human-service call, neither the status nor the body is inspected, so a
         // non-2xx reply completes normally; closing right away frees the connection.
         eventRequestBuilder.httpClient.newCall(request).execute().close();
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Lets checked I/O exceptions propagate unchanged.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
