/*
 * Fetches a snapshot ID from the nodes service for one request profile, run as a two-argument
 * coroutine body. invokeSuspend logs the device ID, the token length and the channel. It then
 * builds a stub from the client and the same profile, fills the request from the profile with the
 * platform fixed to Android, and returns the blocking call's response. create copies the profile
 * and client into a fresh instance for the given continuation, and invoke runs it with Unit.
 */
package app.grpc.client;

import pridetra.services.nodes.v2.ApiGrpc;
import pridetra.services.nodes.v2.ApiOuterClass;
import pridetra.types.AppOuterClass;

import app.log.Logger;
import app.nodes2.NodesRequestProfile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.NodesGrpcBlockingClient$getSnapshotId$2", f = "NodesGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
final class NodesGetSnapshotIdCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetSnapshotID.Response>, Object> {
    // Supplies every request field and is also handed to newStub, so one profile shapes both the
    // stub and the message sent.
    public final NodesRequestProfile request;
    public final NodesGrpcBlockingClient client;

    public NodesGetSnapshotIdCoroutine(NodesRequestProfile request, NodesGrpcBlockingClient client, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new NodesGetSnapshotIdCoroutine(this.request, this.client, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiOuterClass.GetSnapshotID.Response> continuation) {
        return ((NodesGetSnapshotIdCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure. A run started by invoke passes Unit and continues.
        ResultKt.throwOnFailure(obj);
        final NodesRequestProfile request = this.request;
        final String cid = request.deviceId;
        final String token = request.token;
        final int channel = request.channel;
        // The log records only the token's length, not its value. A null token throws here, before
        // any network call is made.
        Logger.info("NodesGrpcClient", "[DEBUG] getSnapshotId: cid=" + cid + ", tokenRawLen=" + token.length() + ", channel=" + channel);
        ApiGrpc.ApiBlockingStub newStub = NodesGrpcBlockingClient.newStub(this.client, request);
        // The channel is passed as a raw int through setChannelCodeValue, so a number with no
        // matching enum constant is still sent unchanged. The device ID is read from the profile
        // again here and matches the logged cid.
        ApiOuterClass.GetSnapshotID.Request build = ApiOuterClass.GetSnapshotID.Request.newBuilder().setPlatform(AppOuterClass.OsType.Android).setAppVersion(request.appVersion).setDeviceId(request.deviceId).setClientIp(request.clientIp).setToken(token).setChannelCodeValue(channel).build();
        // Throws NullPointerException if build were null and has no other effect.
        build.getClass();
        // Blocks the running thread until the server replies. A gRPC failure propagates as an
        // exception.
        return newStub.getSnapshotID((ApiOuterClass.GetSnapshotID.Request) build);
    }
}
