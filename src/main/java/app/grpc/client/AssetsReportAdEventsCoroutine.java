/*
 * Sends a batch of ad events to the assets service with one blocking call, run as a two-argument
 * coroutine body. The captured client and event list are copied by create into a fresh instance
 * for the given continuation, and invoke runs that instance with Unit. invokeSuspend wraps every
 * event in one request and returns the service's response directly.
 */
package app.grpc.client;

import com.galsalin.brisanix.client.AssetsGrpcCoroutineClient;
import pridetra.services.assets.ApiOuterClass;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.brisanix.client.AssetsGrpcCoroutineClient$reportAdEvents$2", f = "AssetsGrpcClient.kt", l = {}, m = "invokeSuspend", v = 2)
public final class AssetsReportAdEventsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ApiOuterClass.ReportAdEvents.Response>, Object> {
    public final AssetsGrpcCoroutineClient client;
    // A raw List: its elements are added to the request as is, so each one has to be an event
    // message of the type the request accepts.
    public final List events;

    public AssetsReportAdEventsCoroutine(AssetsGrpcCoroutineClient client, List events, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.events = events;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AssetsReportAdEventsCoroutine(this.client, this.events, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ApiOuterClass.ReportAdEvents.Response> continuation) {
        return ((AssetsReportAdEventsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value. The Unit from invoke lets the run
        // continue.
        ResultKt.throwOnFailure(obj);
        // addAllEvents adds each element in list order. An empty list still sends a request, just
        // one with no events. The call blocks until the reply arrives or an error is thrown.
        return AssetsGrpcCoroutineClient.newStub(this.client).reportAdEvents(ApiOuterClass.ReportAdEvents.Request.newBuilder().addAllEvents(this.events).build());
    }
}
