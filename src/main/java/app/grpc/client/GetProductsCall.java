/*
 * Requests the product list as a coroutine body. The request is built from the captured token and
 * language plus the client's app channel. invoke creates a fresh instance through create and runs
 * invokeSuspend straight away. That body builds the request, blocks on a stub call and returns the
 * server's response as the coroutine result. The token and language never change after
 * construction, so every copy made by create sends them unchanged.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.ProductGrpcBlockingClient;
import pridetra.services.product.ApiOuterClass;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.ProductGrpcBlockingClient$getProducts$2", f = "ProductGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class GetProductsCall extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetProducts.Response>, Object> {

    public final String token;
    public final ProductGrpcBlockingClient client;
    public final String language;

    public GetProductsCall(String str, ProductGrpcBlockingClient productGrpcBlockingClient, 
            String str2, Continuation continuation) {
        super(2, continuation);
        this.token = str;
        this.client = productGrpcBlockingClient;
        this.language = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetProductsCall(this.token, this.client, this.language, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiOuterClass.GetProducts.Response> continuation) {
        return ((GetProductsCall) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ApiOuterClass.GetProducts.Request requestBuild;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        ApiOuterClass.GetProducts.Request.Builder requestBuilderNewBuilder = ApiOuterClass.GetProducts.Request.newBuilder();
        requestBuilderNewBuilder.setToken(this.token);
        // appChannel is read from the client each time the body runs; it is not captured in the
        // constructor.
        requestBuilderNewBuilder.setAppChannel(this.client.appChannel);
        requestBuilderNewBuilder.setLanguage(this.language);
        // Product type, product unit and VIP type are fixed at 0, 1 and 0. Only the token,
        // language and channel vary between calls.
        requestBuilderNewBuilder.setProductTypeValue(0);
        requestBuilderNewBuilder.setProductUnitValue(1);
        requestBuilderNewBuilder.setVipType(0);
        requestBuild = requestBuilderNewBuilder.build();

        // Blocks until the server replies. Exceptions from the stub are not caught here and pass
        // to the caller.
        return ProductGrpcBlockingClient.blockingStub(this.client).getProducts(requestBuild);
    }
}
