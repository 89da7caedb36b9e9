/*
 * Why an engine stops: a user request, service teardown, system revocation, or a wrapped
 * EngineError.
 */
package com.galsalin.coreengine.engine

sealed class EngineStopReason {
    data object UserRequested : EngineStopReason()
    data object ServiceDestroyed : EngineStopReason()
    data object RevokedBySystem : EngineStopReason()
    data class Error(val error: EngineError) : EngineStopReason()
}
