/*
 * Saved state for a suspended login call. It keeps the value the call resumed with and an int
 * label, and on resume it calls login again with itself as the continuation.
 */
package app.auth;

import app.coroutines.Continuation;
import app.coroutines.DebugMetadata;

@DebugMetadata(c = "com.galsalin.brisanix.auth.GrpcAuthRepository", f = "GrpcAuthRepository.kt", l = 21, m = "login", v = 2)
final class LoginContinuation extends Continuation {
    public Object result;
    public int label;
    public final GrpcAuthRepository repository;

    public LoginContinuation(GrpcAuthRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the top bit set, login can tell that this object is resuming a call and is not
        // starting a new one.
        label |= 0x80000000;
        return repository.login(null, null, null, this);
    }
}
