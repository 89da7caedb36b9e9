/*
 * Sends a fixed product request and returns how many products came back, boxed as an Integer
 * result. Only the client is captured. Token, channel, language and every other field are
 * constants, so each run sends the same request. As in the other call bodies, invoke builds a new
 * instance through create and runs invokeSuspend synchronously, which blocks on the stub.
 */
package app.grpc.client;

import pridetra.services.product.ApiOuterClass;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.ProductGrpcBlockingClient$getProductsProbe$2", f = "ProductGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
final class GetProductsProbeCall extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {

    public final ProductGrpcBlockingClient client;

    public GetProductsProbeCall(ProductGrpcBlockingClient productGrpcBlockingClient, Continuation continuation) {
        super(2, continuation);
        this.client = productGrpcBlockingClient;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetProductsProbeCall(client, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Integer> continuation) {
        return ((GetProductsProbeCall) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Unlike the regular product call, the channel is set by its numeric value and the product
        // unit is 0 rather than 1.
        ApiOuterClass.GetProducts.Request request = ApiOuterClass.GetProducts.Request.newBuilder()
            .setToken("probe-token")
            .setAppChannelValue(7)
            .setLanguage("probe-en")
            .setProductTypeValue(0)
            .setProductUnitValue(0)
            .setVipType(0)
            .build();
        // Only the number of products is kept and the response itself is dropped; an empty list
        // gives 0.
        return new Integer(ProductGrpcBlockingClient.blockingStub(this.client).getProducts(request).getProductsCount());
    }
}
