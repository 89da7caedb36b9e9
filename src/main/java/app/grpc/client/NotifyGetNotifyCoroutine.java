/*
 * Fetches notifications with one blocking call, run as a two-argument coroutine body. The six
 * captured values fill the request. Then the owner's metadataSupplier is called for header
 * metadata, and a stub is built on the owner's channel, either plain or wrapped with an
 * interceptor that attaches those headers. create copies all captured values and the owner into a
 * fresh instance for the given continuation, and invoke runs it with Unit.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.NotifyGrpcBlockingClient;
import pridetra.services.notify.ApiGrpc;
import pridetra.services.notify.ApiOuterClass;
import pridetra.types.Common;

import io.grpc.ClientInterceptors;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.stub.MetadataUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.NotifyGrpcBlockingClient$getNotify$2", f = "NotifyGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class NotifyGetNotifyCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetNotify.Response>, Object> {
    public final String token;
    public final String deviceId;
    public final Common.AppChannel channel;
    public final String language;
    public final String version;
    public final String appName;
    public final NotifyGrpcBlockingClient owner;

    // The arguments map in order to token, device ID, channel, language, version and app name,
    // then the owner. create passes them in the same order, so reordering one side alone would mix
    // up the fields.
    public NotifyGetNotifyCoroutine(String str, String str2, Common.AppChannel appChannel, String str3, String str4, String str5, NotifyGrpcBlockingClient notifyGrpcBlockingClient, Continuation continuation) {
        super(2, continuation);
        this.token = str;
        this.deviceId = str2;
        this.channel = appChannel;
        this.language = str3;
        this.version = str4;
        this.appName = str5;
        this.owner = notifyGrpcBlockingClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new NotifyGetNotifyCoroutine(this.token, this.deviceId, this.channel, this.language, this.version, this.appName, this.owner, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiOuterClass.GetNotify.Response> continuation) {
        return ((NotifyGetNotifyCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiGrpc.ApiBlockingStub newBlockingStub;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure. Runs started by invoke pass Unit and go on.
        ResultKt.throwOnFailure(obj);
        // Generated protobuf setters reject null, so a null in any captured value throws here,
        // before the supplier is called or anything is sent.
        ApiOuterClass.GetNotify.Request build = ApiOuterClass.GetNotify.Request.newBuilder()
                .setToken(this.token)
                .setDeviceId(this.deviceId)
                .setAppChannel(this.channel)
                .setLanguage(this.language)
                .setVersion(this.version)
                .setAppName(this.appName)
                .build();
        NotifyGrpcBlockingClient notifyGrpcBlockingClient = this.owner;
        // The supplier is called on every run, so the headers reflect what it returns at call time
        // rather than at construction.
        Metadata metadata = (Metadata) notifyGrpcBlockingClient.metadataSupplier.invoke();
        boolean isEmpty = metadata.keys().isEmpty();
        ManagedChannel managedChannel = notifyGrpcBlockingClient.channel;
        // With no keys, the bare channel is used. With one or more keys, the interceptor adds them
        // to the call. For example, a supplier returning metadata with two keys sends both as
        // headers with getNotify.
        if (isEmpty) {
            newBlockingStub = ApiGrpc.newBlockingStub(managedChannel);
            newBlockingStub.getClass();
        } else {
            newBlockingStub = ApiGrpc.newBlockingStub(ClientInterceptors.intercept(managedChannel, MetadataUtils.newAttachHeadersInterceptor(metadata)));
            newBlockingStub.getClass();
        }
        // Blocks until the notify service replies. A gRPC error is thrown to whoever awaits this
        // body.
        return newBlockingStub.getNotify(build);
    }
}
