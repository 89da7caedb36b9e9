/*
 * Coroutine body that fetches the ad list: it builds a request with app id 0, the captured
 * last-updated value and, when present, a token, then sends it on a fresh stub and returns the
 * response as its result.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.AssetsGrpcCoroutineClient;
import pridetra.services.assets.ApiOuterClass;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.AssetsGrpcCoroutineClient$getAllAds$2", f = "AssetsGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class AllAdsLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetAllAds.Response>, Object> {
    // Despite their names, result holds the lastUpdated value and response holds the token; owner
    // is the client.
    public final long result;
    public final AssetsGrpcCoroutineClient owner;
    public final String response;

    public AllAdsLambda(long lastUpdated, AssetsGrpcCoroutineClient owner, String token, Continuation continuation) {
        super(2, continuation);
        this.result = lastUpdated;
        this.owner = owner;
        this.response = token;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AssetsGrpcCoroutineClient client = this.owner;
        String token = this.response;
        // The value argument is unused; the copy carries the same three captures and the new
        // continuation.
        return new AllAdsLambda(this.result, client, token, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super ApiOuterClass.GetAllAds.Response> completion) {
        return ((AllAdsLambda) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in value is rethrown before the request is built.
        ResultKt.throwOnFailure(value);
        // setAppId always receives 0L here, while lastUpdated passes through unchanged.
        ApiOuterClass.GetAllAds.Request.Builder builder = ApiOuterClass.GetAllAds.Request.newBuilder().setAppId(0L)
                .setLastUpdated(this.result);
        String token = this.response;
        // The token is set only when it is non-null and not blank. Otherwise the
        // field keeps the builder default, and null never reaches the setter.
        if (token != null && !kotlin.text.StringsKt.isBlank(token)) {
            builder.setToken(token);
        }
        ApiOuterClass.GetAllAds.Request adsRequest = builder.build();
        // A new stub is made from owner for each call, and whatever getAllAds returns becomes the
        // lambda's result.
        return AssetsGrpcCoroutineClient.newStub(this.owner).getAllAds(adsRequest);
    }
}
