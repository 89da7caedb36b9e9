/*
 * Fetches one page of recent messages for the chat user, as a one-shot suspend lambda whose
 * invokeSuspend returns the list directly without suspending. The runtime, auth and optional
 * sequence id are captured at construction. create copies them into a fresh instance, and invoke
 * chains create and invokeSuspend for each run. The request is sent through the chat manager's
 * list client to the recent-message endpoint, with login token, user id, fixed sender type, limit
 * and direction, and a sequence id cursor only when one is given.
 */
package app.chat.ui;

import app.chat.ChatManager;
import app.widget.ChatRemoteClient;
import app.widget.JsonListClient;
import app.widget.RealtimeAuthParams;
import com.cymera.chatwidget.domain.model.MessageItem;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.cymera.chatwidget.core.CymeraRuntime$pollRecentMessagesOnce$messages$1",
   f = "CymeraRuntime.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
final class PollRecentMessagesFetch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends MessageItem>>, Object> {
   final RealtimeAuthParams $auth;
   final String $sequenceId;
   final CymeraRuntime this$0;

   // The arity 2 passed to SuspendLambda matches the two parameters of Function2 (scope and
   // continuation).
   PollRecentMessagesFetch(CymeraRuntime runtime, RealtimeAuthParams auth, String sequenceId, Continuation completion) {
      super(2, completion);
      this.this$0 = runtime;
      this.$auth = auth;
      this.$sequenceId = sequenceId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets a new instance carrying the same captured values; the scope argument is
      // not used.
      return (Continuation)(new PollRecentMessagesFetch(this.this$0, this.$auth, this.$sequenceId, completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation completion) {
      // invoke starts every run from a new instance with Unit as the initial result, so no state
      // leaks between runs.
      return ((PollRecentMessagesFetch)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the lambda is resumed with a failed Result, that failure is rethrown here before any
      // request is built.
      ResultKt.throwOnFailure(result);
      ChatManager chatManager = this.this$0.chatManager;
      // Five fixed entries; a non-empty sequence id adds a sixth after the map is built.
      Pair[] pairs = new Pair[5];
      RealtimeAuthParams auth = this.$auth;
      ChatRemoteClient api = chatManager.api;
      JsonListClient listClient = api.jsonListClient;
      String loginToken = auth.loginToken;
      pairs[0] = TuplesKt.to("login_token", loginToken);
      String chatUserId = auth.chatUserId;
      pairs[1] = TuplesKt.to("chat_user_id", chatUserId);
      String senderType = String.valueOf(2);
      pairs[2] = TuplesKt.to("sender_type", senderType);
      // sender_type and limit go over the wire as the strings "2" and "10", so at most ten
      // messages are asked for.
      String limit = String.valueOf(10);
      pairs[3] = TuplesKt.to("limit", limit);
      pairs[4] = TuplesKt.to("direction_type", "1");
      // linkedMapOf keeps insertion order, so the parameters reach requestList in the order they
      // were built.
      LinkedHashMap params = MapsKt.linkedMapOf(pairs);
      String sequenceId = this.$sequenceId;
      // An empty sequence id means no cursor, so the key is left out rather than sent empty: ""
      // gives 5 params, "abc" gives 6.
      if (sequenceId.length() > 0) {
         params.put("sequence_id", sequenceId);
      }

      // The call runs inline on the thread executing this lambda; its list becomes the lambda's
      // result, and any exception reaches the awaiting caller.
      return listClient.requestList("chat/chat-msg/recent-msg-list-v2", params);
   }
}
