/*
 * Coroutine exception handler that forwards each Throwable it receives to a SdkErrorReporter.
 * VirtualMachineError and its subclasses, such as OutOfMemoryError, are rethrown instead, so they
 * still propagate.
 */
package app.account;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends kf.a_2 implements CoroutineExceptionHandler {

    public final SdkErrorReporter handler;

    public CoroutineErrorHandler(SdkErrorReporter sdkErrorReporter) {
        super(CoroutineExceptionHandler.a_2.s);
        this.handler = sdkErrorReporter;
    }

    @Override
    public final void i(Throwable th, kf.f_2 coroutineContext) throws Throwable {
        if (th instanceof VirtualMachineError) {
            throw th;
        }
        this.handler.invoke(th);
    }
}
