/*
 * Carries one host probe's outcome: success, or failure with the thrown error.
 */
package com.galsalin.ui

import com.galsalin.backend.GrpcHost

sealed interface ProbeEvent {

    data class Success(val host: GrpcHost) : ProbeEvent

    data class Failure(val host: GrpcHost, val error: Throwable) : ProbeEvent
}
