/*
 * Creates an order with one blocking call, run as a two-argument coroutine body. The caller
 * supplies the full request, so invokeSuspend only sends it through the client's blocking stub and
 * returns the resulting Order. create copies the client and request into a fresh instance for the
 * given continuation, and invoke runs that instance with Unit.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.OrderGrpcBlockingClient;
import pridetra.services.order.ApiOuterClass;
import pridetra.types.OrderOuterClass;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.OrderGrpcBlockingClient$createOrder$2", f = "OrderGrpcBlockingClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class OrderCreateOrderCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super OrderOuterClass.Order>, Object> {
    public final OrderGrpcBlockingClient client;
    // Sent unchanged: this body adds or checks nothing, so every field must be set by the caller
    // before construction.
    public final ApiOuterClass.CreateOrder.Request request;

    public OrderCreateOrderCoroutine(OrderGrpcBlockingClient client, ApiOuterClass.CreateOrder.Request request, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new OrderCreateOrderCoroutine(this.client, this.request, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super OrderOuterClass.Order> continuation) {
        return ((OrderCreateOrderCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value. The Unit passed by invoke lets the call proceed.
        ResultKt.throwOnFailure(obj);
        // The result is the Order message itself rather than a response wrapper. The thread blocks
        // until it arrives, and errors are thrown as exceptions.
        return OrderGrpcBlockingClient.blockingStub(this.client).createOrder(this.request);
    }
}
