/*
 * Resume state used with the user client's setUserLimit call. invokeSuspend keeps the resumed
 * result, sets the sign bit of label, and calls setUserLimit again with null, null, 0 and itself
 * as the continuation.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.UserGrpcBlockingClient", f = "UserGrpcClient.kt", l = {224}, m = "getAppConfig", v = 2)
final class UserGetAppConfigContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final UserClient client;

   public UserGetAppConfigContinuation(UserClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.setUserLimit(null, null, 0, this);
   }
}
