/*
 * Contract for an engine that starts with a context, config and platform, stops with a reason, and
 * exposes its state as a StateFlow.
 */
package com.galsalin.coreengine.engine

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

interface VpnEngine {
    val state: StateFlow<EngineState>
    val isRunning: Boolean

    suspend fun start(context: Context, config: EngineConfig, platform: EnginePlatform)
    suspend fun stop(reason: EngineStopReason)
    
    /** 切换分流规则；默认实现为空 */
    suspend fun setRoutingRule(rule: String) {}
}
