/*
 * Continuation state for GrpcNavigationRepository.getCategories, holding the last result and a
 * label. invokeSuspend stores the result, sets the sign bit of label, and calls getCategories
 * again with null and this object.
 */
package app.navigation.repository;

import app.coroutines.e_2;

@e_2(c = "com.galsalin.brisanix.navigation.GrpcNavigationRepository", f = "GrpcNavigationRepository.kt", l = 19, m = "getCategories", v = 2)
final class GetCategoriesContinuation extends mf.c_2 {
    public Object result;
    public int label;
    public final GrpcNavigationRepository repository;

    public GetCategoriesContinuation(GrpcNavigationRepository repository, mf.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.getCategories(null, this);
    }
}
