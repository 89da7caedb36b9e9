/*
 * Sorts gRPC failures by status code. shouldFailover is true for UNAVAILABLE and
 * DEADLINE_EXCEEDED; isUnauthenticated accepts only UNAUTHENTICATED, while isAuthFailure also
 * accepts PERMISSION_DENIED.
 */
package com.galsalin.brisanix.util

import io.grpc.Status

object GrpcFailureClassifier {
    fun shouldFailover(error: Throwable): Boolean {
        // A non-gRPC error resolves to UNKNOWN and so never triggers failover.
        val status = Status.fromThrowable(error)
        return when (status.code) {
            Status.Code.UNAVAILABLE,
            Status.Code.DEADLINE_EXCEEDED -> true

            else -> false
        }
    }

    fun isUnauthenticated(error: Throwable): Boolean {
        return Status.fromThrowable(error).code == Status.Code.UNAUTHENTICATED
    }

    fun isAuthFailure(error: Throwable): Boolean {
        return when (Status.fromThrowable(error).code) {
            Status.Code.UNAUTHENTICATED,
            Status.Code.PERMISSION_DENIED -> true

            else -> false
        }
    }
}
