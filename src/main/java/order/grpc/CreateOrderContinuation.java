/*
 * Holds suspension state for GrpcOrderRepository.createOrder: it keeps the repository, records
 * each resumed result, and re-enters createOrder with null and zero arguments and itself as the
 * continuation.
 */
package order.grpc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.order.GrpcOrderRepository", f = "GrpcOrderRepository.kt", l = {100}, m = "createOrder", v = 2)
final class CreateOrderContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final GrpcOrderRepository repository;

    public CreateOrderContinuation(GrpcOrderRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the sign bit; OR-ing sets it while leaving the lower bits of labelBits
        // unchanged.
        labelBits |= 0x80000000;
        return repository.createOrder(null, 0, 0, 0, null, 0, null, null, null, this);
    }
}
