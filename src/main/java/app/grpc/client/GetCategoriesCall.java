/*
 * Fetches navigation categories as a coroutine body whose result is the server's response object.
 * The client and request are fixed at construction. invoke copies them into a new instance through
 * create and runs invokeSuspend at once, with Unit as the resume value. invokeSuspend has no
 * suspension point, so it blocks on the stub call and returns the response itself rather than the
 * suspended marker.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.NavigationGrpcBlockingClient;
import pridetra.services.navigation.ApiOuterClass;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.NavigationGrpcBlockingClient$getCategories$2", f = "NavigationGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class GetCategoriesCall extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetNavigationCategory.Response>, Object> {

    public final NavigationGrpcBlockingClient client;
    public final ApiOuterClass.GetNavigationCategory.Request request;

    public GetCategoriesCall(NavigationGrpcBlockingClient navigationGrpcBlockingClient, ApiOuterClass.GetNavigationCategory.Request request, 
            Continuation continuation) {
        super(2, continuation);
        this.client = navigationGrpcBlockingClient;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetCategoriesCall(this.client, this.request, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiOuterClass.GetNavigationCategory.Response> continuation) {
        return ((GetCategoriesCall) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When the coroutine is resumed with a failure, it is thrown here and no request is sent.
        ResultKt.throwOnFailure(obj);
        
        // createStub is called on every run, so no stub is kept in this object. The returned
        // Response becomes the coroutine's result, and any exception from the call reaches the
        // caller unchanged.
        return NavigationGrpcBlockingClient.createStub(this.client).getNavigationCategory(this.request);
    }
}
