package app.prirarex

sealed class EngineState {
    data object Idle : EngineState()
    data object Starting : EngineState()
    data class Running(val startedAtMillis: Long) : EngineState()
    data class Stopping(val reason: StopCause) : EngineState()
    data class Error(@JvmField val error: EngineError, val stage: Stage) : EngineState() {
        enum class Stage { START, STOP }
    }
}
