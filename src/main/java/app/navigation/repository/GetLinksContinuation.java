/*
 * Continuation state for GrpcNavigationRepository.getLinks, holding the last result and a label.
 * invokeSuspend stores the result, sets the sign bit of label, and calls getLinks again with null,
 * 0, null and this object.
 */
package app.navigation.repository;

import app.coroutines.e_2;

@e_2(c = "com.galsalin.brisanix.navigation.GrpcNavigationRepository", f = "GrpcNavigationRepository.kt", l = 34, m = "getLinks", v = 2)
final class GetLinksContinuation extends mf.c_2 {
    public Object result;
    public int label;
    public final GrpcNavigationRepository repository;

    public GetLinksContinuation(GrpcNavigationRepository repository, mf.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.getLinks(null, 0, null, this);
    }
}
