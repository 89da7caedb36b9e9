/*
 * Keeps the suspended state of a PromotionRepository.fetchUserPromotions call. invokeSuspend
 * stores the resume value, then calls fetchUserPromotions again with this object as the
 * continuation argument.
 */
package app.data.promotion;

@mf.e_2(c = "com.galsalin.brisanix.promotion.GrpcPromotionRepository", f = "GrpcPromotionRepository.kt", l = 45, m = "getUserPromotions", v = 2)
final class GetUserPromotionsContinuation extends mf.c_2 {
    public Object result;
    public int label;
    public final PromotionRepository repository;

    public GetUserPromotionsContinuation(PromotionRepository repository, mf.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The bitwise OR turns label negative while its lower 31 bits stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchUserPromotions(null, 0, this);
    }
}
