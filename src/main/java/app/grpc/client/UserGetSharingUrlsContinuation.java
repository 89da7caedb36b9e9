/*
 * Resume state used with the user client's getUserByKey call. invokeSuspend saves the resumed
 * result, sets the sign bit of label, and calls getUserByKey again with a null argument and itself
 * as the continuation.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.UserGrpcBlockingClient", f = "UserGrpcClient.kt", l = {211}, m = "getSharingUrls", v = 2)
final class UserGetSharingUrlsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final UserClient client;

   public UserGetSharingUrlsContinuation(UserClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.getUserByKey(null, this);
   }
}
