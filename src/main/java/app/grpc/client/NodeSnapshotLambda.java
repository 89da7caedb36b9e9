/*
 * Coroutine body that fetches a node by snapshot: it reads both snapshot ids from the captured
 * profile's snapshotKey, logs them, builds a request with the ids and the profile token, and sends
 * it on a stub built from the client and profile, returning the response as its result.
 */
package app.grpc.client;

import pridetra.services.nodes.v2.ApiGrpc;
import pridetra.services.nodes.v2.ApiOuterClass;
import app.log.Logger;
import app.nodes2.NodesRequestProfile;
import com.galsalin.domain.model.SnapshotKey;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.NodesGrpcBlockingClient$getNodeUsingSnapshot$2", f = "NodesGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
final class NodeSnapshotLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetNodeUsingSnapshot.Response>, Object> {
   // Despite their names, request holds the profile and result holds the client.
   public final NodesRequestProfile request;
    public final NodesGrpcBlockingClient result;

public  NodeSnapshotLambda(NodesRequestProfile profile, NodesGrpcBlockingClient client, Continuation continuation) {
      super(2, continuation);
    this.request = profile;
    this.result = client;
   }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NodeSnapshotLambda(this.request, this.result, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super ApiOuterClass.GetNodeUsingSnapshot.Response> completion) {
        return ((NodeSnapshotLambda)this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure in value is rethrown before anything is logged or sent.
      ResultKt.throwOnFailure(value);
       NodesRequestProfile owner = this.request;
       String snapshotId = owner.snapshotKey.getSnapshotId();
       SnapshotKey snapshotKey = owner.snapshotKey;
       // The log line carries both ids; getSnapshotId() is called again when the request is built.
       Logger.log("NodesGrpcClient",
               "[DEBUG] getNodeUsingSnapshot: snapshotId=" + snapshotId + ", svipSnapshotId=" + snapshotKey.getSvipSnapshotId());

       ApiGrpc.ApiBlockingStub stub = NodesGrpcBlockingClient.newStub(this.result, owner);
       // Protobuf string setters reject null, so both ids and owner.token must be non-null, or a
       // setter throws NullPointerException before any call.
       ApiOuterClass.GetNodeUsingSnapshot.Request snapshotRequest = ApiOuterClass.GetNodeUsingSnapshot.Request.newBuilder()
               .setSnapshotId(snapshotKey.getSnapshotId()).setSvipSnapshotId(snapshotKey.getSvipSnapshotId()).setToken(owner.token).build();
      return stub.getNodeUsingSnapshot(snapshotRequest);
   }
}
