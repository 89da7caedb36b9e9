/*
 * Asks the server for a human agent, as a one-shot suspend lambda run by the runtime. The request
 * goes to the HumanService endpoint with a JSON body holding only room_type 6, built by the chat
 * manager's event request builder from the captured auth and sent synchronously on its HTTP
 * client. The call succeeds only when the HTTP status is successful and the reply's "code" reads
 * "0". Any failure, checked or not, is rethrown unchanged to the awaiting caller.
 */
package app.chat.ui;

import app.chat.ChatManager;
import app.widget.ApiEndpoint;
import app.widget.ChatMsgEventRequestBuilder;
import app.widget.ChatRemoteClient;
import app.widget.RealtimeAuthParams;

import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import json.JsonHolder;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;

@DebugMetadata(
   c = "com.cymera.chatwidget.core.CymeraRuntime$requestHumanService$2$1",
   f = "CymeraRuntime.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
final class RequestHumanServiceCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Passed to buildRequest, which receives it along with the endpoint and body.
   final RealtimeAuthParams $auth;
   final CymeraRuntime this$0;

   RequestHumanServiceCoroutine(CymeraRuntime runtime, RealtimeAuthParams auth, Continuation completion) {
      super(2, completion);
      this.this$0 = runtime;
      this.$auth = auth;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets a new instance with the same runtime and auth.
      return (Continuation)(new RequestHumanServiceCoroutine(this.this$0, this.$auth, completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation completion) {
      return ((RequestHumanServiceCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         ChatManager chatManager = this.this$0.chatManager;
         RealtimeAuthParams auth = this.$auth;
         ChatRemoteClient api = chatManager.api;
         ChatMsgEventRequestBuilder eventRequestBuilder = api.eventRequestBuilder;
         ApiEndpoint endpoint = ApiEndpoint.HumanService;
         JsonObjectBuilder body = new JsonObjectBuilder();
         // The body has only room_type, always 6; user identity travels through the auth given to
         // buildRequest.
         JsonElementBuildersKt.put(body, "room_type", 6);
         Request request = eventRequestBuilder.buildRequest(endpoint, auth, body.build());
         // A refusal (an HTTP error, or a reply whose "code" is not 0, as CymeraRuntime.postEvent
         // reads it) is raised as an IOException; the response is closed either way.
         try (Response response = eventRequestBuilder.httpClient.newCall(request).execute()) {
            // The whole body is read before the status is checked, so the thrown message can
            // include the raw reply.
            String raw = response.body().string();
            // The "code" is compared by its content string, so {"code":0} and {"code":"0"} both
            // pass and {"code":1} fails. A reply that is not a JSON object, or whose "code" is not
            // a primitive, fails in this parsing chain rather than raising the IOException.
            if (!response.isSuccessful() || !"0".equals(JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(JsonHolder.json.parseToJsonElement(raw)).get("code")).getContent())) {
               throw new IOException("human_service failed: " + raw);
            }
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // The catch covers everything thrown above, including the IOException and a failed
         // Result, and rethrows the same object.
         throw rethrow(thrown);
      }
   }

   // Lets checked I/O exceptions propagate unchanged.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
