/*
 * Holds suspension state for GrpcOrderRepository.getPaymentMethods: it keeps the repository,
 * records each resumed result, and re-enters getPaymentMethods with null arguments and itself as
 * the continuation.
 */
package order.grpc;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.order.GrpcOrderRepository", f = "GrpcOrderRepository.kt", l = {42}, m = "getPaymentMethods", v = 2)
final class GetPaymentMethodsContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final GrpcOrderRepository repository;

    public GetPaymentMethodsContinuation(GrpcOrderRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of labelBits; the lower bits keep their values.
        labelBits |= 0x80000000;
        return repository.getPaymentMethods(null, null, null, this);
    }
}
