/*
 * Holds the resumed value of a suspended NodesGrpcBlockingClient.getSnapshotId call and passes
 * control back to that method.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.NodesGrpcBlockingClient", f = "NodesGrpcClient.kt", l = {44}, m = "getSnapshotId", v = 2)
final class SnapshotIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NodesGrpcBlockingClient owner;

   public SnapshotIdContinuation(NodesGrpcBlockingClient client, ContinuationImpl continuation) {
      super(continuation);
              this.owner = client;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The top bit is set and the lower bits are kept; getSnapshotId is re-entered with null for
      // its argument and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getSnapshotId(null, this);
   }
}
