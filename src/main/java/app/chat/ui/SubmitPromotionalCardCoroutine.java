/*
 * Submits the e-mail from a promotional card, as a one-shot suspend lambda run by the runtime.
 * Three steps run in order on the current thread: a POST to chat-auto/trigger with the token,
 * e-mail and user id as JSON form data, a POST to msg-user/update-user with signed query
 * parameters and a plain form body, and an event report carrying the e-mail. An exception at any
 * step stops the later ones and reaches the caller unchanged. Neither HTTP response is checked for
 * status, so a non-2xx reply does not stop the next step.
 */
package app.chat.ui;

import app.chat.ChatManager;
import app.events.EventReporter;
import app.serialization.JsonProvider;
import app.util.MapUtils;
import app.widget.ChatAutoClient;
import app.widget.ChatRemoteClient;
import app.widget.MsgUserClient;
import app.widget.RealtimeAuthParams;
import app.widget.RequestSigner2;
import app.widget.UrlParams;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

@DebugMetadata(
   c = "com.cymera.chatwidget.core.CymeraRuntime$submitPromotionalCard$1$1",
   f = "CymeraRuntime.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
final class SubmitPromotionalCardCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Supplies the login token and chat user id used by both requests.
   final RealtimeAuthParams $auth;
   final String $email;
   final CymeraRuntime this$0;

   SubmitPromotionalCardCoroutine(CymeraRuntime runtime, RealtimeAuthParams auth, String email, Continuation completion) {
      super(2, completion);
      this.this$0 = runtime;
      this.$auth = auth;
      this.$email = email;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new SubmitPromotionalCardCoroutine(this.this$0, this.$auth, this.$email, completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation completion) {
      return ((SubmitPromotionalCardCoroutine)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         CymeraRuntime runtime = this.this$0;
         ChatManager chatManager = runtime.chatManager;
         // Read from the SDK settings each time the lambda runs; when empty, flow_id is left out
         // of the trigger form.
         String flowId = runtime.sdkConfig.getSetting().getFlowId();
         RealtimeAuthParams auth = this.$auth;
         String email = this.$email;
         ChatRemoteClient api = chatManager.api;

         // Trigger the auto-reply flow with the submitted data.
         Json json = JsonProvider.json;
         KSerializer<JsonObject> serializer = JsonObject.Companion.serializer();
         JsonObjectBuilder dataBuilder = new JsonObjectBuilder();
         String loginToken = auth.loginToken;
         JsonElementBuildersKt.put(dataBuilder, "token", loginToken);
         JsonElementBuildersKt.put(dataBuilder, "email", email);
         String chatUserId = auth.chatUserId;
         JsonElementBuildersKt.put(dataBuilder, "chat_user_id", chatUserId);
         String data = json.encodeToString(serializer, dataBuilder.build());
         ChatAutoClient autoClient = api.autoClient;
         HttpUrl.Companion companion = HttpUrl.Companion;
         // The token and user id go in the query string as well as inside the JSON data.
         HttpUrl triggerUrl = companion.get(autoClient.baseUrl).newBuilder().addPathSegments("chat/chat-auto/trigger")
                 .addQueryParameter("login_token", loginToken).addQueryParameter("chat_user_id", chatUserId).build();
         // trigger_type "16" and source "3" are fixed for this flow.
         FormBody.Builder triggerForm = new FormBody.Builder().add("trigger_type", "16").add("source", "3");
         if (flowId.length() > 0) {
            triggerForm.add("flow_id", flowId);
         }
         if (data.length() > 0) {
            triggerForm.add("data", data);
         }
         FormBody triggerBody = triggerForm.build();
         Request triggerRequest = new Request.Builder().url(triggerUrl).post(triggerBody).build();
         // The trigger response is closed unread, so only transport failures from execute() abort
         // the remaining steps.
         autoClient.httpClient.newCall(triggerRequest).execute().close();

         // Store the e-mail on the chat user.
         MsgUserClient userClient = api.msgUserClient;
         // The same three values as the trigger data, in a linked map so the form fields below
         // keep this order.
         LinkedHashMap<String, String> userParams = MapsKt.linkedMapOf(new Pair<>("token", loginToken), new Pair<>("email", email),
                 new Pair<>("chat_user_id", chatUserId));
         // A signer is obtained from the provider on each run. Its output goes into the query
         // string, while the form body repeats only the three unsigned values.
         LinkedHashMap signedParams = ((RequestSigner2) userClient.signerProvider.invoke()).sign(userParams);
         HttpUrl.Builder updateUrlBuilder = companion.get(userClient.baseUrl).newBuilder().addPathSegments("chat/msg-user/update-user");
         UrlParams.addQueryParameters(updateUrlBuilder, signedParams);
         HttpUrl updateUrl = updateUrlBuilder.build();
         FormBody.Builder updateForm = new FormBody.Builder();
         for (Map.Entry<String, String> entry : userParams.entrySet()) {
            updateForm.add(entry.getKey(), entry.getValue());
         }
         FormBody updateBody = updateForm.build();
         Request updateRequest = new Request.Builder().url(updateUrl).post(updateBody).build();
         // Like the trigger call, the reply's status is ignored; only an exception from execute()
         // prevents the report.
         userClient.httpClient.newCall(updateRequest).execute().close();

         EventReporter eventReporter = chatManager.eventReporter;
         // The report is sent only after both requests completed without throwing, under the chat
         // manager's current session id.
         String sessionId = chatManager.currentSessionId();
         Map info = MapUtils.singleEntryMap("email", email);
         // The payload nests the e-mail as {"info": {"email": email}}, with null as the second
         // argument.
         eventReporter.report(sessionId, null, MapsKt.mapOf(new Pair<>("info", info)));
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
