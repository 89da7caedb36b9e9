/*
 * Fetches the VIP zones from the nodes service with one blocking call, run as a two-argument
 * coroutine body. invokeSuspend builds a request holding the session's channel code and a
 * version-info block that marks only Android. It sends the request through a stub that
 * NodesGrpcBlockingClient.newStub builds from the client and this same session. create copies the
 * session and client into a fresh instance for the given continuation, and invoke runs it with
 * Unit.
 */
package app.grpc.client;

import pridetra.services.nodes.v2.ApiOuterClass;
import pridetra.types.AppOuterClass;

import app.nodes2.NodesRequestProfile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.NodesGrpcBlockingClient$getVipZones$2", f = "NodesGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
final class NodesGetVipZonesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetVipZones.Response>, Object> {
    // Read twice: its channel and app version go into the request, and the whole object is passed
    // to newStub.
    public final NodesRequestProfile session;
    public final NodesGrpcBlockingClient client;

    public NodesGetVipZonesCoroutine(NodesRequestProfile session, NodesGrpcBlockingClient client, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.client = client;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new NodesGetVipZonesCoroutine(this.session, this.client, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiOuterClass.GetVipZones.Response> continuation) {
        return ((NodesGetVipZonesCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure resume value. The Unit from invoke lets the run go on.
        ResultKt.throwOnFailure(obj);
        // All four platform flags are set explicitly, with Android true and iOS, macOS and Windows
        // false. The channel goes in as a raw int, so any value is sent as given.
        ApiOuterClass.GetVipZones.Request build = ApiOuterClass.GetVipZones.Request.newBuilder()
                .setChannelCodeValue(this.session.channel)
                .setVersionInfo((AppOuterClass.AppVersionInfo) AppOuterClass.AppVersionInfo.newBuilder()
                        .setAndroid(true)
                        .setIos(false)
                        .setMacos(false)
                        .setWindows(false)
                        .setVersion(this.session.appVersion)
                        .build()
                ).build();
        // The blocking call returns the response directly, with no suspension. Errors from the
        // server are thrown here.
        return NodesGrpcBlockingClient.newStub(this.client, this.session).getVipZones(build);
    }
}
