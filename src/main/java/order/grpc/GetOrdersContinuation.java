/*
 * Holds suspension state for GrpcOrderRepository.getOrders: it keeps the repository, records each
 * resumed result, and re-enters getOrders with a null argument and itself as the continuation.
 */
package order.grpc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.order.GrpcOrderRepository", f = "GrpcOrderRepository.kt", l = {123}, m = "getOrders", v = 2)
final class GetOrdersContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final GrpcOrderRepository repository;

    public GetOrdersContinuation(GrpcOrderRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of labelBits; the lower bits keep their values.
        labelBits |= 0x80000000;
        return repository.getOrders(null, this);
    }
}
