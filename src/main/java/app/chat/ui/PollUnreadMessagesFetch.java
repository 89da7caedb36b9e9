/*
 * Fetches unread messages for the chat user, as a one-shot suspend lambda run by the runtime. It
 * builds a three-entry parameter map from the captured auth (login token, user id, direction "1")
 * and adds sequence_id only when the captured id is non-empty. It then calls the chat manager's
 * list client on the unread-message endpoint, and the returned list is the lambda's result. create
 * and invoke rebuild the lambda from the captured fields for each run.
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
   c = "com.cymera.chatwidget.core.CymeraRuntime$pollUnreadMessagesOnce$messages$1",
   f = "CymeraRuntime.kt",
   l = {},
   m = "invokeSuspend",
   v = 2
)
final class PollUnreadMessagesFetch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends MessageItem>>, Object> {
   final RealtimeAuthParams $auth;
   final String $sequenceId;
   final CymeraRuntime this$0;

   PollUnreadMessagesFetch(CymeraRuntime runtime, RealtimeAuthParams auth, String sequenceId, Continuation completion) {
      // Arity 2 corresponds to the scope and continuation parameters of Function2.
      super(2, completion);
      this.this$0 = runtime;
      this.$auth = auth;
      this.$sequenceId = sequenceId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // A new instance per launch reuses the captured runtime, auth and sequence id; the scope
      // value is ignored.
      return (Continuation)(new PollUnreadMessagesFetch(this.this$0, this.$auth, this.$sequenceId, completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation completion) {
      return ((PollUnreadMessagesFetch)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed Result delivered on start is rethrown before any network work happens.
      ResultKt.throwOnFailure(result);
      ChatManager chatManager = this.this$0.chatManager;
      // Unlike the recent-message fetch, there is no sender_type or limit here, only token, user
      // id and direction.
      Pair[] pairs = new Pair[3];
      RealtimeAuthParams auth = this.$auth;
      ChatRemoteClient api = chatManager.api;
      JsonListClient listClient = api.jsonListClient;
      String loginToken = auth.loginToken;
      pairs[0] = TuplesKt.to("login_token", loginToken);
      String chatUserId = auth.chatUserId;
      pairs[1] = TuplesKt.to("chat_user_id", chatUserId);
      pairs[2] = TuplesKt.to("direction_type", "1");
      LinkedHashMap params = MapsKt.linkedMapOf(pairs);
      String sequenceId = this.$sequenceId;
      // With an empty sequence id the key is omitted entirely: "" gives 3 params, a non-empty id
      // gives 4.
      if (sequenceId.length() > 0) {
         params.put("sequence_id", sequenceId);
      }

      // There is no suspension point; requestList runs synchronously on the current thread and its
      // exceptions propagate to the caller awaiting this lambda.
      return listClient.requestList("chat/chat-msg/unread-msg-list-v2", params);
   }
}
