package app.prirarex

sealed class StopCause {
    data object UserRequested : StopCause()
    data object DisconnectedBySystem : StopCause()
    data object Unspecified : StopCause()
    data class Failed(val error: EngineError) : StopCause()
}
