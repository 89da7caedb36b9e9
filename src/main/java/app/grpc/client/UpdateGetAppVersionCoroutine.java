/*
 * Asks the update service for an app version with one blocking call, run as a two-argument
 * coroutine body. The captured version, app ID, channel, bundle ID and architecture fill the
 * request, with the platform fixed to Android. The owner's metadataSupplier is then called, and a
 * stub is built on the owner's channel, plain or with an interceptor that attaches the returned
 * headers. create copies all captured values and the owner into a fresh instance, and invoke runs
 * it with Unit.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.UpdateGrpcBlockingClient;
import pridetra.services.update.v3.ApiGrpc;
import pridetra.services.update.v3.ApiOuterClass;
import pridetra.types.AppOuterClass;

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

@DebugMetadata(c = "com.galsalin.brisanix.client.UpdateGrpcBlockingClient$getAppVersion$2", f = "UpdateGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class UpdateGetAppVersionCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super AppOuterClass.AppVersion>, Object> {
    public final String curVersion;
    public final AppOuterClass.AppId appId;
    // The raw channel number, sent through setChannelValue, so a value with no matching enum
    // constant still goes out as given.
    public final int channel;
    public final String bundleId;
    public final AppOuterClass.Architecture architecture;
    public final UpdateGrpcBlockingClient owner;

    // The arguments map in order to current version, app ID, channel, bundle ID, architecture and
    // owner. create passes the fields in that same order.
    public UpdateGetAppVersionCoroutine(String str, AppOuterClass.AppId appId, int i, String str2, AppOuterClass.Architecture architecture, UpdateGrpcBlockingClient updateGrpcBlockingClient, Continuation continuation) {
        super(2, continuation);
        this.curVersion = str;
        this.appId = appId;
        this.channel = i;
        this.bundleId = str2;
        this.architecture = architecture;
        this.owner = updateGrpcBlockingClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UpdateGetAppVersionCoroutine(this.curVersion, this.appId, this.channel, this.bundleId, this.architecture, this.owner, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super AppOuterClass.AppVersion> continuation) {
        return ((UpdateGetAppVersionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiGrpc.ApiBlockingStub newBlockingStub;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure resume value. Runs started by invoke pass Unit and go on.
        ResultKt.throwOnFailure(obj);
        // Generated protobuf setters reject null, so a null version, app ID, bundle ID or
        // architecture throws here, before the supplier runs or anything is sent.
        ApiOuterClass.GetAppVersion.Request build = ApiOuterClass.GetAppVersion.Request.newBuilder().setCurVersion(this.curVersion).setAppId(this.appId).setPlatform(AppOuterClass.OsType.Android).setChannelValue(this.channel).setBundleId(this.bundleId).setChipArchitecture(this.architecture).build();
        UpdateGrpcBlockingClient updateGrpcBlockingClient = this.owner;
        // The supplier is called on each run, so the headers are whatever it returns at that
        // moment, not at construction.
        Metadata metadata = (Metadata) updateGrpcBlockingClient.metadataSupplier.invoke();
        boolean isEmpty = metadata.keys().isEmpty();
        ManagedChannel managedChannel = updateGrpcBlockingClient.channel;
        // An empty key set uses the bare channel. Otherwise every key goes out with the call. For
        // example, metadata holding one key adds that single header to getAppVersion.
        if (isEmpty) {
            newBlockingStub = ApiGrpc.newBlockingStub(managedChannel);
            newBlockingStub.getClass();
        } else {
            newBlockingStub = ApiGrpc.newBlockingStub(ClientInterceptors.intercept(managedChannel, MetadataUtils.newAttachHeadersInterceptor(metadata)));
            newBlockingStub.getClass();
        }
        // Blocks until the update service replies and returns the AppVersion message. gRPC errors
        // are thrown to whoever awaits this body.
        return newBlockingStub.getAppVersion(build);
    }
}
