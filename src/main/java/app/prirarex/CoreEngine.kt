package app.prirarex

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

/**
 * A VPN core the tunnel service drives: started with a config, stopped with a cause, and told the
 * routing mode while it runs.
 */
interface CoreEngine {
    val stateFlow: StateFlow<EngineState>

    suspend fun startEngine(context: Context, config: EngineConfig, platform: EnginePlatformListener)

    suspend fun stopEngine(reason: StopCause)

    suspend fun setRouteMode(mode: String)
}
