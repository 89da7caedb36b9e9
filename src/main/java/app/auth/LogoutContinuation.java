/*
 * Saved state for a suspended logout call. It records the resume value and the label, and on
 * resume it calls logout again with itself as the only argument.
 */
package app.auth;

import app.coroutines.Continuation;
import app.coroutines.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.auth.GrpcAuthRepository", f = "GrpcAuthRepository.kt", l = 53, m = "logout", v = 2)
final class LogoutContinuation extends Continuation {
    public Object result;
    public int label;
    public final GrpcAuthRepository repository;

    public LogoutContinuation(GrpcAuthRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks the call to logout as a resumption.
        label |= 0x80000000;
        return repository.logout(this);
    }
}
