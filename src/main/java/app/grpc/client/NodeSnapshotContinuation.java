/*
 * Holds the resumed value of a suspended NodesGrpcBlockingClient.getNodeUsingSnapshot call and
 * returns control to that method.
 */
package app.grpc.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.client.NodesGrpcBlockingClient", f = "NodesGrpcClient.kt", l = {57}, m = "getNodeUsingSnapshot", v = 2)
final class NodeSnapshotContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NodesGrpcBlockingClient nodes;

   public NodeSnapshotContinuation(NodesGrpcBlockingClient client, ContinuationImpl continuation) {
      super(continuation);
       this.nodes = client;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The top bit is set and the lower bits are kept; getNodeUsingSnapshot is re-entered with
      // null for its argument and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.nodes.getNodeUsingSnapshot(null, this);
   }
}
