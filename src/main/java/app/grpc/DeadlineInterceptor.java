/*
 * Adds a default deadline to outgoing client calls that have none and passes any caller-set
 * deadline through untouched. It keeps no state between calls.
 */
package app.grpc;

import io.grpc.ClientInterceptor;

import java.util.concurrent.TimeUnit;

public final class DeadlineInterceptor implements ClientInterceptor {
    @Override
    public final io.grpc.ClientCall interceptCall(io.grpc.MethodDescriptor method, io.grpc.CallOptions callOptions, io.grpc.Channel next) {
        // Each getClass call throws NullPointerException at once if that argument is null.
        method.getClass(); callOptions.getClass(); next.getClass();
        io.grpc.CallOptions callOptionsToUse = callOptions;
        // Calls without an explicit deadline get a 10 second one
        if (callOptions.getDeadline() == null) {
            callOptionsToUse = callOptions.withDeadlineAfter(10000, TimeUnit.MILLISECONDS);
        }
        io.grpc.ClientCall clientCall = next.newCall(method, callOptionsToUse);
        clientCall.getClass(); return clientCall;
    }
}
