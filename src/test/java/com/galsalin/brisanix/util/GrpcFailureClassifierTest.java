/*
 * Checks how the shared classifier sorts failed backend calls into host fail-over, session end and
 * auth failure. UNAVAILABLE and DEADLINE_EXCEEDED are expected to fail over. UNAUTHENTICATED and
 * exceptions that carry no gRPC status are not. PERMISSION_DENIED counts as an auth failure, yet
 * it is not unauthenticated.
 */
package com.galsalin.brisanix.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.grpc.Status;
import org.junit.Test;

/** The host fail-over and session-expiry decisions that every backend call rests on. */
public class GrpcFailureClassifierTest {
    @Test
    public void unreachableHostFailsOverButAuthErrorsDoNot() {
        GrpcFailureClassifier c = GrpcFailureClassifier.INSTANCE;
        assertTrue(c.shouldFailover(Status.UNAVAILABLE.asRuntimeException()));
        assertTrue(c.shouldFailover(Status.DEADLINE_EXCEEDED.asRuntimeException()));
        assertFalse(c.shouldFailover(Status.UNAUTHENTICATED.asRuntimeException()));
        // An exception with no gRPC status behind it must not move the call to another host.
        assertFalse(c.shouldFailover(new IllegalStateException("not a gRPC error")));
    }

    @Test
    public void onlyUnauthenticatedEndsTheSession() {
        GrpcFailureClassifier c = GrpcFailureClassifier.INSTANCE;
        assertTrue(c.isUnauthenticated(Status.UNAUTHENTICATED.asRuntimeException()));
        // Permission errors stay outside the session-ending case.
        assertFalse(c.isUnauthenticated(Status.PERMISSION_DENIED.asRuntimeException()));
        assertTrue(c.isAuthFailure(Status.PERMISSION_DENIED.asRuntimeException()));
    }
}
