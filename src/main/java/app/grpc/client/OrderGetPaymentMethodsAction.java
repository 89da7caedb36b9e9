/*
 * Reads the available payment methods as a coroutine body. invokeSuspend forwards the captured
 * GetPaymentMethods request, as built by the caller, to the blocking stub that
 * OrderGrpcBlockingClient.blockingStub provides for the captured client, and returns its response.
 * invoke runs it on a fresh copy made by create for the caller's continuation.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.OrderGrpcBlockingClient;
import pridetra.services.order.ApiOuterClass;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.OrderGrpcBlockingClient$getPaymentMethods$2", f = "OrderGrpcBlockingClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class OrderGetPaymentMethodsAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.GetPaymentMethods.Response>, Object> {
   public final ApiOuterClass.GetPaymentMethods.Request $request;
   public final OrderGrpcBlockingClient this$0;

   public OrderGetPaymentMethodsAction(OrderGrpcBlockingClient client, ApiOuterClass.GetPaymentMethods.Request request, Continuation completion) {
      super(2, completion);
      this.this$0 = client;
      this.$request = request;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Copies both captured values into a new instance, so each run gets its own continuation
      // state while reusing the same client and request.
      return new OrderGetPaymentMethodsAction(this.this$0, this.$request, completion);
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super ApiOuterClass.GetPaymentMethods.Response> continuation) {
      return ((OrderGetPaymentMethodsAction)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Blocks until the server replies; an exception from the stub leaves invokeSuspend
      // unhandled.
      return OrderGrpcBlockingClient.blockingStub(this.this$0).getPaymentMethods(this.$request);
   }
}
