/*
 * Holds the resume state for the client's authenticate call. invokeSuspend records the incoming
 * result, sets the sign bit of label, and calls authenticate again with three null arguments and
 * itself as the continuation.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.AuthGrpcBlockingClient", f = "AuthGrpcClient.kt", l = {32}, m = "login", v = 2)
final class AuthLoginContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final AuthGrpcClient client;

   public AuthLoginContinuation(AuthGrpcClient client, ContinuationImpl completion) {
      super(completion);
      this.client = client;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.client.authenticate(null, null, null, this);
   }
}
