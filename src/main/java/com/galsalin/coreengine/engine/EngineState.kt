/*
 * Models the engine lifecycle: idle, starting, running since an epoch-millisecond timestamp,
 * stopping with a reason, or failed.
 */
package com.galsalin.coreengine.engine

sealed class EngineState {
    data object Idle : EngineState()
    data object Starting : EngineState()
    data class Running(val startedAtEpochMs: Long) : EngineState()
    data class Stopping(val reason: EngineStopReason) : EngineState()
    data class Failed(
        val error: EngineError,
        val lastKnownPhase: Phase
    ) : EngineState() {
        /**
         * Records which lifecycle step was under way when the failure happened.
         */
        enum class Phase {
            START,
            RUN,
            STOP
        }
    }
}
